/*
 * Holds the name and description of one extension entry as a typed value under two string property
 * keys. JAXB maps it through getter/setter pairs, name then description, and builds it through the
 * named ObjectFactory method. equals and hashCode both rest on exactly those two getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExpressionDocumentationCertifiedSailExtensionMetaDataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@GwtCompatible
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "ExpressionDocumentationCertifiedSailExtensionMetaData",
    propOrder = {
        "name",
        "description"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod = "createExpressionDocumentationCertifiedSailExtensionMetaData")
@XmlRootElement(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "expressionDocumentationCertifiedSailExtensionMetaData")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class ExpressionDocumentationCertifiedSailExtensionMetaData extends GeneratedCdt {
  public ExpressionDocumentationCertifiedSailExtensionMetaData(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public ExpressionDocumentationCertifiedSailExtensionMetaData(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  // Resolves the metadata datatype by its qualified-name constant, so a new entry starts from the
  // registered type.
  public ExpressionDocumentationCertifiedSailExtensionMetaData(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(ExpressionDocumentationCertifiedSailExtensionMetaDataConstants.QNAME), edtp);
  }

  protected ExpressionDocumentationCertifiedSailExtensionMetaData(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }


  // required = true on getName marks the name element as mandatory in the XML schema, but nothing
  // here rejects a null name.
  public void setName(String value) {
    setProperty("name", value);
  }

  /**
   * Returns The name of the extension
   *
   * @return The value of the property
   */
  @XmlElement(required = true)
  public String getName() {
    return getStringProperty("name");
  }

  // Unlike the name, the description getter has no required flag, so the element may be absent
  // from the XML.
  public void setDescription(String value) {
    setProperty("description", value);
  }

  /**
   * Returns The description of the extension
   *
   * @return The value of the property
   */
  public String getDescription() {
    return getStringProperty("description");
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, so entries with equal name and description
    // hash alike.
    return hash(
        getName(),
        getDescription());
  }

  @Override
  public boolean equals(Object object) {
    // instanceof rejects null and other types before the identity shortcut.
    if (!(object instanceof ExpressionDocumentationCertifiedSailExtensionMetaData)) {
      return false;
    }

    if (this == object) {
      return true;
    }

    ExpressionDocumentationCertifiedSailExtensionMetaData that = (ExpressionDocumentationCertifiedSailExtensionMetaData)object;
    // Compares the name first, and && skips the description check once the names differ.
    return equal(getName(), that.getName())
        &&  equal(getDescription(), that.getDescription());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Creates nested models through CdtModelFactory with this entry's datatype provider.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
