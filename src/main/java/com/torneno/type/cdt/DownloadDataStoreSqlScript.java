/*
 * Wraps a typed value of the downloadDataStoreSqlScript datatype that holds three string
 * properties: dataStoreId, xsdFileDocId and encodedDatatypeXsd. Its setters and getters write and
 * read the underlying value by property name, and the XML binding uses those getters in propOrder.
 * equals and hashCode are both built from the same three getters, so they stay consistent.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DownloadDataStoreSqlScriptConstants;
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

//@formatter:off
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "downloadDataStoreSqlScript", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DownloadDataStoreSqlScript", namespace="http://www.talsatra.com/ae/types/2009", 
		 factoryClass = ObjectFactory.class, factoryMethod = "createDownloadDataStoreSqlScript",
		 propOrder = { "dataStoreId", "xsdFileDocId", "encodedDatatypeXsd" })
//@formatter:on
@GwtCompatible
public class DownloadDataStoreSqlScript extends GeneratedCdt {
  public DownloadDataStoreSqlScript(TypedValue downloadDataStoreSqlScriptValue, ExtendedDataTypeProvider datatypeProvider) {
    super(downloadDataStoreSqlScriptValue, datatypeProvider);
  }
  
  public DownloadDataStoreSqlScript(IsTypedValue downloadDataStoreSqlScriptIsTypedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(downloadDataStoreSqlScriptIsTypedValue, datatypeProvider);
  }
  
  // Looks up the datatype by the qualified name in the constants class, so the provider must be
  // able to resolve that name.
  public DownloadDataStoreSqlScript(ExtendedDataTypeProvider datatypeProvider) {
    //Create an empty DownloadDataStoreSqlScript
    super(datatypeProvider.getTypeByQualifiedName(DownloadDataStoreSqlScriptConstants.QNAME), datatypeProvider);
  }

  protected DownloadDataStoreSqlScript(Datatype dt, ExtendedDataTypeProvider datatypeProvider) {
    super(dt, datatypeProvider);
  }
  
  // The key string matches the propOrder entry, and each setter and its getter must use the same
  // key for a value to round-trip.
  public void setDataStoreId(String val) {
    setProperty("dataStoreId", val);
  }
  
  public String getDataStoreId() {
    return getStringProperty("dataStoreId");
  }
  
  public void setXsdFileDocId(String val) {
    setProperty("xsdFileDocId", val);
  }
  
  public String getXsdFileDocId() {
    return getStringProperty("xsdFileDocId");
  }
  
  public void setEncodedDatatypeXsd(String val) {
    setProperty("encodedDatatypeXsd", val);
  }
  
  public String getEncodedDatatypeXsd() {
    return getStringProperty("encodedDatatypeXsd");
  }
  
  @Override
  public int hashCode() {
    // Hashes the same three properties that equals compares, so objects that are equal by value
    // share a hash code.
    return hash(getDataStoreId(), getXsdFileDocId(), getEncodedDatatypeXsd());
  }
  
  @Override
  public boolean equals(Object obj) {
    // The type test comes before the identity check, so a null argument yields false.
    if (!(obj instanceof DownloadDataStoreSqlScript))
      return false;
    if (this == obj)
      return true;
    DownloadDataStoreSqlScript rhs = (DownloadDataStoreSqlScript) obj;
    // Equality is by value: two distinct instances with the same three property values are equal.
    return equal(getDataStoreId(), rhs.getDataStoreId()) && equal(getXsdFileDocId(), rhs.getXsdFileDocId()) && equal(getEncodedDatatypeXsd(), rhs.getEncodedDatatypeXsd());
  }
  
  @Override
  public <T> T create(IsTypedValue value) {
    // Builds a model object for the given value using this instance's datatype provider; the
    // caller's assignment decides T.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
