/*
 * Carries a record action of unconstrained type plus icon and tooltip strings in the generated-CDT
 * property store, bound to XML through its accessors. Equality and hashing use those three values.
 * Attributes with no matching property are kept in the foreign-attribute map and ignored by both.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordActionItemConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordActionItem", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordActionItem", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRecordActionItem", propOrder = {
    "recordAction",
    "icon",
    "tooltip"
})
@GwtCompatible
public class RecordActionItem extends GeneratedCdt {

  public void setRecordAction(Object recordAction) {
    this.setProperty("recordAction", recordAction);
  }

  public Object getRecordAction() {
    // The cast is a no-op; whatever object was stored is returned, and its own equals decides
    // whether two items match.
    return (Object)getProperty("recordAction");
  }

  public void setIcon(String icon) {
    this.setProperty("icon", icon);
  }

  public String getIcon() {
    return getStringProperty("icon");
  }

  public void setTooltip(String tooltip) {
    this.setProperty("tooltip", tooltip);
  }

  public String getTooltip() {
    return getStringProperty("tooltip");
  }

  public RecordActionItem(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public RecordActionItem(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public RecordActionItem(ExtendedDataTypeProvider edtp) {
    // Resolves this type's datatype from the provider by its qualified-name constant.
    super(edtp.getTypeByQualifiedName(RecordActionItemConstants.QNAME), edtp);
  }

  protected RecordActionItem(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  @Override
  @XmlAnyAttribute
  @OmitFromEquals
  public Map<QName,String> getForeignAttributes() {
    return super.getForeignAttributes();
  }

  @Override
  public int hashCode() {
    // Hashes the same three properties that equals compares, in the same order.
    return hash(getRecordAction(), getIcon(), getTooltip());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof RecordActionItem)) {
      return false;
    } else if (this == obj) {
      return true;
    } else {
      RecordActionItem that = ((RecordActionItem) obj);
      return equal(this.getRecordAction(), that.getRecordAction()) &&
        equal(this.getIcon(), that.getIcon()) &&
        equal(this.getTooltip(), that.getTooltip());
    }
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates to CdtModelFactory with this item's provider; the cast to T is unchecked.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
