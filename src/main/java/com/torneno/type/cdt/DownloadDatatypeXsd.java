/*
 * Wraps a typed value of the downloadDatatypeXsd datatype that holds one string property,
 * encodedDatatypeXsd, which the setter and getter write and read by name. Equality and hashing
 * rest on that one property. create passes any value to the shared model factory along with this
 * object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DownloadDatatypeXsdConstants;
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
@XmlRootElement(name = "downloadDatatypeXsd", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DownloadDatatypeXsd", namespace="http://www.talsatra.com/ae/types/2009", 
		 factoryClass = ObjectFactory.class, factoryMethod = "createDownloadDatatypeXsd",
		 propOrder = { "encodedDatatypeXsd" })
//@formatter:on
@GwtCompatible
public class DownloadDatatypeXsd extends GeneratedCdt {
  public DownloadDatatypeXsd(TypedValue downloadDatatypeXsdValue, ExtendedDataTypeProvider datatypeProvider) {
    super(downloadDatatypeXsdValue, datatypeProvider);
  }
  
  public DownloadDatatypeXsd(IsTypedValue downloadDatatypeXsdIsTypedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(downloadDatatypeXsdIsTypedValue, datatypeProvider);
  }
  
  // Resolves the datatype from its qualified-name constant, so the provider must be able to
  // resolve that name.
  public DownloadDatatypeXsd(ExtendedDataTypeProvider datatypeProvider) {
    //Create an empty DownloadDatatypeXsd
    super(datatypeProvider.getTypeByQualifiedName(DownloadDatatypeXsdConstants.QNAME), datatypeProvider);
  }

  protected DownloadDatatypeXsd(Datatype dt, ExtendedDataTypeProvider datatypeProvider) {
    super(dt, datatypeProvider);
  }
  
  // The key matches the single propOrder entry and the key the getter reads.
  public void setEncodedDatatypeXsd(String val) {
    setProperty("encodedDatatypeXsd", val);
  }
  
  public String getEncodedDatatypeXsd() {
    return getStringProperty("encodedDatatypeXsd");
  }
  
  @Override
  public int hashCode() {
    // Uses only the property that equals compares, so equal objects get the same hash code.
    return hash(getEncodedDatatypeXsd());
  }
  
  @Override
  public boolean equals(Object obj) {
    // A null argument or another type fails here, before any cast.
    if (!(obj instanceof DownloadDatatypeXsd))
      return false;
    if (this == obj)
      return true;
    DownloadDatatypeXsd rhs = (DownloadDatatypeXsd) obj;
    // Two instances holding the same encoded string are equal even when they are distinct objects.
    return equal(getEncodedDatatypeXsd(), rhs.getEncodedDatatypeXsd());
  }
  
  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to the factory with this object's datatype provider, so the new model resolves
    // types through the same provider.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
