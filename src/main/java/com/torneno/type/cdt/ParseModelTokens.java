/*
 * Wraps a typed value whose only field is a list of token strings, stored under the "tokens" key
 * and marshalled as the sole JAXB property. ParseModel keeps a list of these objects in its own
 * tokens field, so each instance is one group of strings inside a parse-model node. Equality and
 * hashing rest on that list alone, so two instances holding equal lists are interchangeable.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ParseModelTokensConstants;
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
@XmlRootElement(name = "parseModelTokens", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ParseModelTokens", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "tokens" }, factoryClass = ObjectFactory.class, factoryMethod = "createParseModelTokens")
  @GwtCompatible
  public class ParseModelTokens extends GeneratedCdt {

  public ParseModelTokens(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public ParseModelTokens(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }
  public ParseModelTokens(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Looks up the datatype by ParseModelTokensConstants.QNAME; the provider must know that name
    // for an empty instance to carry the right type.
    super(extendedDataTypeProvider.getTypeByQualifiedName(ParseModelTokensConstants.QNAME), extendedDataTypeProvider);
  }
  protected ParseModelTokens(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }
  // Property [tokens]
  public void setTokens(List<String> tokens) {
    setProperty("tokens", tokens);
  }
  @XmlElement(nillable = false)
  public List<String> getTokens() {
    // Returns the list held in the property store; no copy is made in this method.
    return getListProperty("tokens");
  }
  @Override
  public int hashCode() {
    // Hashes only the token list, matching the single comparison in equals.
    return hash(getTokens());
  }
  @Override
  public boolean equals(Object obj) {
    // Rejects null and foreign types before the cast.
    if (!(obj instanceof ParseModelTokens)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ParseModelTokens o = (ParseModelTokens) obj;
    // Two instances are equal exactly when their token lists compare equal.
    return equal(getTokens(),o.getTokens());
  }
  @Override
  public <T> T create(IsTypedValue isTypedValue) {
    ExtendedDataTypeProvider extendedDataTypeProvider = getDatatypeProvider();
    // Creates related model objects through CdtModelFactory with this instance's provider.
    return CdtModelFactory.<T>create(isTypedValue, extendedDataTypeProvider);
  }
}
