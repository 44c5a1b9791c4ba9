/*
 * Groups three typed values under the properties pp, pm and pv, stored in the GeneratedCdt base
 * and read back through getTypedValueProperty. JAXB binds them through their accessors in
 * propOrder order, creating instances through ObjectFactory.createProcessInfo; unlike
 * PieChartSeries or ProcessLink, it carries no Hidden annotation. equals and hashCode both cover
 * exactly these three properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProcessInfoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.PROPERTY) @XmlRootElement(name="processInfo", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="ProcessInfo", factoryClass=com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createProcessInfo", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"pp", "pm", "pv"})
@GwtCompatible
public class ProcessInfo extends GeneratedCdt 
{

  public ProcessInfo (TypedValue tv, ExtendedDataTypeProvider qdtp) { 
    super(tv, qdtp);
  }

  public ProcessInfo (IsTypedValue proxy, ExtendedDataTypeProvider qdtp) { 
    super(proxy, qdtp);
  }

  public ProcessInfo (ExtendedDataTypeProvider qdtp) { 
    // Resolves the datatype by ProcessInfoConstants.QNAME through the provider before delegating
    // to the base.
    super(qdtp.getTypeByQualifiedName(ProcessInfoConstants.QNAME), qdtp);
  }

  protected ProcessInfo (Datatype qDatatype, ExtendedDataTypeProvider qdtp) { 
    super(qDatatype, qdtp);
  }

  public void setPp(com.torneno.suiteapi.type.TypedValue pp) {
    setProperty("pp", pp);
  }

  public com.torneno.suiteapi.type.TypedValue getPp() {
    // Read through getTypedValueProperty rather than a cast, so the getter returns the TypedValue
    // type directly; pm and pv follow the same pattern.
    return getTypedValueProperty("pp");
  }

  public void setPm(com.torneno.suiteapi.type.TypedValue pm) {
    setProperty("pm", pm);
  }

  public com.torneno.suiteapi.type.TypedValue getPm() {
    return getTypedValueProperty("pm");
  }

  public void setPv(com.torneno.suiteapi.type.TypedValue pv) {
    setProperty("pv", pv);
  }

  public com.torneno.suiteapi.type.TypedValue getPv() {
    return getTypedValueProperty("pv");
  }

  @Override
  public int hashCode() {
    return hash(getPp(), getPm(), getPv());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null and unrelated types before the three properties are compared in the
    // order pp, pm, pv, stopping at the first difference.
    if (obj instanceof ProcessInfo) {
      ProcessInfo other = (ProcessInfo) obj;
      if (this == other) {
        return true;
      }
      return equal(this.getPp(), other.getPp()) && equal(this.getPm(), other.getPm()) && equal(this.getPv(), other.getPv());
    } 
    return false;
  }

  @Override
  public <T> T create(IsTypedValue prototype) {
    return CdtModelFactory.create(prototype, getDatatypeProvider());
  }

}
