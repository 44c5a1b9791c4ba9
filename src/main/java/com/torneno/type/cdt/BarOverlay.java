/*
 * Wraps an overlay component with a position, a visual style, a list of contents and a list of
 * actions, stored as string-keyed properties. Both enum settings are stored as constant names and
 * decoded on read, and only the style has a fallback, DARK, for when nothing is stored. Contents
 * and actions are untyped object lists. equals and hashCode compare the same four decoded getters,
 * and create builds a new wrapper through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BarOverlayConstants;
import com.torneno.core.expr.portable.cdt.BillboardOverlayPositionBar;
import com.torneno.core.expr.portable.cdt.BillboardOverlayStyle2;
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
 * <p>Java class for BarOverlay complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "barOverlay", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "BarOverlay",
    propOrder = {
        "position",
        "style",
        "contents",
        "actions"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod= "createBarOverlay",
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class BarOverlay
    extends Component
    implements HasContents
{

  public BarOverlay(TypedValue val, ExtendedDataTypeProvider edtp) {
    super(val, edtp);
  }

  public BarOverlay(IsTypedValue dv, ExtendedDataTypeProvider edtp) {
    super(dv, edtp);
  }

  public BarOverlay(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(BarOverlayConstants.QNAME), edtp);
  }

  protected BarOverlay(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setPosition(BillboardOverlayPositionBar value) {
    // Stores the constant name, or null, which getPosition decodes again.
    setProperty("position", value != null ? value.name() : null);
  }


  // No fallback is given, so an unset or empty position returns null, and an unknown name throws
  // IllegalArgumentException from valueOf.
  public BillboardOverlayPositionBar getPosition() {
    String position = getStringProperty("position");
    if (isNullOrEmpty(position)) {
      return null;
    }
    return BillboardOverlayPositionBar.valueOf(position);
  }

  public void setStyle(BillboardOverlayStyle2 value) {
    setProperty("style", value != null ? value.name() : null);
  }

  // required = true marks the element as mandatory in the schema, and defaultValue DARK matches
  // the fallback used below.
  @XmlElement(required = true, defaultValue = "DARK")
  public BillboardOverlayStyle2 getStyle() {
    // DARK's name is the fallback, so when nothing is stored the result is
    // BillboardOverlayStyle2.DARK instead of null.
    String style = getStringProperty("style", BillboardOverlayStyle2.DARK.name());
    // A stored empty string still ends up here and returns null, because valueOf would reject it.
    if (isNullOrEmpty(style)) {
      return null;
    }
    return BillboardOverlayStyle2.valueOf(style);
  }

  @Override
  public void setContents(List<Object> value) {
    setProperty("contents", value);
  }

  // nillable = false means a null contents list is left out of the XML instead of being written as
  // nil.
  @XmlElement(nillable = false)
  @Override
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the four values equals compares, reading enums through their decoding getters, so
    // unset style hashes as DARK.
    return hash(
        getPosition(),
        getStyle(),
        getContents(),
        getActions());
  }

  @Override
  public boolean equals(Object other) {
    // Rejects null and non-BarOverlay objects before the cast.
    if (!(other instanceof BarOverlay)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    final BarOverlay otherBarOverlay = (BarOverlay)other;
    // Stops at the first differing property; position and style are compared as decoded constants,
    // not as the stored strings.
    return equal(getPosition(), otherBarOverlay.getPosition())
        && equal(getStyle(), otherBarOverlay.getStyle())
        && equal(getContents(), otherBarOverlay.getContents())
        && equal(getActions(), otherBarOverlay.getActions());
  }

  /**
   * Accepts another {@link IsTypedValue} and attempts to create an instance of the generated
   * CDT wrapper class from the elements in the other {@link IsTypedValue}.
   * @param <T> The CDT Wrapper class.
   * @param val the value to build the wrapper from.
   * @return The CDT Wrapper class with the properties from {@code val}.
   */
  @Override
  public <T> T create(IsTypedValue val) {
    // Builds a new wrapper from val through CdtModelFactory with this overlay's datatype provider;
    // T follows the caller's assignment.
    return CdtModelFactory.create(val, getDatatypeProvider());
  }
}
