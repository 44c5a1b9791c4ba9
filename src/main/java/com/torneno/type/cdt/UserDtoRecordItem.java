/*
 * Represents a record entry with four strings, untyped image, link and instanceId values, a
 * Timestamp and a primitive error flag, each kept as a named property on the GeneratedCdt base. It
 * implements HasLink, so code that holds only that interface reaches the link through getLink.
 * JAXB marshals the nine properties in propOrder, creates instances through ObjectFactory and
 * converts the timestamp through TimestampAdapter. equals and hashCode compare all nine getters.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.UserDtoRecordItemConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType( XmlAccessType.PROPERTY )
@XmlRootElement( name = "userDtoRecordItem", namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType( factoryClass = ObjectFactory.class, factoryMethod = "createUserDtoRecordItem", name = "UserDtoRecordItem", namespace = "http://www.vendor.example/ae/types/2009", propOrder = {
  "title",
  "image",
  "details",
  "timestamp",
  "link",
  "recordTypeUuid",
  "instanceId",
  "chemicalCharacters",
  "error"
} )
@GwtCompatible
public class UserDtoRecordItem extends GeneratedCdt implements HasLink {
  public UserDtoRecordItem( TypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoRecordItem( IsTypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoRecordItem( ExtendedDataTypeProvider datatypeProvider ) {
    // Creates an empty record for the datatype registered under the constant qualified name; the
    // provider must know that type.
    super( datatypeProvider.getTypeByQualifiedName( UserDtoRecordItemConstants.QNAME ), datatypeProvider );
  }

  protected UserDtoRecordItem( Datatype datatype, ExtendedDataTypeProvider datatypeProvider ) {
    super( datatype, datatypeProvider );
  }

  public void setTitle( String title ) {
    setProperty( "title", title );
  }

  public String getTitle() {
    return (String)getStringProperty( "title" );
  }

  public void setImage( Object image ) {
    setProperty( "image", image );
  }

  public Object getImage() {
    // image is untyped and returned exactly as stored, with no cast.
    return getProperty( "image" );
  }

  public void setDetails( String details ) {
    setProperty( "details", details );
  }

  public String getDetails() {
    return (String)getStringProperty( "details" );
  }

  public void setTimestamp( Timestamp timestamp ) {
    setProperty( "timestamp", timestamp );
  }

  // JAXB marshals this property through TimestampAdapter and declares it as an XML Schema
  // dateTime.
  @XmlSchemaType( name = "dateTime" )
  @XmlJavaTypeAdapter( TimestampAdapter.class )
  public Timestamp getTimestamp() {
    // The stored value is cast directly, so it must be a Timestamp or null.
    return (Timestamp)getProperty( "timestamp" );
  }

  public void setLink( Object link ) {
    setProperty( "link", link );
  }

  @Override
  public Object getLink() {
    // Satisfies HasLink by returning the link property untyped, as stored.
    return getProperty( "link" );
  }

  public void setRecordTypeUuid( String recordTypeUuid ) {
    setProperty( "recordTypeUuid", recordTypeUuid );
  }

  public String getRecordTypeUuid() {
    return (String)getStringProperty( "recordTypeUuid" );
  }

  public void setInstanceId( Object instanceId ) {
    setProperty( "instanceId", instanceId );
  }

  public Object getInstanceId() {
    // instanceId is untyped, so callers decide what type to expect.
    return getProperty( "instanceId" );
  }

  public void setChemicalCharacters( String chemicalCharacters ) {
    setProperty( "chemicalCharacters", chemicalCharacters );
  }

  public String getChemicalCharacters() {
    return (String)getStringProperty( "chemicalCharacters" );
  }

  public void setError( boolean error ) {
    setProperty( "error", error );
  }

  public boolean isError() {
    // Passes false as the default and returns a primitive boolean rather than a nullable Boolean.
    return getProperty( "error", false );
  }

  @Override
  public int hashCode() {
    // Combines the same nine getters that equals compares, so a new property must be added to both
    // methods to keep equal records hashing equally.
    return hash( getTitle(), getImage(), getDetails(), getTimestamp(), getLink(), getRecordTypeUuid(), getInstanceId(), getChemicalCharacters(), isError() );
  }

  @Override
  public boolean equals( Object o ) {
    // null and other types return false at the instanceof check; subclass instances pass it.
    if ( !( o instanceof UserDtoRecordItem ) ) {
      return false;
    }
    if ( this == o ) {
      return true;
    }
    final UserDtoRecordItem other = (UserDtoRecordItem)o;
    return
        equal( getTitle(), other.getTitle() ) &&
        equal( getImage(), other.getImage() ) &&
        equal( getDetails(), other.getDetails() ) &&
        equal( getTimestamp(), other.getTimestamp() ) &&
        equal( getLink(), other.getLink() ) &&
        equal( getRecordTypeUuid(), other.getRecordTypeUuid() ) &&
        equal( getInstanceId(), other.getInstanceId() ) &&
        equal( getChemicalCharacters(), other.getChemicalCharacters() ) &&
        equal( isError(), other.isError() );
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create( IsTypedValue value ) {
    // Hands the value to CdtModelFactory with this record's provider; the unchecked cast defers
    // any mismatch to the caller's assignment.
    return (T) CdtModelFactory.create( value, getDatatypeProvider() );
  }
}
