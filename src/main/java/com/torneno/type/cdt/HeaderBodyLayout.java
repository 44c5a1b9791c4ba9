package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HeaderBodyLayoutBackgroundColor;
import com.torneno.core.expr.portable.cdt.HeaderBodyLayoutConstants;
import com.torneno.core.expr.portable.cdt.HeaderBodyLayoutSkin;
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
 * Layout with a header, a body, a skin, a background color and actions. Each field is a named
 * property of the underlying typed value, and its string key matches its name in propOrder, which
 * sets the XML element order.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "headerBodyLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createHeaderBodyLayout", name = "HeaderBodyLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "header",
        "body", "skinName", "backgroundColor", "actions" })
@GwtCompatible
public class HeaderBodyLayout extends Component implements IsLayout {
    public HeaderBodyLayout(TypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    public HeaderBodyLayout(IsTypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    public HeaderBodyLayout(ExtendedDataTypeProvider typeService) {
        // Builds an empty layout whose datatype is looked up by HeaderBodyLayoutConstants.QNAME,
        // so the provider must know that type.
        super(typeService.getTypeByQualifiedName(HeaderBodyLayoutConstants.QNAME), typeService);
    }

    protected HeaderBodyLayout(Datatype datatype, ExtendedDataTypeProvider typeService) {
        super(datatype, typeService);
    }

    /**
     * Sets header with a value of type Any.
     * Use this setter to properly set a Any into the HeaderBodyLayout.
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
     * Sets body with a value of type Any.
     * Use this setter to properly set a Any into the HeaderBodyLayout.
     *
     * @param bodyValue Any
     */
    public void setBody(Object bodyValue) {
        setProperty("body", bodyValue);
    }

    /**
     * Gets body as a value of type Any.
     *
     * @return Any representation of the stored data or null if the
     * element is not set.
     */
    public Object getBody() {
        Object retVal = getProperty("body");
        return retVal;
    }

    /**
     * Sets skinName with a value of type HeaderBodyLayoutSkin, stored by its name.
     * @param skinName HeaderBodyLayoutSkin
     */
    public void setSkinName(HeaderBodyLayoutSkin skinName) {
        // Only the constant's name is stored, and getSkinName parses it back with valueOf.
        // Renaming a HeaderBodyLayoutSkin constant therefore makes values stored under the old
        // name unreadable. A null argument stores null.
        String skinNameStr = skinName != null ? skinName.name() : null;
        setProperty("skinName", skinNameStr);
    }

    /**
     * Gets skinName as a value of type HeaderBodyLayoutSkin.
     *
     * @return the stored HeaderBodyLayoutSkin or null if the
     * element is not set.
     */
    public HeaderBodyLayoutSkin getSkinName() {
        // No fallback: unset or empty reads as null, and a name that is not a constant makes
        // valueOf throw IllegalArgumentException.
        String retValStr = getStringProperty("skinName");
        HeaderBodyLayoutSkin retVal = isNullOrEmpty(retValStr) ? null : HeaderBodyLayoutSkin.valueOf(retValStr);
        return retVal;
    }

    /**
     * Sets backgroundColor with a value of type HeaderBodyLayoutBackgroundColor, stored by its name.
     * @param backgroundColor HeaderBodyLayoutBackgroundColor
     */
    public void setBackgroundColor(HeaderBodyLayoutBackgroundColor backgroundColor) {
        // Stored by name, with the same renaming rule as skinName.
        String backgroundColorStr = backgroundColor != null ? backgroundColor.name() : null;
        setProperty("backgroundColor", backgroundColorStr);
    }

    /**
     * Gets backgroundColor as a value of type HeaderBodyLayoutBackgroundColor.
     *
     * @return the stored HeaderBodyLayoutBackgroundColor or null if the
     * element is not set.
     */
    public HeaderBodyLayoutBackgroundColor getBackgroundColor() {
        // Same rules as getSkinName: empty reads as null, and an unknown name makes valueOf throw.
        String retValStr = getStringProperty("backgroundColor");
        HeaderBodyLayoutBackgroundColor retVal = isNullOrEmpty(retValStr) ? null : HeaderBodyLayoutBackgroundColor
                .valueOf(retValStr);
        return retVal;
    }

    /**
     * Sets actions with a value of type Any.
     * Use this setter to properly set a Any into the HeaderBodyLayout.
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
        // Hashes the same five fields equals compares. Keep the two lists in step so that equal
        // layouts hash alike.
        return hash(getHeader(), getBody(), getSkinName(), getBackgroundColor(), getActions());
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test comes first and also rejects null. Subclass instances pass it and
        // are compared by these five fields only.
        if (!(object instanceof HeaderBodyLayout)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        HeaderBodyLayout rhs = (HeaderBodyLayout) object;
        return equal(getHeader(), rhs.getHeader()) && equal(getBody(), rhs.getBody()) && equal(getSkinName(), rhs.getSkinName()) && equal(getBackgroundColor(), rhs.getBackgroundColor()) && equal(getActions(), rhs.getActions());
    }

    @Override
    public <T> T create(IsTypedValue component) {
        // Delegates to CdtModelFactory with this layout's type provider. The result type T is
        // picked by the caller.
        return CdtModelFactory.create(component, getDatatypeProvider());
    }

}
