/*
 * Wraps a typed value of the parse-model datatype as a bean, keeping every field in the
 * GeneratedCdt property store under a string key, and exposes typed getters and setters that JAXB
 * reads as XML properties in propOrder sequence. Enum fields are stored as their constant names
 * and turned back into enums through valueOf on read. List, typed-value, object and flag fields
 * pass through as stored. A node holds nested children and details as typed values and a list of
 * ParseModelTokens. hashCode and equals both walk the same fifteen getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.cdt.ParseModelConstants;
import com.torneno.core.expr.portable.cdt.ParseModelElementType;
import com.torneno.core.expr.portable.cdt.ParseModelNodeType;
import com.torneno.core.expr.portable.cdt.ParseModelUnlimitedParameterPosition;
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
 * Hidden from the datatype listing and marshalled through its property accessors; JAXB builds new
 * instances with ObjectFactory.createParseModel rather than a no-argument constructor.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "parseModel", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ParseModel", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "type", "subtype", "documentedType", "name",
  "elementType", "elementName", "value", "path", "children", "isGenerated", "details", "unlimited", "isUnlimitedParam", "domain", "tokens" }, factoryClass = ObjectFactory.class, factoryMethod = "createParseModel")
  @GwtCompatible
  public class ParseModel extends GeneratedCdt {

  // Builds the bean over an existing TypedValue by handing it and the provider to GeneratedCdt.
  public ParseModel(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public ParseModel(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }
  // Looks up the datatype by ParseModelConstants.QNAME, so a new empty instance carries the
  // parse-model type; the provider must know that name.
  public ParseModel(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(ParseModelConstants.QNAME), extendedDataTypeProvider);
  }
  // Protected so a subclass can supply its own datatype instead of the QNAME lookup.
  protected ParseModel(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }
  public void setType(ParseModelNodeType type) {
    // Stores the constant name, so the stored property is a plain string; passing null stores
    // null.
    setProperty("type", type == null ? null : type.name());
  }
  @XmlElement(required = true )
  public ParseModelNodeType getType() {
    // Empty and missing both give null; any other string must equal a ParseModelNodeType constant
    // name exactly, or valueOf throws IllegalArgumentException.
    String type = getStringProperty("type");
    return isNullOrEmpty(type) ? null : ParseModelNodeType.valueOf(type);
  }
  // Property [subtype]
  public void setSubtype(List<Object> subtype) {
    setProperty("subtype", subtype);
  }
  @XmlElement(nillable = false)
  public List<Object> getSubtype() {
    return getListProperty("subtype");
  }
  // Property [documentedType]
  public void setDocumentedType(Type documentedType) {
    setProperty("documentedType", documentedType);
  }
  @XmlElement(nillable = true )
  public Type getDocumentedType() {
    // Unchecked cast: a stored value that is not a Type fails here with ClassCastException.
    return (Type) getProperty("documentedType");
  }
  public void setName(String name) {
    setProperty("name", name);
  }
  public String getName() {
    return getStringProperty("name");
  }
  public void setElementType(ParseModelElementType elementType) {
    setProperty("elementType", elementType == null ? null : elementType.name());
  }
  public ParseModelElementType getElementType() {
    String elementType = getStringProperty("elementType");
    // Same name-to-enum conversion as getType, so an unknown stored name throws
    // IllegalArgumentException.
    return isNullOrEmpty(elementType) ? null : ParseModelElementType.valueOf(elementType);
  }
  public void setElementName(Object elementName) {
    setProperty("elementName", elementName);
  }
  public Object getElementName() {
    // The cast to Object changes nothing; whatever was stored comes back as is.
    return (Object) getProperty("elementName");
  }
  public void setValue(String value) {
    setProperty("value", value);
  }
  public String getValue() {
    return getStringProperty("value");
  }
  // Property [path]
  public void setPath(List<Object> path) {
    setProperty("path", path);
  }
  @XmlElement(nillable = false)
  public List<Object> getPath() {
    return getListProperty("path");
  }
  public void setChildren(TypedValue children) {
    setProperty("children", children);
  }
  public TypedValue getChildren() {
    return getTypedValueProperty("children");
  }
  public void setIsGenerated(boolean isGenerated) {
    setProperty("isGenerated", isGenerated);
  }
  public boolean isIsGenerated() {
    // Reads the flag with false as the default, so an unset flag gives false.
    return getProperty("isGenerated", false);
  }
  public void setDetails(TypedValue details) {
    setProperty("details", details);
  }
  public TypedValue getDetails() {
    return getTypedValueProperty("details");
  }
  public void setUnlimited(ParseModelUnlimitedParameterPosition unlimited) {
    setProperty("unlimited", unlimited == null ? null : unlimited.name());
  }
  public ParseModelUnlimitedParameterPosition getUnlimited() {
    String unlimited = getStringProperty("unlimited");
    return isNullOrEmpty(unlimited) ? null : ParseModelUnlimitedParameterPosition.valueOf(unlimited);
  }
  public void setIsUnlimitedParam(boolean isUnlimitedParam) {
    setProperty("isUnlimitedParam", isUnlimitedParam);
  }
  public boolean isIsUnlimitedParam() {
    return getProperty("isUnlimitedParam", false);
  }
  public void setDomain(String domain) {
    setProperty("domain", domain);
  }
  public String getDomain() {
    return getStringProperty("domain");
  }
  // Property [tokens]
  public void setTokens(List<ParseModelTokens> tokens) {
    setProperty("tokens", tokens);
  }
  @XmlElement(nillable = false)
  public List<ParseModelTokens> getTokens() {
    return getListProperty("tokens");
  }
  @Override
  public int hashCode() {
    // Hashes the same fifteen getters that equals compares, so equal instances always produce
    // equal hashes.
    return hash(getType(), getSubtype(), getDocumentedType(), getName(), getElementType(), getElementName(), getValue(), getPath(), getChildren(), isIsGenerated(), getDetails(), getUnlimited(), isIsUnlimitedParam(), getDomain(), getTokens());
  }
  @Override
  public boolean equals(Object obj) {
    // The instanceof test rejects null and other types before the cast; subclass instances pass
    // it.
    if (!(obj instanceof ParseModel)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ParseModel o = (ParseModel) obj;
    // Compares getter results, so enum fields are compared after the name-to-enum conversion; the
    // chain stops at the first field that differs.
    return equal(getType(),o.getType()) && equal(getSubtype(),o.getSubtype()) && equal(getDocumentedType(),o.getDocumentedType()) && equal(getName(),o.getName()) && equal(getElementType(),o.getElementType()) && equal(getElementName(),o.getElementName()) && equal(getValue(),o.getValue()) && equal(getPath(),o.getPath()) && equal(getChildren(),o.getChildren()) && equal(isIsGenerated(),o.isIsGenerated()) && equal(getDetails(),o.getDetails()) && equal(getUnlimited(),o.getUnlimited()) && equal(isIsUnlimitedParam(),o.isIsUnlimitedParam()) && equal(getDomain(),o.getDomain()) && equal(getTokens(),o.getTokens());
  }
  @Override
  public <T> T create(IsTypedValue isTypedValue) {
    ExtendedDataTypeProvider extendedDataTypeProvider = getDatatypeProvider();
    // Builds a model object for another typed value through CdtModelFactory with this instance's
    // provider, so nested values share it; the caller picks T and the cast is unchecked.
    return CdtModelFactory.<T>create(isTypedValue, extendedDataTypeProvider);
  }
}
