/*
 * Holds a named entry with a local id and three lists: custom parameters, output expressions and
 * plain parameters, kept by key in GeneratedCdt's property store. The two parameter lists share
 * the element type DiffActivityClassParameterDto but are read and written under separate keys.
 * equals and hashCode read all five getters in propOrder order. JAXB builds instances through the
 * ObjectFactory method named in the XmlType annotation, since no no-argument constructor is
 * declared.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffActivityClassDtoConstants;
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

/**
 * The propOrder entries are in alphabetical order, and JAXB requires every bound property to
 * appear in the list.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffActivityClassDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DiffActivityClassDto", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDiffActivityClassDto",
 propOrder = {
  "customParameters",
  "localId",
  "name",
  "outputExpressions",
  "parameters"
 })
@GwtCompatible
public class DiffActivityClassDto extends GeneratedCdt {
 @SuppressWarnings("javadoc")
 public DiffActivityClassDto(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
  super(tv, edtp);
 }

 @SuppressWarnings("javadoc")
 public DiffActivityClassDto(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
  super(itv, edtp);
 }

 @SuppressWarnings("javadoc")
 public DiffActivityClassDto(final ExtendedDataTypeProvider edtp) {
  // Builds an instance from the provider alone, resolving the datatype by its qualified name.
  super(edtp.getTypeByQualifiedName(DiffActivityClassDtoConstants.QNAME), edtp);
 }

 protected DiffActivityClassDto(final Datatype d, final ExtendedDataTypeProvider edtp) {
  super(d, edtp);
 }

 /** Sets the value of the 'customParameters' property. */
 public void setCustomParameters(List<DiffActivityClassParameterDto> customParameters) {
  setProperty("customParameters", customParameters);
 }

 /** @return the value of the 'customParameters' property. */
 @XmlElement(nillable=false)
 public List<DiffActivityClassParameterDto> getCustomParameters() {
  // With nillable=false JAXB writes no nil element for a null list, so a null list and an empty
  // one both produce no elements.
  return getListProperty("customParameters");
 }

 /** Sets the value of the 'localId' property. */
 public void setLocalId(String localId) {
  setProperty("localId", localId);
 }

 /** @return the value of the 'localId' property. */
 public String getLocalId() {
  return getStringProperty("localId");
 }

 /** Sets the value of the 'name' property. */
 public void setName(String name) {
  setProperty("name", name);
 }

 /** @return the value of the 'name' property. */
 public String getName() {
  return getStringProperty("name");
 }

 /** Sets the value of the 'outputExpressions' property. */
 public void setOutputExpressions(List<DiffActivityClassOutputExpressionDto> outputExpressions) {
  setProperty("outputExpressions", outputExpressions);
 }

 /** @return the value of the 'outputExpressions' property. */
 @XmlElement(nillable=false)
 public List<DiffActivityClassOutputExpressionDto> getOutputExpressions() {
  return getListProperty("outputExpressions");
 }

 /** Sets the value of the 'parameters' property. */
 public void setParameters(List<DiffActivityClassParameterDto> parameters) {
  setProperty("parameters", parameters);
 }

 /** @return the value of the 'parameters' property. */
 @XmlElement(nillable=false)
 public List<DiffActivityClassParameterDto> getParameters() {
  return getListProperty("parameters");
 }

 @SuppressWarnings("javadoc")
 @Override
 public int hashCode() {
  return hash(
    getCustomParameters(),
    getLocalId(),
    getName(),
    getOutputExpressions(),
    getParameters()
  );
 }

 @SuppressWarnings("javadoc")
 @Override
 public boolean equals(Object obj) {
  if (!(obj instanceof DiffActivityClassDto)) { return false; }
  if (this == obj) { return true; }
  DiffActivityClassDto that = (DiffActivityClassDto)obj;
  // Each "true && !equal(...)" is the condition of the next ternary because && binds tighter than
  // ?:, so the lists and strings are compared in order and the first mismatch yields false.
  return
    !equal(getCustomParameters(), that.getCustomParameters()) ? false : true &&
    !equal(getLocalId(), that.getLocalId()) ? false : true &&
    !equal(getName(), that.getName()) ? false : true &&
    !equal(getOutputExpressions(), that.getOutputExpressions()) ? false : true &&
    !equal(getParameters(), that.getParameters()) ? false : true;
 }

 @SuppressWarnings({"unchecked", "javadoc"})
 @Override
 public <Z> Z create(IsTypedValue itv) {
  // Passes this instance's datatype provider on, so the new object resolves types through the same
  // provider as this one; the unchecked cast hands the caller whatever type it assigns to.
  return (Z)CdtModelFactory.create(itv, getDatatypeProvider());
 }
}
