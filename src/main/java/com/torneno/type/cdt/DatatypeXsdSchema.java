/*
 * Wraps a typed value of the XSD schema datatype as a bean with eleven properties: identity and
 * naming fields, hidden and anonymous flags, JPA annotations, the list of DatatypeXsdElement
 * children, and three origin flags. Each accessor reads or writes one named property through the
 * inherited helpers, and strings, lists and typed values use their own getters. JAXB marshals
 * through the getter/setter pairs in propOrder and creates instances through the ObjectFactory
 * method. equals and hashCode cover all eleven properties, so comparing the elements list in turn
 * relies on DatatypeXsdElement equality.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DatatypeXsdSchemaConstants;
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
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "datatypeXsdSchema", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DatatypeXsdSchema", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDatatypeXsdSchema", propOrder = { 
    "datatypeId",
    "name",
    "namespace",
    "description",
    "hidden",
    "anonymous",
    "jpaAnnotations",
    "elements",
    "originXsdImport",
    "originTypeDesigner",
    "originWebServices"
})
@GwtCompatible
public class DatatypeXsdSchema extends GeneratedCdt {

  public DatatypeXsdSchema(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
    super(tv, datatypeProvider);
  }

  public DatatypeXsdSchema(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
    super(itv, datatypeProvider);
  }

  public DatatypeXsdSchema(ExtendedDataTypeProvider datatypeProvider) {
    // Builds an instance typed by the datatype found under the schema QNAME, for callers that hold
    // only a provider.
    super(datatypeProvider.getTypeByQualifiedName(DatatypeXsdSchemaConstants.QNAME), datatypeProvider);
  }

  protected DatatypeXsdSchema(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setDatatypeId(Long datatypeId) {
    setProperty("datatypeId", datatypeId);
  }

  public Long getDatatypeId() {
    return getProperty("datatypeId");
  }

  public void setName(String name) {
    setProperty("name", name);
  }

  public String getName() {
    return getStringProperty("name");
  }

  public void setNamespace(String namespace) {
    setProperty("namespace", namespace);
  }

  public String getNamespace() {
    return getStringProperty("namespace");
  }

  public void setDescription(String description) {
    setProperty("description", description);
  }

  public String getDescription() {
    return getStringProperty("description");
  }

  public void setHidden(boolean hidden) {
    setProperty("hidden", hidden);
  }

  public boolean isHidden() {
    // Each boolean getter here passes false as the fallback value, so a schema with none of these
    // flags stored reads as not hidden, not anonymous and of no recorded origin.
    return getProperty("hidden", false);
  }

  public void setAnonymous(boolean anonymous) {
    setProperty("anonymous", anonymous);
  }

  public boolean isAnonymous() {
    return getProperty("anonymous", false);
  }

  public void setJpaAnnotations(TypedValue jpaAnnotations) {
    setProperty("jpaAnnotations", jpaAnnotations);
  }

  @XmlElement(nillable = true)
  public TypedValue getJpaAnnotations() {
    return getTypedValueProperty("jpaAnnotations");
  }

  // Each entry is a DatatypeXsdElement wrapper, so this schema's equality and hash depend on the
  // equality and hash of its elements.
  public void setElements(List<DatatypeXsdElement> elements) {
    setProperty("elements", elements);
  }

  // nillable makes JAXB emit an xsi:nil element for a null list rather than omitting it.
  @XmlElement(nillable = true)
  public List<DatatypeXsdElement> getElements() {
    return getListProperty("elements");
  }

  public void setOriginXsdImport(boolean originXsdImport) {
    setProperty("originXsdImport", originXsdImport);
  }

  public boolean isOriginXsdImport() {
    return getProperty("originXsdImport", false);
  }

  public void setOriginTypeDesigner(boolean originTypeDesigner) {
    setProperty("originTypeDesigner", originTypeDesigner);
  }

  public boolean isOriginTypeDesigner() {
    return getProperty("originTypeDesigner", false);
  }

  public void setOriginWebServices(boolean originWebServices) {
    setProperty("originWebServices", originWebServices);
  }

  public boolean isOriginWebServices() {
    return getProperty("originWebServices", false);
  }

  @Override
  public int hashCode() {
    return hash(getDatatypeId(), getName(), getNamespace(), getDescription(), isHidden(), isAnonymous(), getJpaAnnotations(), getElements(), isOriginXsdImport(), isOriginTypeDesigner(), isOriginWebServices());
  }

  @Override
  public boolean equals(Object o) {
    // A null argument fails the type test and returns false before the identity shortcut is
    // reached.
    if(!(o instanceof DatatypeXsdSchema)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    DatatypeXsdSchema that = (DatatypeXsdSchema) o;
    // The checks run in propOrder and stop at the first property that differs. If two schemas
    // differ only in elements, the first seven checks pass, the elements check returns false, and
    // the last three flags are never compared.
    return 
    equal(getDatatypeId(), that.getDatatypeId()) &&
    equal(getName(), that.getName()) &&
    equal(getNamespace(), that.getNamespace()) &&
    equal(getDescription(), that.getDescription()) &&
    equal(isHidden(), that.isHidden()) &&
    equal(isAnonymous(), that.isAnonymous()) &&
    equal(getJpaAnnotations(), that.getJpaAnnotations()) &&
    equal(getElements(), that.getElements()) &&
    equal(isOriginXsdImport(), that.isOriginXsdImport()) &&
    equal(isOriginTypeDesigner(), that.isOriginTypeDesigner()) &&
    equal(isOriginWebServices(), that.isOriginWebServices());
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Unchecked cast to the caller's T; a wrong T fails with ClassCastException at the call site's
    // use of the result.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
