/*
 * Wraps a typed value as the UI settings of a form: an empty flag, a title, a form type, a mobile
 * flag and a linked task id, each kept as a named property in the inherited store. The two boolean
 * flags are read with false as the fallback, and the form type is stored as its constant name and
 * parsed back on read. JAXB serialises the values through the getter and setter pairs in the
 * propOrder sequence, and equals and hashCode use the same five getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FormType;
import com.torneno.core.expr.portable.cdt.FormUiConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "FormUi", propOrder = { "empty", "title", "formType", "mobileEnabled", "taskId" }, namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFormUi")
@XmlRootElement(name = "formUi", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class FormUi extends UiConfig implements UiConfigLike<Link> {
  public FormUi(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public FormUi(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  // Resolves the datatype from the provider by the form UI qualified name.
  public FormUi(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(FormUiConstants.QNAME), edtp);
  }

  protected FormUi(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setEmpty(final boolean empty) {
    setProperty("empty", empty);
  }

  public boolean isEmpty() {
    // Passes false as the fallback value for the primitive return.
    return getProperty("empty", false);
  }

  public void setTitle( final String title ) {
    setProperty("title", title);
  }

  public String getTitle() {
    return getStringProperty("title");
  }

  public void setFormType(final FormType formType) {
    // Stores the constant name, or null when no type is given.
    setProperty("formType", formType != null ? formType.name() : null);
  }

  public FormType getFormType() {
    String s = getStringProperty("formType");
    // No fallback is supplied here, so an absent, null or empty value reads back as null; any
    // other string must match a FormType constant exactly or valueOf throws
    // IllegalArgumentException.
    return isNullOrEmpty(s) ? null : FormType.valueOf(s);
  }

  public void setMobileEnabled(final boolean mobileEnabled) {
    setProperty("mobileEnabled", mobileEnabled);
  }

  public boolean isMobileEnabled() {
    return getProperty("mobileEnabled", false);
  }

  /** The linked task. */
  public void setTaskId(final Long taskId) {
    setProperty("taskId", taskId);
  }

  public Long getTaskId() {
    // Cast to Long, so the stored value must be a Long or null; a stored value of any other type
    // throws ClassCastException here.
    return (Long) getProperty("taskId");
  }

  /** All properties are included in hashCode. If this class is modified,
    * this must also be modified.
    */
  @Override
  public int hashCode() {
    // Same five getters as equals, so equal objects hash alike.
    return hash(isEmpty(), getTitle(), getFormType(), isMobileEnabled(), getTaskId());
  }

  /** All properties are included in equals. If this class is modified,
    * this must also be modified.
    */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FormUi)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    FormUi casted = (FormUi) o;
    // The primitive flags are boxed so the shared equal helper can compare them like the other
    // values.
    return equal(Boolean.valueOf(isEmpty()), Boolean.valueOf(casted.isEmpty())) &&
    equal(getTitle(), casted.getTitle()) &&
    equal(getFormType(), casted.getFormType()) &&
    equal(Boolean.valueOf(isMobileEnabled()), Boolean.valueOf(casted.isMobileEnabled())) &&
    equal(getTaskId(), casted.getTaskId());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue itv) {
    // Delegates to the factory with this object's datatype provider; the unchecked cast lets the
    // caller pick T.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
