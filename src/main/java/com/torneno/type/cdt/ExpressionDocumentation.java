package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExpressionDocumentationConstants;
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

@GwtCompatible
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "ExpressionDocumentation",
    propOrder = {
        "name",
        "description",
        "type",
        "namespace",
        "parameters",
        "cseSupportInfo",
        "isSystem"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod = "createExpressionDocumentation")
@XmlRootElement(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "expressionDocumentation")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class ExpressionDocumentation extends GeneratedCdt {
  public ExpressionDocumentation(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public ExpressionDocumentation(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public ExpressionDocumentation(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(ExpressionDocumentationConstants.QNAME), edtp);
  }

  protected ExpressionDocumentation(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }


  public void setName(String value) {
    setProperty("name", value);
  }

  /**
   * Returns the name of the documented item
   *
   * @return The value of the property
   */
  @XmlElement(required = true)
  public String getName() {
    return getStringProperty("name");
  }

  public void setDescription(String value) {
    setProperty("description", value);
  }

  /**
   * Returns the description of the documented item
   *
   * @return The value of the property
   */
  public String getDescription() {
    return getStringProperty("description");
  }

  public void setType(String value) {
    setProperty("type", value);
  }

  /**
   * Returns the kind of the documented item
   *
   * @return The value of the property
   */
  public String getType() {
    return getStringProperty("type");
  }

  public void setNamespace(String value) {
    setProperty("namespace", value);
  }

  /**
   * Returns the namespace of the documented item
   *
   * @return The value of the property
   */
  public String getNamespace() {
    return getStringProperty("namespace");
  }

  public void setParameters(List<ExpressionDocumentationParameter> value) {
    setProperty("parameters", value);
  }

  /**
   * Returns the list of documented parameters
   *
   * @return The value of the property
   */
  @XmlElement(nillable = false)
  public List<ExpressionDocumentationParameter> getParameters() {
    return getListProperty("parameters");
  }

  public void setCseSupportInfo(List<ExpressionDocumentationCertifiedSailExtensionMetaData> value) {
    setProperty("cseSupportInfo", value);
  }

  /**
   * Returns the certified SAIL extension metadata entries
   *
   * @return The value of the property
   */
  @XmlElement(nillable = false)
  public List<ExpressionDocumentationCertifiedSailExtensionMetaData> getCseSupportInfo() {
    return getListProperty("cseSupportInfo");
  }

  public void setIsSystem(boolean value) {
    setProperty("isSystem", value);
  }

  /**
   * Returns whether the documented item is a system item
   *
   * @return The value of the property
   */
  @XmlElement(defaultValue = "false")
  public boolean isIsSystem() {
    return getProperty("isSystem", false).booleanValue();
  }

  @Override
  public int hashCode() {
    return hash(
        getName(),
        getDescription(),
        getType(),
        getNamespace(),
        getParameters(),
        getCseSupportInfo(),
        isIsSystem());
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof ExpressionDocumentation)) {
      return false;
    }

    if (this == object) {
      return true;
    }

    ExpressionDocumentation that = (ExpressionDocumentation) object;
    return equal(getName(), that.getName())
        &&  equal(getDescription(), that.getDescription())
        &&  equal(getType(), that.getType())
        &&  equal(getNamespace(), that.getNamespace())
        &&  equal(getParameters(), that.getParameters())
        &&  equal(getCseSupportInfo(), that.getCseSupportInfo())
        &&  equal(isIsSystem(), that.isIsSystem());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
