/*
 * Models a form as typed properties on the inherited GeneratedCdt: a configuration object, links,
 * a title, a type, two flags and a task id, each stored under a string key. The form type is
 * stored as its enum name and parsed back on read, and taskId is read as a Number and narrowed to
 * int. equals and hashCode compare all seven properties, in the XmlType propOrder.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FormConstants;
import com.torneno.core.expr.portable.cdt.FormType;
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
 * An extended data class that represents the shape of a Form.
 */
@Hidden
@XmlRootElement(name = "form", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Form", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createForm", propOrder = { "formConfiguration", "empty", "links", "title", "type", "mobileEnabled", "taskId" })
@GwtCompatible
public class Form extends GeneratedCdt {
  public Form(TypedValue data, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(data, extendedDataTypeProvider);
  }

  public Form(IsTypedValue data, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(data, extendedDataTypeProvider);
  }

  public Form(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Resolves the Form datatype by its qualified name constant, so a form can be built from the
    // provider alone.
    super(extendedDataTypeProvider.getTypeByQualifiedName(FormConstants.QNAME), extendedDataTypeProvider);
  }

  protected Form(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setFormConfiguration(Object formConfiguration) {
    setProperty("formConfiguration", formConfiguration);
  }

  @XmlElement(required = true)
  public Object getFormConfiguration() {
    // Returned untyped, so its shape is whatever was stored.
    return getProperty("formConfiguration");
  }

  public void setEmpty(boolean empty) {
    setProperty("empty", empty);
  }

  public boolean isEmpty() {
    // An unset value reads as false through the fallback argument.
    return getProperty("empty", false);
  }

  public void setLinks(List<Link> links) {
    setProperty("links", links);
  }

  @XmlElement(nillable = true)
  @SuppressWarnings("unchecked")
  public List<Link> getLinks() {
    return (List<Link>) getListProperty("links");
  }

  public void setTitle(String title) {
    setProperty("title", title);
  }

  @XmlElement(required = true)
  public String getTitle() {
    return getStringProperty("title");
  }

  public void setType(FormType type) {
    // Stores the enum's name, and null stores null.
    setProperty("type", type != null ? type.name() : null);
  }

  @XmlElement(required = true)
  public FormType getType() {
    // There is no fallback here, so a missing or empty value gives null. Text that names no
    // FormType makes valueOf throw IllegalArgumentException.
    String value = getStringProperty("type");
    return isNullOrEmpty(value) ? null : FormType.valueOf(value);
  }

  public void setMobileEnabled(boolean mobileEnabled) {
    setProperty("mobileEnabled", mobileEnabled);
  }

  public boolean isMobileEnabled() {
    // Also defaults to false when unset.
    return getProperty("mobileEnabled", false);
  }
  
  public void setTaskId(int taskId) {
    setProperty("taskId", taskId);
  }

  public int getTaskId() {
    // Read as a Number, so a value stored as another numeric type is narrowed by intValue, and a
    // null result maps to 0.
    Number value = getProperty("taskId", 0);
    return value != null ? value.intValue() : 0;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven properties that equals compares, so equal forms hash alike.
    return hash(getFormConfiguration(), isEmpty(), getLinks(), getTitle(),
                getType(), isMobileEnabled(), getTaskId());
  }

  @Override
  public boolean equals(Object that) {
    // null and non-Form objects return false here, while subclass instances pass.
    if (!(that instanceof Form)) {
      return false;
    }

    if (this == that) {
      return true;
    }
    Form thatForm = (Form) that;
    // Stops at the first property that differs, going through the getters so that defaults apply
    // on both sides.
    if (!equal(this.getFormConfiguration(), thatForm.getFormConfiguration()) ||
      !equal(this.isEmpty(), thatForm.isEmpty()) ||
      !equal(this.getLinks(), thatForm.getLinks()) ||
      !equal(this.getTitle(), thatForm.getTitle()) ||
      !equal(this.getType(), thatForm.getType()) ||
      !equal(this.isMobileEnabled(), thatForm.isMobileEnabled()) ||
      !equal(this.getTaskId(), thatForm.getTaskId())) {
      return false;
    }

    return true;
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this form's provider, and the caller's expected type
    // decides T.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
