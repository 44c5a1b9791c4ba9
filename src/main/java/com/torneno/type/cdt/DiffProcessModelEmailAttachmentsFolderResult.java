/*
 * Wraps a typed data model value with two properties: a DiffSensitiveNameData under the key
 * "value" and a FolderRef under the key "folder". Each accessor reads or writes the GeneratedCdt
 * base by that string key. An instance either adopts an existing typed value or looks up its
 * datatype through an ExtendedDataTypeProvider. JAXB binds it through its getter/setter pairs, in
 * the order value then folder, and builds instances through the named ObjectFactory method.
 * Equality, hashing and create all work from the same two getters and the base's datatype
 * provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessModelEmailAttachmentsFolderResultConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.FolderRef;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Diff result for the email attachments folder of a process model.
 * This DTO contains two parts:
 * 1. Sensitive name data of the value
 * 2. The referenced folder
 */
@Hidden
@GwtCompatible
@XmlRootElement(
    name = "diffProcessModelEmailAttachmentsFolderResult",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessModelEmailAttachmentsFolderResult",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"value",
        "folder"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessModelEmailAttachmentsFolderResult")
public class DiffProcessModelEmailAttachmentsFolderResult extends GeneratedCdt {
  public DiffProcessModelEmailAttachmentsFolderResult(TypedValue typedValue,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public DiffProcessModelEmailAttachmentsFolderResult(IsTypedValue typedValuePrim,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValuePrim, edtProvider);
  }

  public DiffProcessModelEmailAttachmentsFolderResult(ExtendedDataTypeProvider edtProvider) {
    // edtProvider is dereferenced before super runs, so a null provider throws
    // NullPointerException here. Whatever the lookup by QNAME returns is handed to the base
    // unchanged.
    super(edtProvider.getTypeByQualifiedName(DiffProcessModelEmailAttachmentsFolderResultConstants.QNAME), edtProvider);
  }

  // Being protected, this lets subclasses supply their own Datatype. Because equals uses
  // instanceof, such a subclass can still compare equal to an instance of this class.
  protected DiffProcessModelEmailAttachmentsFolderResult(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  public void setValue(DiffSensitiveNameData value) {
    setProperty("value", value);
  }

  public DiffSensitiveNameData getValue() {
    // The cast throws ClassCastException if something other than a DiffSensitiveNameData sits
    // under "value", for example from a wrapped typed value.
    return (DiffSensitiveNameData) getProperty("value");
  }

  public void setFolder(FolderRef value) {
    setProperty("folder", value);
  }

  public FolderRef getFolder() {
    return (FolderRef) getProperty("folder");
  }

  @Override
  public int hashCode() {
    // Combines exactly the two properties equals compares, so objects that are equal also hash
    // alike. A new property must be added to both methods.
    return hash(getValue(), getFolder());
  }

  @Override
  public boolean equals(Object object) {
    // instanceof is false for null, so a null argument returns false before any cast.
    if (!(object instanceof DiffProcessModelEmailAttachmentsFolderResult)) {
      return false;
    }
    if (this == object) {
      return true;
    }
    DiffProcessModelEmailAttachmentsFolderResult that = (DiffProcessModelEmailAttachmentsFolderResult) object;
    return equal(this.getValue(), that.getValue()) && equal(this.getFolder(), that.getFolder());
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this object's datatype provider. T comes from the caller's
    // context and is not checked here.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
