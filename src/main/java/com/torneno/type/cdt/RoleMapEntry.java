/*
 * Holds one entry of a role map: a role name, the user or group assigned to it, and an inherited
 * flag, each stored as a named property on the GeneratedCdt superclass. The getters return stored
 * values directly, casting the user-or-group and flag properties to their types. A value of
 * another type under those keys fails with ClassCastException when read. Equality and hashing use
 * all three fields.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RoleMapEntryConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.UserOrGroup;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "roleMapEntry", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(namespace = "http://www.talsatra.com/ae/types/2009", name = "RoleMapEntry", factoryClass = ObjectFactory.class, factoryMethod = "createRoleMapEntry", propOrder = {"roleName","userOrGroup","inherited"})
@GwtCompatible
public class RoleMapEntry extends GeneratedCdt {

  public RoleMapEntry(TypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RoleMapEntry(IsTypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RoleMapEntry(ExtendedDataTypeProvider typeProvider) {
    // Creates an empty entry, typed by the role map entry's qualified name taken from the
    // provider.
    super(typeProvider.getTypeByQualifiedName(RoleMapEntryConstants.QNAME), typeProvider);
  }

  protected RoleMapEntry(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setRoleName(String roleName) {
    setProperty("roleName", roleName);
  }

  public String getRoleName() {
    return getStringProperty("roleName");
  }

  public void setUserOrGroup(UserOrGroup userOrGroup) {
    setProperty("userOrGroup", userOrGroup);
  }

  public UserOrGroup getUserOrGroup() {
    // A null property passes the cast and comes back as null.
    return (UserOrGroup)getProperty("userOrGroup");
  }

  public void setInherited(Boolean inherited) {
    setProperty("inherited", inherited);
  }

  public Boolean isInherited() {
    // Returns the boxed flag with no default, so an unset value is null rather than false and is
    // told apart from false in equals.
    return (Boolean)getProperty("inherited");
  }

  @Override
  public int hashCode() {
    return hash(getRoleName(), getUserOrGroup(), isInherited());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof com.torneno.type.cdt.RoleMapEntry)) {
      return false;
    }
    RoleMapEntry that = (RoleMapEntry) other;
    // Two entries are equal only when role name, user or group, and inherited flag all match.
    return (this == other || (equal(getRoleName(), that.getRoleName())
        && equal(getUserOrGroup(), that.getUserOrGroup())) && equal(isInherited(), that.isInherited()));
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

}
