/*
 * Holds a component's actions, a document URL, OCR data and a value in the property store
 * inherited from Component, with JAXB mapping each through its getter and setter in propOrder
 * order. ocrData and value are untyped, so their contents and equality depend on whatever objects
 * are stored. saveInto is kept but left out of equals and hashCode.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ReconcileDocumentWidgetConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "reconcileDocumentWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ReconcileDocumentWidget", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createReconcileDocumentWidget", propOrder = {
    "actions",
    "documentUrl",
    "ocrData",
    "value",
    "saveInto"
})
@GwtCompatible
public class ReconcileDocumentWidget extends com.torneno.type.cdt.Component implements HasValue {

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setDocumentUrl(String documentUrl) {
    this.setProperty("documentUrl", documentUrl);
  }

  public String getDocumentUrl() {
    return getStringProperty("documentUrl");
  }

  public void setOcrData(Object ocrData) {
    this.setProperty("ocrData", ocrData);
  }

  @XmlElement(required = true)
  public Object getOcrData() {
    // The cast to Object changes nothing; required = true marks the element as mandatory in a
    // generated schema and is not checked by the setter.
    return (Object)getProperty("ocrData");
  }

  public void setValue(Object value) {
    this.setProperty("value", value);
  }

  @Override
  @XmlElement(required = true)
  public Object getValue() {
    return (Object)getProperty("value");
  }

  public void setSaveInto(List<String> saveInto) {
    this.setProperty("saveInto", saveInto);
  }

  // With required and nillable together the element always appears in the XML form, and a null
  // list is written as a nil element; the list still plays no part in equality.
  @XmlElement(nillable = true, required = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public ReconcileDocumentWidget(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public ReconcileDocumentWidget(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public ReconcileDocumentWidget(ExtendedDataTypeProvider edtp) {
    // Resolves this type's datatype from the provider by its qualified-name constant.
    super(edtp.getTypeByQualifiedName(ReconcileDocumentWidgetConstants.QNAME), edtp);
  }

  protected ReconcileDocumentWidget(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  @Override
  public int hashCode() {
    // Hashes the four properties equals compares; for ocrData and value this relies on the stored
    // objects' own equals and hashCode agreeing.
    return hash(getActions(), getDocumentUrl(), getOcrData(), getValue());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ReconcileDocumentWidget)) {
      return false;
    } else if (this == obj) {
      return true;
    } else {
      ReconcileDocumentWidget that = ((ReconcileDocumentWidget) obj);
      return equal(this.getActions(), that.getActions()) &&
        equal(this.getDocumentUrl(), that.getDocumentUrl()) &&
        equal(this.getOcrData(), that.getOcrData()) &&
        equal(this.getValue(), that.getValue());
    }
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Builds the model through CdtModelFactory with this widget's provider; the cast to T is
    // unchecked.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
