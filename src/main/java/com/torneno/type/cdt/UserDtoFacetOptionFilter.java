/*
 * Holds field, operator and valueExpression strings plus a value kept as a TypedValue, each stored
 * as a named property on the GeneratedCdt base. Setters write under a string key and getters read
 * it back. JAXB serializes the four properties in propOrder through ObjectFactory. equals and
 * hashCode cover all four.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserDtoFacetOptionFilterConstants;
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

@Hidden
@XmlAccessorType( XmlAccessType.PROPERTY )
@XmlRootElement( name = "userDtoFacetOptionFilter", namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType( factoryClass = ObjectFactory.class, factoryMethod = "createUserDtoFacetOptionFilter", name = "UserDtoFacetOptionFilter", namespace = "http://www.vendor.example/ae/types/2009", propOrder = {
  "field",
  "operator",
  "valueExpression",
  "value"
} )
@GwtCompatible
public class UserDtoFacetOptionFilter extends GeneratedCdt  {
  public UserDtoFacetOptionFilter( TypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoFacetOptionFilter( IsTypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoFacetOptionFilter( ExtendedDataTypeProvider datatypeProvider ) {
    // Starts an empty instance of the type registered under the constant qualified name; the
    // provider must already hold that type.
    super( datatypeProvider.getTypeByQualifiedName( UserDtoFacetOptionFilterConstants.QNAME ), datatypeProvider );
  }

  protected UserDtoFacetOptionFilter( Datatype datatype, ExtendedDataTypeProvider datatypeProvider ) {
    super( datatype, datatypeProvider );
  }

  public void setField( String field ) {
    setProperty( "field", field );
  }

  public String getField() {
    // The string getters read through getStringProperty and cast the result, so the key here must
    // match the one used by setField.
    return (String)getStringProperty( "field" );
  }

  public void setOperator( String operator ) {
    setProperty( "operator", operator );
  }

  public String getOperator() {
    return (String)getStringProperty( "operator" );
  }

  public void setValueExpression( String valueExpression ) {
    setProperty( "valueExpression", valueExpression );
  }

  public String getValueExpression() {
    return (String)getStringProperty( "valueExpression" );
  }

  // value is stored and read as a TypedValue through getTypedValueProperty, unlike the three
  // string properties.
  public void setValue( TypedValue value ) {
    setProperty( "value", value );
  }

  public TypedValue getValue() {
    return getTypedValueProperty( "value" );
  }

  @Override
  public int hashCode() {
    // hashCode combines the same four getters that equals compares; a new property must go into
    // both so that equal filters keep equal hashes.
    return hash( getField(), getOperator(), getValueExpression(), getValue() );
  }

  @Override
  public boolean equals( Object o ) {
    // null and other types fail the instanceof test and return false before the identity shortcut
    // is reached.
    if ( !( o instanceof UserDtoFacetOptionFilter ) ) {
      return false;
    }
    if ( this == o ) {
      return true;
    }
    final UserDtoFacetOptionFilter other = (UserDtoFacetOptionFilter)o;
    return
        equal( getField(), other.getField() ) &&
        equal( getOperator(), other.getOperator() ) &&
        equal( getValueExpression(), other.getValueExpression() ) &&
        equal( getValue(), other.getValue() );
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create( IsTypedValue value ) {
    // Delegates to CdtModelFactory with this instance's provider; the unchecked cast leaves the
    // type check to the caller.
    return (T) CdtModelFactory.create( value, getDatatypeProvider() );
  }
}
