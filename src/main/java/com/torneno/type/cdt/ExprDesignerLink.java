/*
 * Wraps a single string property, opaqueId, as a typed value that JAXB maps through its
 * getter/setter pair and builds through the named ObjectFactory method. Equality and hashing rest
 * on that one string alone.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExprDesignerLinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A link identified by an opaque id
 */
@GwtCompatible
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "ExprDesignerLink",
    propOrder = {
        "opaqueId"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod = "createExprDesignerLink")
@XmlRootElement(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "exprDesignerLink")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class ExprDesignerLink extends GeneratedCdt {
  public ExprDesignerLink(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public ExprDesignerLink(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  // Looks up the link datatype by its qualified-name constant, so a new instance starts from the
  // registered type.
  public ExprDesignerLink(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(ExprDesignerLinkConstants.QNAME), edtp);
  }

  protected ExprDesignerLink(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }


  // Sets the only property. nillable = true on the getter below means JAXB writes a null id as an
  // xsi:nil element rather than leaving it out.
  public void setOpaqueId(String value) {
    setProperty("opaqueId", value);
  }

  /**
   * Returns a symbol that identifies the link
   *
   * @return The value of the property
   */
  @XmlElement(nillable = true)
  public String getOpaqueId() {
    return getStringProperty("opaqueId");
  }

  @Override
  public int hashCode() {
    // Hashes only the id, matching equals, so links with equal ids hash alike.
    return hash(
        getOpaqueId());
  }

  @Override
  public boolean equals(Object object) {
    // instanceof also rejects null before the identity shortcut is reached.
    if (!(object instanceof ExprDesignerLink)) {
      return false;
    }

    if (this == object) {
      return true;
    }

    ExprDesignerLink that = (ExprDesignerLink) object;
    return equal(getOpaqueId(), that.getOpaqueId());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
