package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HeaderContentFooterLayoutConstants;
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

/**
 * Layout with a header, content, footer and actions. Each field is a named property whose key
 * matches its propOrder name, and propOrder fixes the XML element order. The three areas accept
 * any value and read back null when unset.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "headerContentFooterLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createHeaderContentFooterLayout", name = "HeaderContentFooterLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "header", "content", "footer", "actions" })
@GwtCompatible
public class HeaderContentFooterLayout extends Component implements IsLayout {
    public HeaderContentFooterLayout(TypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    public HeaderContentFooterLayout(IsTypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    public HeaderContentFooterLayout(ExtendedDataTypeProvider typeService) {
        // Builds an empty layout whose datatype is looked up by
        // HeaderContentFooterLayoutConstants.QNAME, so the provider must know that type.
        super(typeService.getTypeByQualifiedName(HeaderContentFooterLayoutConstants.QNAME), typeService);
    }

    protected HeaderContentFooterLayout(Datatype datatype, ExtendedDataTypeProvider typeService) {
        super(datatype, typeService);
    }

    /**
     * Sets header with a value of type Any.
     * Use this setter to properly set a Any into the HeaderContentFooterLayout.
     *
     * @param headerValue Any
     */
    public void setHeader(Object headerValue) {
        setProperty("header", headerValue);
    }

    /**
     * Gets header as a value of type Any.
     *
     * @return Any representation of the stored data or null if the
     * element is not set.
     */
    public Object getHeader() {
        Object retVal = getProperty("header");
        return retVal;
    }

    /**
     * Sets content with a value of type Any.
     * Use this setter to properly set a Any into the HeaderContentFooterLayout.
     *
     * @param contentValue Any
     */
    public void setContent(Object contentValue) {
        setProperty("content", contentValue);
    }

    /**
     * Gets content as a value of type Any.
     *
     * @return Any representation of the stored data or null if the
     * element is not set.
     */
    public Object getContent() {
        Object retVal = getProperty("content");
        return retVal;
    }

    /**
     * Sets footer with a value of type Any.
     * Use this setter to properly set a Any into the HeaderContentFooterLayout.
     *
     * @param footerValue Any
     */
    public void setFooter(Object footerValue) {
        setProperty("footer", footerValue);
    }

    /**
     * Gets footer as a value of type Any.
     *
     * @return Any representation of the stored data or null if the
     * element is not set.
     */
    public Object getFooter() {
        Object retVal = getProperty("footer");
        return retVal;
    }

    /**
     * Sets actions with a value of type Any.
     * Use this setter to properly set a Any into the HeaderContentFooterLayout.
     *
     * @param action Any
     */
    public void setActions(List<Object> action) {
        setProperty("actions", action);
    }

    /**
     * Gets actions as a value of type Any.
     *
     * @return a List of type Any.
     */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares. A field added to one method must also go
        // into the other.
        return hash(getHeader(), getContent(), getFooter(), getActions());
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test runs first and rejects null. Subclass instances are compared by
        // these four fields only.
        if (!(object instanceof HeaderContentFooterLayout)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        HeaderContentFooterLayout rhs = (HeaderContentFooterLayout) object;
        return equal(getHeader(), rhs.getHeader()) && equal(getContent(), rhs.getContent()) && equal(getFooter(), rhs.getFooter()) && equal(getActions(), rhs.getActions());
    }

    @Override
    public <T> T create(IsTypedValue component) {
        // Delegates to CdtModelFactory with this layout's type provider. The result type T is
        // picked by the caller.
        return CdtModelFactory.create(component, getDatatypeProvider());
    }
}
