/*
 * Gives typed access to a pie chart component. Every accessor stores or reads one named property
 * through the inherited Component property store. Booleans default to false, and the two position
 * enums are kept as their name strings. The class acts as a Chart of PieChartSeries with label
 * positioning and a help tooltip. JAXB binds the accessors in propOrder sequence, and equals and
 * hashCode both cover the same eleven properties.
 */
package com.torneno.type.cdt;

import static com.google.common.base.Objects.equal;
import static com.google.common.base.Strings.isNullOrEmpty;
import static java.util.Objects.hash;

import com.torneno.core.expr.portable.cdt.FieldLayoutInstructionsPosition;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.PieChartConstants;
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
 * JAXB creates instances through ObjectFactory.createPieChart and marshals the getter/setter pairs
 * in propOrder order; a new property needs an entry there matching its accessor name.
 */
@GwtCompatible
@Hidden
@XmlType(name = "PieChart", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label",
    "instructions", "series", "showDataLabels", "showTooltips", "showAsPercentage", "labelPosition", "actions", "helpTooltip", "instructionsPosition", "accessibilityText" }, factoryMethod = "createPieChart", factoryClass = ObjectFactory.class)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "pieChart", namespace = "http://www.talsatra.com/ae/types/2009")
public class PieChart extends Component implements HasLabelPosition, Chart<PieChartSeries>, HasHelpTooltip {

  public PieChart(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public PieChart(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  // Creates an empty chart whose datatype is resolved from PieChartConstants.QNAME through the
  // given provider.
  public PieChart(ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(PieChartConstants.QNAME), datatypeProvider);
  }

  protected PieChart(Datatype target, ExtendedDataTypeProvider datatypeProvider) {
    super(target, datatypeProvider);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  @Override
  @XmlElement(required = true)
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions(String value) {
    setProperty("instructions", value);
  }

  @Override
  @XmlElement(required = true)
  public String getInstructions() {
    return getStringProperty("instructions");
  }

    public void setSeries(List<PieChartSeries> value) {
        setProperty("series", value);
    }

    // Unlike actions, series is declared nillable, so the bound schema allows an explicit nil
    // element for it.
    @Override
    @XmlElement(nillable = true)
    public List<PieChartSeries> getSeries() {
        return getListProperty("series");
    }

    public void setShowDataLabels(boolean value) {
        setProperty("showDataLabels", value);
    }

    @Override
    public boolean isShowDataLabels() {
        // false is the default, so an unset flag reads as off; showTooltips and showAsPercentage
        // follow the same rule.
        Boolean showDataLabels = getProperty("showDataLabels", false);
        return showDataLabels.booleanValue();
    }

    public void setShowTooltips(boolean value) {
        setProperty("showTooltips", value);
    }

    @Override
    public boolean isShowTooltips() {
        Boolean showTooltips = getProperty("showTooltips", false);
        return showTooltips.booleanValue();
    }

    public void setShowAsPercentage(boolean value) {
        setProperty("showAsPercentage", value);
    }

    public boolean isShowAsPercentage() {
        Boolean showAsPercentage = getProperty("showAsPercentage", false);
        return showAsPercentage.booleanValue();
    }

  public void setLabelPosition(LabelPosition value) {
    // Stores the enum's name, or null to clear it; getLabelPosition parses the name back with
    // valueOf.
    setProperty("labelPosition", (value != null) ? value.name() : null);
  }

  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // With nothing stored, the ABOVE name is used, so the result is LabelPosition.ABOVE. A null or
    // empty string gives null, and an unknown name makes valueOf throw IllegalArgumentException.
    String value = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return (isNullOrEmpty(value) ? null : LabelPosition.valueOf(value));
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

    public void setHelpTooltip(String value) {
        setProperty("helpTooltip", value);
    }

    @Override
    public String getHelpTooltip() {
        return getStringProperty("helpTooltip");
    }

    public void setInstructionsPosition(FieldLayoutInstructionsPosition value) {
        setProperty("instructionsPosition", (value != null) ? value.name() : null);
    }

    public FieldLayoutInstructionsPosition getInstructionsPosition() {
        // No default is supplied here, unlike labelPosition; a null or empty string maps to null
        // instead of to a constant.
        String value = getStringProperty("instructionsPosition");
        return (isNullOrEmpty(value) ? null : FieldLayoutInstructionsPosition.valueOf(value));
    }

    public void setAccessibilityText(String value) {
        setProperty("accessibilityText", value);
    }

    public String getAccessibilityText() {
        return getStringProperty("accessibilityText");
    }

    @Override
    public int hashCode() {
        // Booleans are boxed so all eleven values go to Objects.hash in a fixed order; the set
        // must stay the same as the one in equals.
        return hash(getLabel(), getInstructions(), getSeries(), Boolean.valueOf(isShowDataLabels()),
                Boolean.valueOf(isShowTooltips()), Boolean.valueOf(isShowAsPercentage()), getLabelPosition(), getActions(), getHelpTooltip(), getInstructionsPosition(),
                getAccessibilityText());
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so a null argument returns false before the identity
        // check.
        if (!(obj instanceof PieChart))
            return false;
        if (this == obj)
            return true;
        PieChart other = (PieChart) obj;
        // Returns false at the first property pair that differs under Guava's null-tolerant equal,
        // and true only when all eleven match.
        return (!equal(getLabel(), other.getLabel()) || !equal(getInstructions(), other.getInstructions()) ||
                !equal(getSeries(), other.getSeries()) ||
                !equal(Boolean.valueOf(isShowDataLabels()), Boolean.valueOf(other.isShowDataLabels())) ||
                !equal(Boolean.valueOf(isShowTooltips()), Boolean.valueOf(other.isShowTooltips())) ||
                !equal(Boolean.valueOf(isShowAsPercentage()), Boolean.valueOf(other.isShowAsPercentage())) ||
                !equal(getLabelPosition(), other.getLabelPosition()) || !equal(getActions(), other.getActions()) ||
                !equal(getHelpTooltip(), other.getHelpTooltip()) ||
                !equal(getInstructionsPosition(), other.getInstructionsPosition()) ||
                !equal(getAccessibilityText(), other.getAccessibilityText())) ? false : true;
    }

  @Override
  public <T> T create(IsTypedValue value) {
    // Converts a nested value into its model object through CdtModelFactory using this chart's
    // datatype provider.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
