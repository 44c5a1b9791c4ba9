/*
 * Represents a security configuration UI component as a typed value: each setter writes a string
 * or a string list into a named property, and each getter reads it back with no enum or number
 * conversion. The getters are the XML-bound properties, all marked nillable and emitted in the
 * propOrder sequence. hashCode and equals are derived from the same nine getter results, and
 * create builds related model objects with this instance's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.SecurityConfigurationConstants;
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
 * A UI component used to specify security.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "securityConfiguration", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SecurityConfiguration", factoryClass = ObjectFactory.class, factoryMethod = "createSecurityConfiguration", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "successBanner",
    "roles",
    "defaultRoles",
    "inheritedRoles",
    "initialRole",
    "inheritanceSupport",
    "defaultForAllUsersSupport"
})
@Hidden
@GwtCompatible
public class SecurityConfiguration extends GeneratedCdt implements HasInstructions, HasLabel {

  public SecurityConfiguration(TypedValue tv, ExtendedDataTypeProvider edtProvider) {
    super(tv, edtProvider);
  }

  public SecurityConfiguration(IsTypedValue tv, ExtendedDataTypeProvider edtProvider) {
    super(tv, edtProvider);
  }

  public SecurityConfiguration(ExtendedDataTypeProvider edtProvider) {
    // Resolves the datatype from the provider by the security configuration qualified-name
    // constant, and passes the same provider on to the superclass.
    super(edtProvider.getTypeByQualifiedName(SecurityConfigurationConstants.QNAME), edtProvider);
  }

  // Protected, so only subclasses and this package can supply a different datatype.
  protected SecurityConfiguration(Datatype type, ExtendedDataTypeProvider edtProvider) {
    super(type, edtProvider);
  }

  /**
   * The label for this component
   */
  public void setLabel(String label) {
    setProperty("label", label);
  }

  /**
   * The label for this component
   */
  @Override
  @XmlElement(nillable = true)
  public String getLabel() {
    return getStringProperty("label");
  }

  /**
   * Extra text explaining the question(s) that this component answers.
   */
  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  /**
   * Extra text explaining the question(s) that this component answers.
   */
  @Override
  @XmlElement(nillable = true)
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  public void setSuccessBanner(String banner) {
    setProperty("successBanner", banner);
  }

  @XmlElement(nillable = true)
  public String getSuccessBanner() {
    return getStringProperty("successBanner");
  }

  public void setRoles(List<String> roles) {
    // Roles, default roles and inherited roles are three separate string lists; nothing in this
    // class relates one list to another.
    setProperty("roles", roles);
  }

  @XmlElement(nillable = true)
  public List<String> getRoles() {
    return getListProperty("roles");
  }

  public void setDefaultRoles(List<String> defaultRoles) {
    setProperty("defaultRoles", defaultRoles);
  }

  @XmlElement(nillable = true)
  public List<String> getDefaultRoles() {
    return getListProperty("defaultRoles");
  }

  public void setInheritedRoles(List<String> inheritedRoles) {
    setProperty("inheritedRoles", inheritedRoles);
  }

  @XmlElement(nillable = true)
  public List<String> getInheritedRoles() {
    return getListProperty("inheritedRoles");
  }

  public void setInitialRole(String initialRole) {
    // Holds a single role name as a free string, with no lookup against the roles lists.
    setProperty("initialRole", initialRole);
  }

  @XmlElement(nillable = true)
  public String getInitialRole() {
    return getStringProperty("initialRole");
  }

  public void setInheritanceSupport(String inheritanceSupport) {
    // Both support settings are plain strings rather than enums, so any value round-trips
    // unchanged and reading it cannot fail on a name conversion.
    setProperty("inheritanceSupport", inheritanceSupport);
  }

  @XmlElement(nillable = true)
  public String getInheritanceSupport() {
    return getStringProperty("inheritanceSupport");
  }

  public void setDefaultForAllUsersSupport(String defaultForAllUsersSupport) {
    setProperty("defaultForAllUsersSupport", defaultForAllUsersSupport);
  }

  @XmlElement(nillable = true)
  public String getDefaultForAllUsersSupport() {
    return getStringProperty("defaultForAllUsersSupport");
  }

  @Override
  public int hashCode() {
    // Uses the nine getters in the order equals checks them, so equal configurations always hash
    // alike.
    return hash(getLabel(), getInstructions(), getSuccessBanner(), getRoles(), getDefaultRoles(),
        getInheritedRoles(), getInitialRole(), getInheritanceSupport(), getDefaultForAllUsersSupport());
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object obj) {
    // instanceof comes before the identity check, so null yields false and subclasses of
    // SecurityConfiguration pass this test.
    if (!(obj instanceof SecurityConfiguration)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    SecurityConfiguration other = (SecurityConfiguration) obj;
    // Every comparison goes through the getters, so values are compared as the stored properties
    // currently read, field by field, and the first mismatch returns false.
    if (!equal(getLabel(), other.getLabel())) {
      return false;
    }
    if (!equal(getInstructions(), other.getInstructions())) {
      return false;
    }
    if (!equal(getSuccessBanner(), other.getSuccessBanner())) {
      return false;
    }
    if (!equal(getRoles(), other.getRoles())) {
      return false;
    }
    if (!equal(getDefaultRoles(), other.getDefaultRoles())) {
      return false;
    }
    if (!equal(getInheritedRoles(), other.getInheritedRoles())) {
      return false;
    }
    if (!equal(getInitialRole(), other.getInitialRole())) {
      return false;
    }
    if (!equal(getInheritanceSupport(), other.getInheritanceSupport())) {
      return false;
    }
    if (!equal(getDefaultForAllUsersSupport(), other.getDefaultForAllUsersSupport())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this instance's datatype provider, and T is inferred from
    // the caller's assignment.
    return CdtModelFactory.<T>create(tv, getDatatypeProvider());
  }
}
