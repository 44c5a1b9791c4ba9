/*
 * Wraps a typed value as a layout of columns, exposing seven serialized properties through setters
 * and getters that write and read one inherited property store under fixed key strings. Enum
 * properties are stored as their constant names and parsed back on read, list properties come back
 * cast to their element type, and the two flags read as false when unset. hashCode and equals draw
 * on the same seven getters, so they agree on which layouts match. The create method hands a typed
 * value to CdtModelFactory along with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColumnArrayLayoutConstants;
import com.torneno.core.expr.portable.cdt.ColumnArrayLayoutMinHeight;
import com.torneno.core.expr.portable.cdt.ColumnArrayLayoutStyle;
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
 * The propOrder list fixes the order in which JAXB writes these seven elements. Unmarshalled
 * instances are built through ObjectFactory.createColumnArrayLayout rather than a no-argument
 * constructor.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ColumnArrayLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "columns",
    "actions",
    "alignVertical",
    "layout",
    "minHeight",
    "isTopLevelComponent",
    "isMultipleColumnLayout"
}, factoryClass = ObjectFactory.class, factoryMethod="createColumnArrayLayout")
@XmlRootElement(name = "columnArrayLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class ColumnArrayLayout extends Component implements ColumnArrayLayoutLike<ColumnLayout>,IsLayout   {
  public ColumnArrayLayout(TypedValue tv, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public ColumnArrayLayout(IsTypedValue itv, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(itv, extendedDataTypeProvider);
  }

  // Looks up this type's datatype by its qualified-name constant before building, so the provider
  // must already know that name.
  public ColumnArrayLayout(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(ColumnArrayLayoutConstants.QNAME), extendedDataTypeProvider
        );
  }

  // Lets a subclass supply its own datatype instead of the one looked up by name.
  protected ColumnArrayLayout(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider
        );
  }

  @Override
  public void setColumns(List<ColumnLayout> columns) {
    setProperty("columns", columns);
  }

  @Override
  @XmlElement(nillable=false)
  public List<ColumnLayout> getColumns() {
    // The cast is unchecked because generics are erased, so an entry that is not a ColumnLayout
    // only fails when a caller uses it as one.
    return (List<ColumnLayout>) getListProperty("columns");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions() {
    return (List<Object>) getListProperty("actions");
  }

  public void setAlignVertical(String alignVertical) {
    setProperty("alignVertical", alignVertical);
  }

  public String getAlignVertical() {
    return (String) getStringProperty("alignVertical");
  }

  public void setLayout(ColumnArrayLayoutStyle layout) {
    // Stores the constant's name rather than the enum itself, so getLayout can rebuild it with
    // valueOf; a null argument stores null.
    setProperty("layout", layout != null ? layout.name() : null);
  }

  public ColumnArrayLayoutStyle getLayout() {
    String value = getStringProperty("layout");
    // A stored value that isNullOrEmpty accepts reads back as null; any other string must exactly
    // match a ColumnArrayLayoutStyle constant name, or valueOf throws IllegalArgumentException.
    return isNullOrEmpty(value) ? null : ColumnArrayLayoutStyle.valueOf(value  );
  }

  public void setMinHeight(ColumnArrayLayoutMinHeight minHeight) {
    setProperty("minHeight", minHeight != null ? minHeight.name() : null);
  }

  public ColumnArrayLayoutMinHeight getMinHeight() {
    String value = getStringProperty("minHeight");
    // Same rule as getLayout: an empty value gives null, and an unknown name makes valueOf throw.
    return isNullOrEmpty(value) ? null : ColumnArrayLayoutMinHeight.valueOf(value  );
  }

  public void setIsTopLevelComponent(Boolean isTopLevelComponent) {
    setProperty("isTopLevelComponent", isTopLevelComponent);
  }

  @XmlElement(defaultValue="false")
  public Boolean isIsTopLevelComponent() {
    // False is passed as the fallback, so a layout that never set this flag reads false and
    // compares equal to one that set it to false explicitly.
    return (Boolean) getProperty("isTopLevelComponent", Boolean.valueOf(false));
  }

  public void setIsMultipleColumnLayout(Boolean isMultipleColumnLayout) {
    setProperty("isMultipleColumnLayout", isMultipleColumnLayout);
  }

  @XmlElement(defaultValue="false")
  public Boolean isIsMultipleColumnLayout() {
    return (Boolean) getProperty("isMultipleColumnLayout", Boolean.valueOf(false));
  }

  /**
   * Reads the fillParent foreign attribute.
   * <p>This attribute is ignored in equals().</p>
   *
   * @return
   *    the fillParent foreign attribute
   */
  @Override
  @OmitFromEquals
  public Boolean getFillParent() {
    return getBooleanForeignAttribute("fillParent");
  }

  // Hashes exactly the seven values that equals compares, so equal layouts get equal hashes;
  // fillParent stays out of both. A property added to one of these methods must be added to the
  // other.
  public int hashCode() {
    return hash( getColumns(),
        getActions(),
        getAlignVertical(),
        getLayout(),
        getMinHeight(),
        isIsTopLevelComponent(),
        isIsMultipleColumnLayout());
  }

  public boolean equals(Object obj) {
    // The instanceof test also returns false for null, and it lets a subclass instance pass, so
    // the match rests only on the seven values below.
    if (!(obj instanceof ColumnArrayLayout)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    ColumnArrayLayout other = (ColumnArrayLayout) obj;
    // Compares through the getters, so defaults apply on both sides: two layouts that never set
    // isMultipleColumnLayout both read false and still match.
    return
       equal(getColumns(), other.getColumns()) && equal(getActions(), other.getActions()) && equal(getAlignVertical(), other.getAlignVertical()) && equal(getLayout(), other.getLayout()) && equal(getMinHeight(), other.getMinHeight()) && equal(isIsTopLevelComponent(), other.isIsTopLevelComponent()) && equal(isIsMultipleColumnLayout(), other.isIsMultipleColumnLayout())
      
       ;
  }

 
  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates to CdtModelFactory with this object's own datatype provider; the result type T is
    // inferred from the caller's target.
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }

}
