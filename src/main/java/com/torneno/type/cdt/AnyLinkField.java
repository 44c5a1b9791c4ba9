/*
 * Wraps a field value that shows links, with typed access to its label, links and actions
 * properties stored by name in the inherited property store. It implements HasLabel, so code that
 * only needs a label can read one through that interface. The constructors wrap a TypedValue or an
 * adapter, create a value of the type named by AnyLinkFieldConstants.QNAME, or take a Datatype for
 * subclasses. equals and hashCode read all three properties through the getters.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.AnyLinkFieldConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A field that shows links of any kind.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "anyLinkField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "AnyLinkField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createAnyLinkField", propOrder = {"label", "links", "actions"})
@GwtCompatible
public class AnyLinkField
    extends Component implements HasLabel
{

    public AnyLinkField(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public AnyLinkField(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public AnyLinkField(ExtendedDataTypeProvider datatypeProvider) {
        // The provider passed in has to know the AnyLinkField type, since the type is looked up by
        // its qualified name.
        super(datatypeProvider.getTypeByQualifiedName(AnyLinkFieldConstants.QNAME), datatypeProvider);
    }

    protected AnyLinkField(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    // Fulfils HasLabel by reading the stored label property, so the interface and this class
    // always report the same value.
    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    public void setLinks(List<Object> links) {
        setProperty("links", links);
    }

    public List<Object> getLinks() {
        return getListProperty("links");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    // Overrides the getActions declared higher up, giving component-level code access to this
    // field's actions.
    @Override
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes label, links and actions from the same getters equals uses, keeping the two
        // consistent.
        return hash(getLabel(), getLinks(), getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the cast.
        if (!(obj instanceof AnyLinkField)) return false;
        if (this == obj) return true;
        AnyLinkField that = (AnyLinkField) obj;
        return equal(this.getLabel(), that.getLabel()) &&
            equal(this.getLinks(), that.getLinks()) &&
            equal(this.getActions(), that.getActions());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Creates the model object for another value with this object's provider; T is unchecked,
        // so a wrong target type fails at the caller's assignment.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
