/*
 * Describes one rule test failure as an error type plus a RuleTestFailureDetails object. The error
 * type is an enum in Java but is stored as the constant's name and converted back on each read.
 * RuleTestResult keeps a list of these under testErrors. Equality and hashing use the decoded enum
 * and the details.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RuleTestFailureConstants;
import com.torneno.core.expr.portable.cdt.RuleTestFailureType;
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

/**
 * CDT used to provide information about a test failure
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "ruleTestFailure", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RuleTestFailure", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createRuleTestFailure", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "errorType",
  "errorDetails"
})
@GwtCompatible
public class RuleTestFailure
  extends GeneratedCdt {

  public RuleTestFailure(TypedValue tv, ExtendedDataTypeProvider eprovider) {
    super(tv, eprovider);
  }

  public RuleTestFailure(IsTypedValue itv, ExtendedDataTypeProvider eprovider) {
    super(itv, eprovider);
  }

  protected RuleTestFailure(Datatype datatype, ExtendedDataTypeProvider eprovider) {
    super(datatype, eprovider);
  }

  public RuleTestFailure(ExtendedDataTypeProvider eprovider) {
    super(eprovider.getTypeByQualifiedName(RuleTestFailureConstants.QNAME), eprovider);
  }

  public void setErrorType(RuleTestFailureType errorType) {
    // Stores the enum's name, so a constant FOO is kept as the string "FOO", and null stays null.
    // Renaming a constant makes values stored under the old name unreadable.
    String value = errorType != null ? errorType.name() : null;
    setProperty("errorType", value);
  }

  public RuleTestFailureType getErrorType() {
    String errorType = getStringProperty("errorType");
    // Null or empty strings map back to null. Any other string goes through valueOf, which throws
    // IllegalArgumentException if no constant has exactly that name.
    return isNullOrEmpty(errorType) ? null : RuleTestFailureType.valueOf(errorType);
  }

  public void setErrorDetails(RuleTestFailureDetails errorDetails) {
    setProperty("errorDetails", errorDetails);
  }

  public RuleTestFailureDetails getErrorDetails() {
    return getProperty("errorDetails");
  }

  @Override
  public int hashCode() {
    // Hashes the decoded enum, so getErrorType runs here too, and the same unknown-name exception
    // can surface from hashCode or equals.
    return hash(getErrorType(), getErrorDetails());
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof RuleTestFailure) {
      RuleTestFailure that = (RuleTestFailure) obj;
      // Compares the decoded error types and then the details objects, after the identity
      // short-circuit.
      return (this == obj) || (equal(this.getErrorType(), that.getErrorType()) && equal(this.getErrorDetails(), that.getErrorDetails()));
    }
    return false;
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates to CdtModelFactory with this object's provider; the cast to T is unchecked.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
