/*
 * Wraps a typed value of the XSD element datatype as a bean with six fields: index, type id, XML
 * attributes, JPA annotations, inherited flag and tag name. Each field is read and written as a
 * named property through the inherited property accessors. JAXB binds the class through these
 * getter/setter pairs in the fixed propOrder. Because the class has no no-arg constructor, JAXB
 * builds instances through the ObjectFactory method. equals and hashCode use the same six getters,
 * so two wrappers with matching property values are equal and hash alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DatatypeXsdElementConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "datatypeXsdElement", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DatatypeXsdElement", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDatatypeXsdElement", propOrder = { 
    "index",
    "talsatraTypeId",
    "xmlAttributes",
    "jpaAnnotations",
    "inherited",
    "tagName"
})
@GwtCompatible
public class DatatypeXsdElement extends GeneratedCdt {

  public DatatypeXsdElement(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
    super(tv, datatypeProvider);
  }

  public DatatypeXsdElement(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
    super(itv, datatypeProvider);
  }

  public DatatypeXsdElement(ExtendedDataTypeProvider datatypeProvider) {
    // Looks up the datatype registered under the element QNAME in the provider, so the new wrapper
    // is typed as this CDT without the caller passing a Datatype.
    super(datatypeProvider.getTypeByQualifiedName(DatatypeXsdElementConstants.QNAME), datatypeProvider);
  }

  protected DatatypeXsdElement(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setIndex(Long index) {
    setProperty("index", index);
  }

  public Long getIndex() {
    return getProperty("index");
  }

  public void setTalsatraTypeId(Long talsatraTypeId) {
    setProperty("talsatraTypeId", talsatraTypeId);
  }

  // nillable lets JAXB write a null type id as an xsi:nil element instead of dropping the element.
  @XmlElement(nillable = true)
  public Long getTalsatraTypeId() {
    return getProperty("talsatraTypeId");
  }

  public void setXmlAttributes(TypedValue xmlAttributes) {
    setProperty("xmlAttributes", xmlAttributes);
  }

  @XmlElement(nillable = true)
  public TypedValue getXmlAttributes() {
    return getTypedValueProperty("xmlAttributes");
  }

  public void setJpaAnnotations(TypedValue jpaAnnotations) {
    setProperty("jpaAnnotations", jpaAnnotations);
  }

  @XmlElement(nillable = true)
  public TypedValue getJpaAnnotations() {
    return getTypedValueProperty("jpaAnnotations");
  }

  public void setInherited(boolean inherited) {
    setProperty("inherited", inherited);
  }

  public boolean isInherited() {
    // false is passed as the fallback value, so the method can return a primitive even when the
    // property holds nothing.
    return getProperty("inherited", false);
  }

  public void setTagName(String tagName) {
    setProperty("tagName", tagName);
  }

  public String getTagName() {
    return getStringProperty("tagName");
  }

  @Override
  public int hashCode() {
    return hash(getIndex(), getTalsatraTypeId(), getXmlAttributes(), getJpaAnnotations(), isInherited(), getTagName());
  }

  @Override
  public boolean equals(Object o) {
    // The type test comes first, so a null argument returns false; an instance of a subclass
    // passes the test too.
    if(!(o instanceof DatatypeXsdElement)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    DatatypeXsdElement that = (DatatypeXsdElement) o;
    return 
    equal(getIndex(), that.getIndex()) &&
    equal(getTalsatraTypeId(), that.getTalsatraTypeId()) &&
    equal(getXmlAttributes(), that.getXmlAttributes()) &&
    equal(getJpaAnnotations(), that.getJpaAnnotations()) &&
    equal(isInherited(), that.isInherited()) &&
    equal(getTagName(), that.getTagName());
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Unchecked cast where the caller chooses T, so a mismatch shows up as a ClassCastException
    // where the result is used, not here.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
