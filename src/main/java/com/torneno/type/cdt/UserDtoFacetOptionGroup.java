/*
 * Carries a facet group's data as named properties on the GeneratedCdt base. These cover an id and
 * a name, lists of labels, values, data counts and applied ids, and two boxed Boolean flags. They
 * also cover nested UserDtoFacetOption entries, a default option, two int counts, a primitive
 * boolean flag, a type string, untyped facetData and a sourceRef. Each getter reads its string key
 * and each setter writes it, and JAXB marshals the sixteen properties in propOrder through
 * ObjectFactory. equals and hashCode compare all sixteen getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserDtoFacetOptionGroupConstants;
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
@XmlRootElement( name = "userDtoFacetOptionGroup", namespace = "http://www.vendor.example/ae/types/2009" )
@XmlType( factoryClass = ObjectFactory.class, factoryMethod = "createUserDtoFacetOptionGroup", name = "UserDtoFacetOptionGroup", namespace = "http://www.vendor.example/ae/types/2009", propOrder = {
  "id",
  "name",
  "facetOptionLabels",
  "facetOptionValues",
  "facetOptionDataCounts",
  "appliedFacetIds",
  "allowMultipleSelections",
  "visible",
  "options",
  "defaultOption",
  "numOmittedOptions",
  "omittedOptionsDataCount",
  "isExclusiveOptions",
  "facetType",
  "facetData",
  "sourceRef"
} )
@GwtCompatible
public class UserDtoFacetOptionGroup extends GeneratedCdt  {
  public UserDtoFacetOptionGroup( TypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoFacetOptionGroup( IsTypedValue value, ExtendedDataTypeProvider datatypeProvider ) {
    super( value, datatypeProvider );
  }

  public UserDtoFacetOptionGroup( ExtendedDataTypeProvider datatypeProvider ) {
    // Creates an empty group for the datatype registered under the constant qualified name; the
    // provider must already hold that type.
    super( datatypeProvider.getTypeByQualifiedName( UserDtoFacetOptionGroupConstants.QNAME ), datatypeProvider );
  }

  protected UserDtoFacetOptionGroup( Datatype datatype, ExtendedDataTypeProvider datatypeProvider ) {
    super( datatype, datatypeProvider );
  }

  public void setId( Long id ) {
    setProperty( "id", id );
  }

  // required = true with nillable = true makes the schema expect an id element on every group
  // while allowing it to be nil, which fits the boxed Long that may be null.
  @XmlElement( nillable = true, required = true, type = Long.class )
  public Long getId() {
    // The stored value is cast directly to Long, so it must have been set as a Long; the int
    // counts below accept any Number instead.
    return (Long)getProperty( "id" );
  }

  public void setName( String name ) {
    setProperty( "name", name );
  }

  public String getName() {
    return (String)getStringProperty( "name" );
  }

  public void setFacetOptionLabels( List<String> facetOptionLabels ) {
    setProperty( "facetOptionLabels", facetOptionLabels );
  }

  @XmlElement( nillable = false )
  public List<String> getFacetOptionLabels() {
    // Each list getter returns the base class's list property under its key; nillable = false
    // keeps JAXB from writing a nil element.
    return getListProperty( "facetOptionLabels" );
  }

  public void setFacetOptionValues( List<String> facetOptionValues ) {
    setProperty( "facetOptionValues", facetOptionValues );
  }

  @XmlElement( nillable = false )
  public List<String> getFacetOptionValues() {
    return getListProperty( "facetOptionValues" );
  }

  public void setFacetOptionDataCounts( List<Long> facetOptionDataCounts ) {
    setProperty( "facetOptionDataCounts", facetOptionDataCounts );
  }

  @XmlElement( nillable = false, type = Long.class )
  public List<Long> getFacetOptionDataCounts() {
    return getListProperty( "facetOptionDataCounts" );
  }

  public void setAppliedFacetIds( List<String> appliedFacetIds ) {
    setProperty( "appliedFacetIds", appliedFacetIds );
  }

  @XmlElement( nillable = false )
  public List<String> getAppliedFacetIds() {
    return getListProperty( "appliedFacetIds" );
  }

  public void setAllowMultipleSelections( Boolean allowMultipleSelections ) {
    setProperty( "allowMultipleSelections", allowMultipleSelections );
  }

  // Returns the boxed Boolean as stored, so the result can be null and must be checked before
  // unboxing; the same applies to isVisible.
  public Boolean isAllowMultipleSelections() {
    return (Boolean)getProperty( "allowMultipleSelections" );
  }

  public void setVisible( Boolean visible ) {
    setProperty( "visible", visible );
  }

  public Boolean isVisible() {
    return (Boolean)getProperty( "visible" );
  }

  public void setOptions( List<UserDtoFacetOption> options ) {
    setProperty( "options", options );
  }

  @XmlElement( nillable = false )
  public List<UserDtoFacetOption> getOptions() {
    // Nested options are UserDtoFacetOption values, so group equality also depends on each
    // option's filter list.
    return getListProperty( "options" );
  }

  public void setDefaultOption( String defaultOption ) {
    setProperty( "defaultOption", defaultOption );
  }

  public String getDefaultOption() {
    return (String)getStringProperty( "defaultOption" );
  }

  public void setNumOmittedOptions( int numOmittedOptions ) {
    // The int is autoboxed when stored, which is why the getter reads it back as a Number.
    setProperty( "numOmittedOptions", numOmittedOptions );
  }

  public int getNumOmittedOptions() {
    // Reads the property as a Number with 0 passed as the default, and a null result still falls
    // back to 0. intValue narrows other numeric types: a stored Long 12 gives 12, and a Double 2.9
    // gives 2.
    final Number val = getProperty( "numOmittedOptions", 0 );
    return val != null ? val.intValue() : 0;
  }

  public void setOmittedOptionsDataCount( int omittedOptionsDataCount ) {
    setProperty( "omittedOptionsDataCount", omittedOptionsDataCount );
  }

  public int getOmittedOptionsDataCount() {
    // Uses the same fallback as getNumOmittedOptions: a null result becomes 0, and any other
    // Number is narrowed with intValue.
    final Number val = getProperty( "omittedOptionsDataCount", 0 );
    return val != null ? val.intValue() : 0;
  }

  public void setIsExclusiveOptions( boolean isExclusiveOptions ) {
    setProperty( "isExclusiveOptions", isExclusiveOptions );
  }

  public boolean isIsExclusiveOptions() {
    // Passes false as the default and returns a primitive, so unlike the two Boolean flags this
    // one is read as a plain boolean.
    return getProperty( "isExclusiveOptions", false );
  }

  public void setFacetType( String facetType ) {
    setProperty( "facetType", facetType );
  }

  public String getFacetType() {
    return (String)getStringProperty( "facetType" );
  }

  public void setFacetData( Object facetData ) {
    setProperty( "facetData", facetData );
  }

  public Object getFacetData() {
    // facetData is untyped and returned as stored, so group equality depends on whatever equals
    // the stored object provides.
    return getProperty( "facetData" );
  }

  public void setSourceRef( String sourceRef ) {
    setProperty( "sourceRef", sourceRef );
  }

  public String getSourceRef() {
    return (String)getStringProperty( "sourceRef" );
  }

  @Override
  public int hashCode() {
    // Hashes exactly the sixteen getters that equals compares, in the same order; adding a
    // property means adding it to both methods.
    return hash( getId(), getName(), getFacetOptionLabels(), getFacetOptionValues(), getFacetOptionDataCounts(), getAppliedFacetIds(), isAllowMultipleSelections(), isVisible(), getOptions(), getDefaultOption(), getNumOmittedOptions(), getOmittedOptionsDataCount(), isIsExclusiveOptions(), getFacetType(), getFacetData(), getSourceRef() );
  }

  @Override
  public boolean equals( Object o ) {
    // null and unrelated types fail instanceof and return false, while a subclass instance passes
    // and is compared field by field.
    if ( !( o instanceof UserDtoFacetOptionGroup ) ) {
      return false;
    }
    if ( this == o ) {
      return true;
    }
    final UserDtoFacetOptionGroup other = (UserDtoFacetOptionGroup)o;
    return
        equal( getId(), other.getId() ) &&
        equal( getName(), other.getName() ) &&
        equal( getFacetOptionLabels(), other.getFacetOptionLabels() ) &&
        equal( getFacetOptionValues(), other.getFacetOptionValues() ) &&
        equal( getFacetOptionDataCounts(), other.getFacetOptionDataCounts() ) &&
        equal( getAppliedFacetIds(), other.getAppliedFacetIds() ) &&
        equal( isAllowMultipleSelections(), other.isAllowMultipleSelections() ) &&
        equal( isVisible(), other.isVisible() ) &&
        equal( getOptions(), other.getOptions() ) &&
        equal( getDefaultOption(), other.getDefaultOption() ) &&
        equal( getNumOmittedOptions(), other.getNumOmittedOptions() ) &&
        equal( getOmittedOptionsDataCount(), other.getOmittedOptionsDataCount() ) &&
        equal( isIsExclusiveOptions(), other.isIsExclusiveOptions() ) &&
        equal( getFacetType(), other.getFacetType() ) &&
        equal( getFacetData(), other.getFacetData() ) &&
        equal( getSourceRef(), other.getSourceRef() );
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create( IsTypedValue value ) {
    // Delegates to CdtModelFactory with this group's provider; the unchecked cast leaves any type
    // mismatch to the caller.
    return (T) CdtModelFactory.create( value, getDatatypeProvider() );
  }
}
