/*
 * Describes a role map, made up of an inherit flag, a default value for all users and a list of
 * role map entries, each kept as a named property on the GeneratedCdt superclass. None of the
 * three getters supplies a default, so each may return null, and XML binding marks every element
 * nillable. Equality and hashing are computed from the same three getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RoleMapDefinitionConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "roleMapDefinition", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(namespace = "http://www.talsatra.com/ae/types/2009", name = "RoleMapDefinition", factoryClass = ObjectFactory.class, factoryMethod = "createRoleMapDefinition", propOrder = {"inherit","defaultForAllUsers","entries"})
@GwtCompatible
public class RoleMapDefinition extends GeneratedCdt {

  public RoleMapDefinition(TypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RoleMapDefinition(IsTypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RoleMapDefinition(ExtendedDataTypeProvider typeProvider) {
    // Creates an empty definition, typed by the role map definition's qualified name taken from
    // the provider.
    super(typeProvider.getTypeByQualifiedName(RoleMapDefinitionConstants.QNAME), typeProvider);
  }

  protected RoleMapDefinition(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setInherit(Boolean inherit) {
    setProperty("inherit", inherit);
  }

  @XmlElement(nillable = true)
  public Boolean isInherit() {
    // Returns the stored Boolean unchanged, so inheritance has three states: true, false, or null
    // when never set. Callers that unbox it must handle null.
    return (Boolean)getProperty("inherit");
  }

  public void setDefaultForAllUsers(String defaultForAllUsers) {
    setProperty("defaultForAllUsers", defaultForAllUsers);
  }

  @XmlElement(nillable = true)
  public String getDefaultForAllUsers() {
    return getStringProperty("defaultForAllUsers");
  }

  // Replaces the whole entries property with the given list.
  public void setEntries(List<RoleMapEntry> entries) {
    setProperty("entries", entries);
  }

  @XmlElement(nillable = true)
  public List<RoleMapEntry> getEntries() {
    return getListProperty("entries");
  }

  @Override
  public int hashCode() {
    return hash(isInherit(), getDefaultForAllUsers(), getEntries());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof com.torneno.type.cdt.RoleMapDefinition)) {
      return false;
    }
    RoleMapDefinition that = (RoleMapDefinition) other;
    // Unlike the primitive flags in sibling types, an unset inherit value stays null here and is
    // compared as null, not as false.
    return (this == other || (equal(isInherit(), that.isInherit())
        && equal(getDefaultForAllUsers(), that.getDefaultForAllUsers())) && equal(getEntries(), that.getEntries()));
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

}
