/*
 * Represents a rule folder as named properties held through the inherited accessors: description,
 * uuid, name, an edit flag, and two RuleFolderRef values. One RuleFolderRef identifies the folder
 * and the other its parent. Folders therefore point to their parent by reference rather than by
 * holding a nested folder. hashCode and equals read the same six getters, so two folders match
 * only when both references are equal by RuleFolderRef's own equals.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRuleFolderConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.RuleFolderRef;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * uuid, name and parent are marked required in the schema; description, id and canEdit are not.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="designerDtoRuleFolder", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(
  namespace="http://www.talsatra.com/ae/types/2009",
  name="DesignerDtoRuleFolder",
  factoryMethod="createDesignerDtoRuleFolder",
  factoryClass=ObjectFactory.class,
  propOrder={"description", "id", "uuid", "name", "parent", "canEdit"})
@GwtCompatible
public class DesignerDtoRuleFolder extends GeneratedCdt {

  public DesignerDtoRuleFolder(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignerDtoRuleFolder(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  // Looks up the datatype by its constant qualified name, so a null provider throws
  // NullPointerException before super runs.
  public DesignerDtoRuleFolder(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(DesignerDtoRuleFolderConstants.QNAME), edtp);
  }

  protected DesignerDtoRuleFolder(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setDescription(final String value) {
    setProperty("description", value);
  }

  public String getDescription() {
    return getStringProperty("description");
  }

  // Unlike the numeric ids of the other types here, this id is a RuleFolderRef, the same type used
  // for the parent.
  public void setId(final RuleFolderRef value) {
    setProperty("id", value);
  }

  public RuleFolderRef getId() {
    return (RuleFolderRef) getProperty("id");
  }

  public void setUuid(final String value) {
    setProperty("uuid", value);
  }

  @XmlElement(required=true)
  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setName(final String value) {
    setProperty("name", value);
  }

  @XmlElement(required=true)
  public String getName() {
    return getStringProperty("name");
  }

  public void setParent(final RuleFolderRef value) {
    setProperty("parent", value);
  }

  @XmlElement(required=true)
  public RuleFolderRef getParent() {
    // A value of another type stored under "parent" throws ClassCastException at this cast.
    return (RuleFolderRef) getProperty("parent");
  }

  public void setCanEdit(final boolean value) {
    setProperty("canEdit", value);
  }

  public boolean isCanEdit() {
    // Passes false as the fallback, which is unboxed into the primitive result.
    return getProperty("canEdit", Boolean.valueOf(false));
  }

  @Override
  public int hashCode() {
    // Hashes the two RuleFolderRef values through their own hashCode, so they need a hashCode
    // consistent with their equals.
    return hash(getDescription(), getId(), getUuid(), getName(), getParent(), isCanEdit());
  }

  @Override
  public boolean equals(final Object lhs) {
    // Null fails instanceof and is rejected before the identity check.
    if(!(lhs instanceof DesignerDtoRuleFolder)) {
      return false;
    }
    if (this == lhs) {
      return true;
    }
    final DesignerDtoRuleFolder rhs = (DesignerDtoRuleFolder) lhs;
    return equal(getDescription(), rhs.getDescription()) && equal(getId(), rhs.getId()) && equal(getUuid(), rhs.getUuid()) && equal(getName(), rhs.getName()) && equal(getParent(), rhs.getParent()) && equal(isCanEdit(), rhs.isCanEdit());
  }

  @Override
  public <T> T create(final IsTypedValue tv) {
    // Delegates to CdtModelFactory with this instance's provider; the unchecked T is fixed by the
    // caller.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
