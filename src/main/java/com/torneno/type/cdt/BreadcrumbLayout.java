/*
 * Represents a breadcrumb layout component whose path list, active location and actions are held
 * as named properties through the inherited accessors. All three values, in propOrder order, feed
 * both hashCode and equals, so a new property must be added to both methods and to propOrder.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BreadcrumbLayoutConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "breadcrumbLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "BreadcrumbLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createBreadcrumbLayout", propOrder = {
        "path", "activeLocation", "actions" })
@GwtCompatible
public class BreadcrumbLayout extends Component {

    public BreadcrumbLayout(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public BreadcrumbLayout(IsTypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public BreadcrumbLayout(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Looks up the breadcrumb layout datatype by its qualified-name constant, so the given
        // provider must know that type.
        super(extendedDataTypeProvider.getTypeByQualifiedName(BreadcrumbLayoutConstants.QNAME), extendedDataTypeProvider);
    }

    protected BreadcrumbLayout(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setPath(List<Object> v) {
        setProperty("path", v);
    }

    // Unlike actions, this element is nillable, so JAXB can write a null path as an explicit nil
    // element.
    @XmlElement(nillable = true)
    public List<Object> getPath() {
        return getListProperty("path");
    }

    public void setActiveLocation(Object v) {
        setProperty("activeLocation", v);
    }

    // Untyped, so whatever object is stored under activeLocation comes back as Object and callers
    // must cast it.
    public Object getActiveLocation() {
        return getProperty("activeLocation");
    }

    public void setActions(List<Object> v) {
        setProperty("actions", v);
    }

	@Override
	@XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

	@Override
	public int hashCode() {
		// Hashes the same three values that equals compares, so equal layouts share a hash.
		return hash(getPath(),getActiveLocation(),getActions());
	}

	@Override
	public boolean equals(Object obj) {
		// Null and other types fail this instanceof test before the identity check.
		if (!(obj instanceof BreadcrumbLayout)) {
			return false;
		}
		else if (this == obj) {
			return true;
		}
		else {
			BreadcrumbLayout myClass = (BreadcrumbLayout)obj;
			return 	equal(this.getPath(),myClass.getPath()) 
 &&				equal(this.getActiveLocation(),myClass.getActiveLocation()) 
 &&				equal(this.getActions(),myClass.getActions()) 
;
		}
	}

	@Override
	public <T> T create(IsTypedValue value) {
		// Builds a typed model object through CdtModelFactory using this layout's datatype
		// provider.
		return CdtModelFactory.create(value, getDatatypeProvider());
	}

}
