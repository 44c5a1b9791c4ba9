/*
 * Wraps a typed value that carries a title, two further strings and a list of
 * UserDtoExternalSystemAttributeMetadata entries. Each getter reads a named property on the
 * GeneratedCdt base, and each setter writes one. JAXB binds the class through these getter/setter
 * pairs in propOrder and creates instances through ObjectFactory. equals and hashCode both work
 * from the same four getters. create hands values to CdtModelFactory along with this object's
 * datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserDtoExternalSystemMetadataConstants;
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
@XmlAccessorType( XmlAccessType.PROPERTY )
@XmlRootElement( name = "userDtoExternalSystemMetadata", namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType( factoryClass = ObjectFactory.class, factoryMethod = "createUserDtoExternalSystemMetadata", name = "UserDtoExternalSystemMetadata", namespace = "http://www.vendor.example/ae/types/2009", propOrder = {
  "title",
  "chemChars",
  "opaqueKey",
  "attrs"
} )
@GwtCompatible
public class UserDtoExternalSystemMetadata extends GeneratedCdt  {
  // Wraps an existing value; this constructor and the next differ only in whether the value
  // arrives as a TypedValue or an IsTypedValue.
  public UserDtoExternalSystemMetadata( TypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoExternalSystemMetadata( IsTypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoExternalSystemMetadata( ExtendedDataTypeProvider datatypeProvider ) {
    // Builds a fresh instance for the datatype registered under the constant qualified name, so
    // the provider must already know that type.
    super( datatypeProvider.getTypeByQualifiedName( UserDtoExternalSystemMetadataConstants.QNAME ), datatypeProvider );
  }

  protected UserDtoExternalSystemMetadata( Datatype datatype, ExtendedDataTypeProvider datatypeProvider ) {
    super( datatype, datatypeProvider );
  }

  public void setTitle( String title ) {
    // Property keys are plain strings that must match the getter and the propOrder entry, or reads
    // and writes would address a different property.
    setProperty( "title", title );
  }

  public String getTitle() {
    return (String)getStringProperty( "title" );
  }

  public void setChemChars( String chemChars ) {
    setProperty( "chemChars", chemChars );
  }

  public String getChemChars() {
    return (String)getStringProperty( "chemChars" );
  }

  public void setOpaqueKey( String opaqueKey ) {
    setProperty( "opaqueKey", opaqueKey );
  }

  public String getOpaqueKey() {
    return (String)getStringProperty( "opaqueKey" );
  }

  public void setAttrs( List<UserDtoExternalSystemAttributeMetadata> attrs ) {
    setProperty( "attrs", attrs );
  }

  @XmlElement( nillable = false )
  public List<UserDtoExternalSystemAttributeMetadata> getAttrs() {
    return getListProperty( "attrs" );
  }

  @Override
  public int hashCode() {
    return hash( getTitle(), getChemChars(), getOpaqueKey(), getAttrs() );
  }

  @Override
  public boolean equals( Object o ) {
    // The instanceof test runs first, so null and unrelated types return false, while a subclass
    // instance passes and is compared by the four getters.
    if ( !( o instanceof UserDtoExternalSystemMetadata ) ) {
      return false;
    }
    if ( this == o ) {
      return true;
    }
    final UserDtoExternalSystemMetadata other = (UserDtoExternalSystemMetadata)o;
    return
        equal( getTitle(), other.getTitle() ) &&
        equal( getChemChars(), other.getChemChars() ) &&
        equal( getOpaqueKey(), other.getOpaqueKey() ) &&
        equal( getAttrs(), other.getAttrs() );
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create( IsTypedValue value ) {
    // The generic cast is unchecked here; if the caller expects a different type, the
    // ClassCastException surfaces where the result is assigned.
    return (T) CdtModelFactory.create( value, getDatatypeProvider() );
  }
}
