/*
 * Represents a box layout component that groups contents under a label, storing each setting as a
 * named property through the inherited accessors and exposing the contents through HasContents.
 * The collapsibility flags are nullable Boolean properties, margin below is an enum stored by name
 * with NONE as its fallback, and forceExpansion is read from a foreign attribute instead of a
 * property. All nine readable values, forceExpansion included, feed both hashCode and equals.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BoxLayoutConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.MarginBelow;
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
 * propOrder lists eight properties, and forceExpansion is not among them.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "boxLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "BoxLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createBoxLayout", propOrder = {
        "label", "contents", "style", "isCollapsible", "isInitiallyCollapsed", "actions", "marginBelow", "accessibilityText" })
@GwtCompatible
public class BoxLayout
	extends Component
    implements HasLabel, HasContents, IsLayout
{

    public BoxLayout(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public BoxLayout(IsTypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public BoxLayout(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Looks up the box layout datatype by its qualified-name constant, so the provider must
        // know that type.
        super(extendedDataTypeProvider.getTypeByQualifiedName(BoxLayoutConstants.QNAME), extendedDataTypeProvider);
    }

    protected BoxLayout(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setLabel(String v) {
        setProperty("label", v);
    }

	@Override
	public String getLabel() {
        return getStringProperty("label");
    }

    // Implements the HasContents setter by storing the list under the contents property that
    // getContents reads.
    @Override
    public void setContents(List<Object> v) {
        setProperty("contents", v);
    }

	@Override
	@XmlElement(nillable = false)
    public List<Object> getContents() {
        return getListProperty("contents");
    }

    public void setStyle(String v) {
        setProperty("style", v);
    }

    public String getStyle() {
        return getStringProperty("style");
    }

    public void setIsCollapsible(Boolean v) {
        setProperty("isCollapsible", v);
    }

    // Returns a nullable Boolean with no fallback, so the caller must handle null;
    // isIsInitiallyCollapsed below works the same way.
    public Boolean isIsCollapsible() {
        return getProperty("isCollapsible");
    }

    public void setIsInitiallyCollapsed(Boolean v) {
        setProperty("isInitiallyCollapsed", v);
    }

    public Boolean isIsInitiallyCollapsed() {
        return getProperty("isInitiallyCollapsed");
    }

    public void setActions(List<Object> v) {
        setProperty("actions", v);
    }

	@Override
	@XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setMarginBelow(MarginBelow v) {
        setProperty("marginBelow", v != null ? v.name() : null);
    }

    @XmlElement(defaultValue = "NONE")
    public MarginBelow getMarginBelow() {
        // NONE's name is the fallback and matches the annotation's defaultValue; a null or empty
        // stored name yields null, and any other text must exactly match a MarginBelow constant.
        String str = getStringProperty("marginBelow", MarginBelow.NONE.name());
        return isNullOrEmpty(str) ? null : MarginBelow.valueOf(str);
    }

    public void setAccessibilityText(String v) {
        setProperty("accessibilityText", v);
    }

    public String getAccessibilityText() {
        return getStringProperty("accessibilityText");
    }

    public Boolean getForceExpansion() {
        // Read from a foreign attribute instead of a named property and has no setter in this
        // class, yet it still counts toward hashCode and equals.
        return getBooleanForeignAttribute("forceExpansion");
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, forceExpansion included, so equal
        // layouts share a hash.
        return hash(getLabel(),getContents(),getStyle(),isIsCollapsible(),isIsInitiallyCollapsed(),getActions(),getMarginBelow(), getAccessibilityText(),getForceExpansion());
    }

    @Override
    public boolean equals(Object obj) {
        // Null and non-BoxLayout arguments return false before the identity check runs.
        if (!(obj instanceof BoxLayout)) {
            return false;
        }
        else if (this == obj) {
            return true;
        }
        else {
            BoxLayout myClass = (BoxLayout)obj;
            return equal(this.getLabel(),myClass.getLabel())
 &&                equal(this.getContents(),myClass.getContents())
 &&                equal(this.getStyle(),myClass.getStyle())
 &&                equal(this.isIsCollapsible(),myClass.isIsCollapsible())
 &&                equal(this.isIsInitiallyCollapsed(),myClass.isIsInitiallyCollapsed())
 &&                equal(this.getActions(),myClass.getActions())
 &&                equal(this.getMarginBelow(),myClass.getMarginBelow())
 &&                equal(this.getAccessibilityText(),myClass.getAccessibilityText())
 &&                equal(this.getForceExpansion(),myClass.getForceExpansion())
;
        }
    }

    @Override
    public <T> T create(IsTypedValue value) {
        // Delegates to CdtModelFactory with this layout's datatype provider, and the call site
        // fixes T.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }

}
