/*
 * Binds a full overlay to an XML element through JAXB: vertical alignment, style, contents and
 * actions, each kept as a named property in the inherited component store. The two enum fields are
 * stored as their constant names and turned back into enum constants on read. TOP and DARK are the
 * read fallbacks and match the XmlElement defaults. Contents satisfy HasContents and are handled
 * as plain object lists, like the actions. Equality and hashing cover all four getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BillboardOverlayAlignVertical;
import com.torneno.core.expr.portable.cdt.BillboardOverlayStyle2;
import com.torneno.core.expr.portable.cdt.FullOverlayConstants;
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
@XmlRootElement(name = "fullOverlay", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  name = "FullOverlay",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createFullOverlay",
  propOrder = {
    "alignVertical",
    "style",
    "contents",
    "actions",
  }
)
@GwtCompatible
public class FullOverlay extends Component implements HasContents 
{
  public FullOverlay(TypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public FullOverlay(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public FullOverlay(ExtendedDataTypeProvider datatypeProvider)
  {
    super(datatypeProvider.getTypeByQualifiedName(FullOverlayConstants.QNAME), datatypeProvider);
  }

  protected FullOverlay(Datatype dt, ExtendedDataTypeProvider datatypeProvider)
  {
    super(dt, datatypeProvider);
  }

  public void setAlignVertical(BillboardOverlayAlignVertical alignVertical)
  {
    // Stores the enum's name string rather than the constant itself; a null argument stores null.
    setProperty("alignVertical", alignVertical != null ? alignVertical.name() : null);
  }

  @XmlElement(defaultValue = "TOP")
  public BillboardOverlayAlignVertical getAlignVertical()
  {
    // TOP.name() is passed as the fallback string. If the stored string is null or empty the
    // method returns null, and a name that matches no constant makes valueOf throw
    // IllegalArgumentException.
    String value = getStringProperty("alignVertical", BillboardOverlayAlignVertical.TOP.name());
    return isNullOrEmpty(value) ? null : BillboardOverlayAlignVertical.valueOf(value);
  }

  public void setStyle(BillboardOverlayStyle2 style)
  {
    // Uses the same name-string storage as alignVertical, with DARK as the read fallback below.
    setProperty("style", style != null ? style.name() : null);
  }

  @XmlElement(defaultValue = "DARK", required = true)
  public BillboardOverlayStyle2 getStyle()
  {
    String value = getStringProperty("style", BillboardOverlayStyle2.DARK.name());
    return isNullOrEmpty(value) ? null : BillboardOverlayStyle2.valueOf(value);
  }

  @Override
  public void setContents(List<Object> contents)
  {
    // Replaces the whole contents list under the key "contents"; this setter and the getter below
    // meet the HasContents contract.
    setProperty("contents", contents);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getContents()
  {
    return getListProperty("contents");
  }

  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return getListProperty("actions");
  }

  @Override
  public int hashCode()
  {
    // Each enum getter here converts the stored string on every call, so hashing an instance with
    // an unknown stored name throws just as the getter would.
    return hash(getAlignVertical(), getStyle(), getContents(), getActions());
  }

  @Override
  public boolean equals(Object obj)
  {
    if(!(obj instanceof FullOverlay))
      return false;
    if(this == obj)
      return true;
    FullOverlay other = (FullOverlay) obj;
    return (equal(getAlignVertical(), other.getAlignVertical()) && equal(getStyle(), other.getStyle()) && equal(getContents(), other.getContents()) && equal(getActions(), other.getActions()));
  }
  
  @Override
  public <T> T create(IsTypedValue value)
  {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
