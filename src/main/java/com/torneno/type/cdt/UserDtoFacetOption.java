/*
 * Models an option whose only content is a list of UserDtoFacetOptionFilter values, stored as the
 * "filters" property on the GeneratedCdt base. JAXB binds that list through its getter/setter pair
 * and builds instances through ObjectFactory. Equality and hashing depend only on that list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserDtoFacetOptionConstants;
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
@XmlRootElement( name = "userDtoFacetOption", namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType( factoryClass = ObjectFactory.class, factoryMethod = "createUserDtoFacetOption", name = "UserDtoFacetOption", namespace = "http://www.vendor.example/ae/types/2009", propOrder = "filters" )
@GwtCompatible
public class UserDtoFacetOption extends GeneratedCdt  {
  public UserDtoFacetOption( TypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoFacetOption( IsTypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoFacetOption( ExtendedDataTypeProvider datatypeProvider ) {
    // Creates an empty instance of the type registered under the constant qualified name; the
    // provider must know that type.
    super( datatypeProvider.getTypeByQualifiedName( UserDtoFacetOptionConstants.QNAME ), datatypeProvider );
  }

  protected UserDtoFacetOption( Datatype datatype, ExtendedDataTypeProvider datatypeProvider ) {
    super( datatype, datatypeProvider );
  }

  public void setFilters( List<UserDtoFacetOptionFilter> filters ) {
    setProperty( "filters", filters );
  }

  @XmlElement( nillable = false )
  public List<UserDtoFacetOptionFilter> getFilters() {
    return getListProperty( "filters" );
  }

  @Override
  public int hashCode() {
    // Hashes the same single getter that equals compares, so equal options produce equal hashes.
    return hash( getFilters() );
  }

  @Override
  public boolean equals( Object o ) {
    // null fails instanceof and returns false; a subclass instance passes and is compared by its
    // filters alone.
    if ( !( o instanceof UserDtoFacetOption ) ) {
      return false;
    }
    if ( this == o ) {
      return true;
    }
    final UserDtoFacetOption other = (UserDtoFacetOption)o;
    return
        equal( getFilters(), other.getFilters() );
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create( IsTypedValue value ) {
    // The unchecked cast defers any type mismatch to the caller's assignment.
    return (T) CdtModelFactory.create( value, getDatatypeProvider() );
  }
}
