package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BarcodeDataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for configuring displays for data obtained from a barcode scan.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "barcodeData", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "BarcodeData", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "value",
    "type"
}, factoryClass = ObjectFactory.class, factoryMethod = "createBarcodeData")
@GwtCompatible
public class BarcodeData extends GeneratedCdt {

  // Wraps an existing typed value and keeps the provider, which create later passes on to
  // CdtModelFactory.
  public BarcodeData(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public BarcodeData(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public BarcodeData(ExtendedDataTypeProvider xtp) {
    // A new, empty instance takes its datatype from the provider, looked up by
    // BarcodeDataConstants.QNAME.
    super(xtp.getTypeByQualifiedName(BarcodeDataConstants.QNAME), xtp);
  }

  // Protected so a subclass can supply its own datatype instead of the QNAME lookup.
  protected BarcodeData(Datatype type, ExtendedDataTypeProvider xtp) {
    super(type, xtp);
  }


  /**
   * Sets the value for the BarcodeData.
   *
   * @param value an {@link String} defining the barcode data. Default is {@code a!null}.
   */
  public void setValue(String value) {
    setProperty("value", value);
  }

  /**
   * Returns the value of the BarcodeData.
   *
   * @return a {@link String} containing the barcode data.
   */
  public String getValue() {
    return getStringProperty("value");
  }

  /**
   * Sets the type for the BarcodeData.
   *
   * @param type an {@link String} defining the barcode type. Default is {@code a!null}.
   */
  public void setType(String type) {
    setProperty("type", type);
  }

  /**
   * Returns the type of the BarcodeData.
   *
   * @return a {@link String} containing the barcode type.
   */
  public String getType() {
    return getStringProperty("type");
  }

  // Hashes the same two properties that equals compares, so equal instances hash alike.
  @Override
  public int hashCode() {
    return hash(getValue(), getType());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false before the cast below.
    if (!(obj instanceof BarcodeData)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    BarcodeData b = (BarcodeData) obj;
    // Reads as value-equal and type-equal; any mismatch makes the result false.
    return !(!equal(this.getValue(), b.getValue())
        || !equal(this.getType(), b.getType()));
  }

  @Override
  public <T> T create(IsTypedValue isTypedValue) {
    return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
  }
}
