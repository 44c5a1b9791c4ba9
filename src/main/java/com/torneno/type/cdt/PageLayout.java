/*
 * Describes a page-level layout component as a typed value: ordered content and action lists, a
 * content width, a form-factor string and a rotation flag. Each accessor reads or writes a named
 * property through the inherited property methods. The width enum is stored as its constant name
 * and parsed back on read. JAXB serializes the five properties in propOrder and creates instances
 * through ObjectFactory. equals and hashCode use the same getters, including the width fallback.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.PageLayoutConstants;
import com.torneno.core.expr.portable.cdt.PageLayoutWidth;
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
@XmlRootElement(name = "pageLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createPageLayout", name = "PageLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "contents",
    "width",
    "actions",
    "formFactor",
    "mobileFormFactorIsRotated"
})
@GwtCompatible
public class PageLayout
    extends Component
    implements HasContents, IsLayout
{

    public PageLayout(TypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    public PageLayout(IsTypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    // Resolves the datatype from PageLayoutConstants.QNAME through the given provider before
    // delegating.
    public PageLayout(ExtendedDataTypeProvider typeService) {
        super(typeService.getTypeByQualifiedName(PageLayoutConstants.QNAME), typeService);
    }

    protected PageLayout(Datatype datatype, ExtendedDataTypeProvider typeService) {
        super(datatype, typeService);
    }

    /**
     * An ordered list of layout components contained in this container.
     * 
     */
    @Override
    public void setContents(List<Object> contents) {
        setProperty("contents", contents);
    }

    /**
     * An ordered list of layout components contained in this container.
     * 
     */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getContents() {
        return ((List<Object> ) getListProperty("contents"));
    }

    /**
     * The width of the contents inside the layout. 
     * 
     */
    public void setWidth(PageLayoutWidth width) {
        // Stores the constant's name() string rather than the enum, so the property holds plain
        // text; a null width is stored as null.
        setProperty("width", ((width == null)? null:width.name()));
    }

    /**
     * The width of the contents inside the layout; STANDARD when unset.
     * 
     */
    @XmlElement(defaultValue = "STANDARD")
    public PageLayoutWidth getWidth() {
        String value = getStringProperty("width", (PageLayoutWidth.STANDARD.name()));
        // A null or empty string yields null. Any other text must match a PageLayoutWidth constant
        // name exactly, since valueOf throws IllegalArgumentException otherwise; a stored
        // lowercase "standard" would throw.
        return ((isNullOrEmpty(value)? null:PageLayoutWidth.valueOf(value)));
    }

    /**
     * An ordered list of action components of this layout.
     * 
     */
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    /**
     * An ordered list of action components of this layout.
     * 
     */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        // Only this getter carries @Override, so an inherited type declares getActions while
        // setActions is declared here alone.
        return ((List<Object> ) getListProperty("actions"));
    }

    /**
     * The form factor of this layout.
     * 
     */
    public void setFormFactor(String formFactor) {
        setProperty("formFactor", formFactor);
    }

    /**
     * The form factor of this layout.
     * 
     */
    public String getFormFactor() {
        return (getStringProperty("formFactor"));
    }

    /**
     * Whether the mobile form factor is rotated.
     * 
     */
    public void setMobileFormFactorIsRotated(Boolean mobileFormFactorIsRotated) {
        setProperty("mobileFormFactorIsRotated", mobileFormFactorIsRotated);
    }

    /**
     * Whether the mobile form factor is rotated.
     * 
     */
    public Boolean isMobileFormFactorIsRotated() {
        // No fallback is passed, so this can return null, unlike a primitive-returning accessor.
        return ((Boolean) getProperty("mobileFormFactorIsRotated"));
    }

    @Override
    public int hashCode() {
        // Uses the same five getters as equals, so layouts equal under equals share a hash.
        return hash(getContents(), getWidth(), getActions(), getFormFactor(), isMobileFormFactorIsRotated());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof PageLayout)) {
            return false;
        }
        boolean equals = ((this == object)||true);
        if (this == object) {
            return true;
        }
        final PageLayout that = ((PageLayout) object);
        equals = (equals&&equal(getContents(), that.getContents()));
        // Compares parsed enum values, so two layouts whose stored width strings parse to the same
        // constant count as equal.
        equals = (equals&&equal(getWidth(), that.getWidth()));
        equals = (equals&&equal(getActions(), that.getActions()));
        equals = (equals&&equal(getFormFactor(), that.getFormFactor()));
        equals = (equals&&equal(isMobileFormFactorIsRotated(), that.isMobileFormFactorIsRotated()));
        return equals;
    }

    @Override
    public <T >T create(IsTypedValue typedValue) {
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }

}
