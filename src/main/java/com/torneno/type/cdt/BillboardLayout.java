/*
 * Wraps a typed value as a billboard layout component and exposes each of its settings as a getter
 * and setter pair that reads or writes a named property through the inherited setProperty and
 * get*Property calls. Enum-valued settings are stored as the constant's name and turned back into
 * the enum on read, and several getters pass a fallback name. Because property access is chosen
 * for XML binding, these getters and setters define the XML mapping. The same getters also feed
 * hashCode and equals, so a new property needs a getter/setter pair, an entry in propOrder, and a
 * place in both methods.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BillboardLayoutConstants;
import com.torneno.core.expr.portable.cdt.BillboardOverlayColumnWidth;
import com.torneno.core.expr.portable.cdt.BillboardOverlayPositionBar;
import com.torneno.core.expr.portable.cdt.BillboardOverlayPositionColumn;
import com.torneno.core.expr.portable.cdt.BillboardOverlayStyle;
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
 * With PROPERTY access, JAXB binds the getter and setter pairs rather than fields, and propOrder
 * fixes the order of elements in the output, so it must name every bound property once.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "billboardLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "BillboardLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createBillboardLayout", propOrder = {
        "backgroundMedia", "backgroundColor", "overlayPositionBar", "overlayPositionColumn", "overlayColumnWidth",
        "overlayStyle", "overlayContents", "height", "actions", "marginBelow", "overlay", "accessibilityText" })
@GwtCompatible
public class BillboardLayout extends Component {

    public BillboardLayout(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public BillboardLayout(IsTypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    // Looks up the billboard layout datatype by its qualified-name constant, so the given provider
    // must know that type; the other constructors start from an existing value or datatype
    // instead.
    public BillboardLayout(ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(BillboardLayoutConstants.QNAME), extendedDataTypeProvider);
    }

    protected BillboardLayout(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setBackgroundMedia(Object v) {
        setProperty("backgroundMedia", v);
    }

    public Object getBackgroundMedia() {
        return getProperty("backgroundMedia");
    }

    public void setBackgroundColor(String v) {
        setProperty("backgroundColor", v);
    }

    public String getBackgroundColor() {
        return getStringProperty("backgroundColor");
    }

    public void setOverlayPositionBar(BillboardOverlayPositionBar v) {
        // Stores the enum's name rather than the constant, and a null argument stores a null
        // property value.
        setProperty("overlayPositionBar", v != null ? v.name() : null);
    }

    @XmlElement(required = true, defaultValue = "BOTTOM")
    public BillboardOverlayPositionBar getOverlayPositionBar() {
        // Passes BOTTOM's name as the fallback, which matches the defaultValue declared on the
        // XmlElement annotation.
        String str = getStringProperty("overlayPositionBar", BillboardOverlayPositionBar.BOTTOM.name());
        // A null or empty name maps to null; any other text must match a constant exactly, because
        // Enum.valueOf throws IllegalArgumentException for an unknown name such as a lower-case
        // spelling.
        return isNullOrEmpty(str) ? null : BillboardOverlayPositionBar.valueOf(str);
    }

    public void setOverlayPositionColumn(BillboardOverlayPositionColumn v) {
        setProperty("overlayPositionColumn", v != null ? v.name() : null);
    }

    public BillboardOverlayPositionColumn getOverlayPositionColumn() {
        // Unlike the bar position, no fallback name is passed here, so the result is null whenever
        // the stored text is null or empty.
        String str = getStringProperty("overlayPositionColumn");
        return isNullOrEmpty(str) ? null : BillboardOverlayPositionColumn.valueOf(str);
    }

    public void setOverlayColumnWidth(BillboardOverlayColumnWidth v) {
        setProperty("overlayColumnWidth", v != null ? v.name() : null);
    }

	@XmlElement(required = true, defaultValue = "MEDIUM")
    public BillboardOverlayColumnWidth getOverlayColumnWidth() {
        // MEDIUM's name is the fallback, in line with the annotation's defaultValue; the
        // conversion below follows the same null and valueOf rules as the bar position.
        String str = getStringProperty("overlayColumnWidth", BillboardOverlayColumnWidth.MEDIUM.name());
        return isNullOrEmpty(str) ? null : BillboardOverlayColumnWidth.valueOf(str);
    }

    public void setOverlayStyle(BillboardOverlayStyle v) {
        setProperty("overlayStyle", v != null ? v.name() : null);
    }

    @XmlElement(required = true, defaultValue = "DARK")
    public BillboardOverlayStyle getOverlayStyle() {
        // DARK's name is the fallback and matches the annotation's defaultValue.
        String str = getStringProperty("overlayStyle", BillboardOverlayStyle.DARK.name());
        return isNullOrEmpty(str) ? null : BillboardOverlayStyle.valueOf(str);
    }

    public void setOverlayContents(List<Object> v) {
        setProperty("overlayContents", v);
    }

    // nillable false means JAXB writes no nil element for a null list.
    @XmlElement(nillable = false)
    public List<Object> getOverlayContents() {
        return getListProperty("overlayContents");
    }

    public void setHeight(String v) {
        setProperty("height", v);
    }

    public String getHeight() {
        return getStringProperty("height");
    }

    public void setActions(List<Object> v) {
        setProperty("actions", v);
    }

	// Overrides the inherited actions accessor, and it reads the same actions property name that
	// the other layouts use.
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
        // NONE's name is the fallback, and unlike the three overlay enums this element is not
        // marked required.
        String str = getStringProperty("marginBelow", MarginBelow.NONE.name());
        return isNullOrEmpty(str) ? null : MarginBelow.valueOf(str);
    }

    public void setOverlay(Object v) {
        setProperty("overlay", v);
    }

    public Object getOverlay() {
        return getProperty("overlay");
    }

    public void setAccessibilityText(String v) {
        setProperty("accessibilityText", v);
    }

    public String getAccessibilityText() {
        return getStringProperty("accessibilityText");
    }

	@Override
	public int hashCode() {
		// Hashes the same twelve getter results that equals compares, in propOrder order, so
		// layouts that are equal also share a hash; keep the two lists in step when adding a
		// property.
		return hash(getBackgroundMedia(),getBackgroundColor(),getOverlayPositionBar(),getOverlayPositionColumn(),getOverlayColumnWidth(),getOverlayStyle(),getOverlayContents(),getHeight(),getActions(),getMarginBelow(),getOverlay(),getAccessibilityText());
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test runs before the identity check, so null and other types return
		// false; because it is instanceof, an instance of a subclass can compare equal when its
		// getters match.
		if (!(obj instanceof BillboardLayout)) {
			return false;
		}
		else if (this == obj) {
			return true;
		}
		else {
			BillboardLayout myClass = (BillboardLayout)obj;
			// Compares getter results rather than stored values, so the enum properties are
			// compared as converted enums with their fallbacks applied.
			return 	equal(this.getBackgroundMedia(),myClass.getBackgroundMedia()) 
 &&				equal(this.getBackgroundColor(),myClass.getBackgroundColor()) 
 &&				equal(this.getOverlayPositionBar(),myClass.getOverlayPositionBar()) 
 &&				equal(this.getOverlayPositionColumn(),myClass.getOverlayPositionColumn()) 
 &&				equal(this.getOverlayColumnWidth(),myClass.getOverlayColumnWidth()) 
 &&				equal(this.getOverlayStyle(),myClass.getOverlayStyle()) 
 &&				equal(this.getOverlayContents(),myClass.getOverlayContents()) 
 &&				equal(this.getHeight(),myClass.getHeight()) 
 &&				equal(this.getActions(),myClass.getActions()) 
 &&				equal(this.getMarginBelow(),myClass.getMarginBelow()) 
 &&				equal(this.getOverlay(),myClass.getOverlay()) 
 &&				equal(this.getAccessibilityText(),myClass.getAccessibilityText()) 
;
		}
	}

	@Override
	public <T> T create(IsTypedValue value) {
		// Builds a typed model object for the given value through CdtModelFactory, using this
		// component's datatype provider; the result type T is taken from the call site.
		return CdtModelFactory.create(value, getDatatypeProvider());
	}

}
