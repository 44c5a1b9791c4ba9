/*
 * Gives typed access to a smaller pie chart component that carries only series, three display
 * flags and actions. Each of these is stored as a named property in the inherited Component
 * property store. Unlike PieChart, the class declares no label, instructions or positions and
 * implements no extra interfaces. JAXB binds the five accessor pairs in propOrder sequence, and
 * equals and hashCode cover exactly those five values.
 */
package com.torneno.type.cdt;

import static com.google.common.base.Objects.equal;
import static java.util.Objects.hash;

import com.torneno.core.expr.portable.cdt.PieChart2Constants;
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
 * JAXB creates instances through ObjectFactory.createPieChart2 and, with PROPERTY access, marshals
 * the five getter/setter pairs in the propOrder sequence.
 */
@GwtCompatible
@Hidden
@XmlType(name = "PieChart2", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "series", "showDataLabels", "showTooltips", "showAsPercentage", "actions" }, factoryMethod = "createPieChart2", factoryClass = ObjectFactory.class)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "pieChart2", namespace = "http://www.talsatra.com/ae/types/2009")
public class PieChart2 extends Component {

  public PieChart2(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public PieChart2(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  // Creates an empty chart whose datatype is resolved from PieChart2Constants.QNAME through the
  // given provider.
  public PieChart2(ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(PieChart2Constants.QNAME), datatypeProvider);
  }

  protected PieChart2(Datatype target, ExtendedDataTypeProvider datatypeProvider) {
    super(target, datatypeProvider);
  }

    public void setSeries(List<PieChartSeries> value) {
        setProperty("series", value);
    }

    @XmlElement(nillable = true)
    public List<PieChartSeries> getSeries() {
        return getListProperty("series");
    }

    public void setShowDataLabels(boolean value) {
        setProperty("showDataLabels", value);
    }

    public boolean isShowDataLabels() {
        // false is passed as the default, so an unset flag reads as off; the tooltip and
        // percentage flags below follow the same rule.
        Boolean showDataLabels = getProperty("showDataLabels", false);
        return showDataLabels.booleanValue();
    }

    public void setShowTooltips(boolean value) {
        setProperty("showTooltips", value);
    }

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

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  // The Override shows that a supertype declares getActions; nillable = false rules out an
  // explicit nil element for it in the bound schema.
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, with the booleans boxed for
        // Objects.hash, so equal charts get equal hash codes.
        return hash(getSeries(), Boolean.valueOf(isShowDataLabels()), Boolean.valueOf(isShowTooltips()),
                Boolean.valueOf(isShowAsPercentage()), getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so a null argument returns false before the cast.
        if (!(obj instanceof PieChart2))
            return false;
        if (this == obj)
            return true;
        PieChart2 other = (PieChart2) obj;
        // Returns false as soon as any of the five property pairs differs under Guava's
        // null-tolerant equal, and true otherwise.
        return (!equal(getSeries(), other.getSeries()) ||
                !equal(Boolean.valueOf(isShowDataLabels()), Boolean.valueOf(other.isShowDataLabels())) ||
                !equal(Boolean.valueOf(isShowTooltips()), Boolean.valueOf(other.isShowTooltips())) ||
                !equal(Boolean.valueOf(isShowAsPercentage()), Boolean.valueOf(other.isShowAsPercentage())) ||
                !equal(getActions(), other.getActions())) ? false : true;
    }

  @Override
  public <T> T create(IsTypedValue value) {
    // Converts a nested value into its model object through CdtModelFactory with this chart's
    // datatype provider; T is inferred by the caller.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
