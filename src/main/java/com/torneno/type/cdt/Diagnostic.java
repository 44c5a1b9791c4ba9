/*
 * Holds a named value with a time: a string name, a TypedValue and a java.sql.Timestamp, kept by
 * key in GeneratedCdt's property store. Each setter and its getter share one key literal. equals
 * and hashCode cover all three properties in the same order. XML binding goes through the getters,
 * with the Timestamp converted by TimestampAdapter.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DiagnosticConstants;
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
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diagnostic", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "Diagnostic", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDiagnostic",
 propOrder = {
  "name",
  "value",
  "timestamp"
 })
@GwtCompatible
public class Diagnostic extends GeneratedCdt {
 @SuppressWarnings("javadoc")
 public Diagnostic(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
  super(tv, edtp);
 }

 @SuppressWarnings("javadoc")
 public Diagnostic(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
  super(itv, edtp);
 }

 @SuppressWarnings("javadoc")
 public Diagnostic(final ExtendedDataTypeProvider edtp) {
  // Resolves the datatype from the provider by its qualified name instead of taking it from an
  // existing value.
  super(edtp.getTypeByQualifiedName(DiagnosticConstants.QNAME), edtp);
 }

 protected Diagnostic(final Datatype d, final ExtendedDataTypeProvider edtp) {
  super(d, edtp);
 }

 /** Sets the value of the 'name' property. */
 public void setName(String name) {
  setProperty("name", name);
 }

 /** @return the value of the 'name' property. */
 public String getName() {
  return getStringProperty("name");
 }

 /** Sets the value of the 'value' property. */
 public void setValue(TypedValue value) {
  setProperty("value", value);
 }

 /** @return the value of the 'value' property. */
 public TypedValue getValue() {
  // Uses the TypedValue accessor, matching the TypedValue type that setValue stores under this
  // key.
  return getTypedValueProperty("value");
 }

 /** Sets the value of the 'timestamp' property. */
 public void setTimestamp(Timestamp timestamp) {
  setProperty("timestamp", timestamp);
 }

 /** @return the value of the 'timestamp' property. */
 @XmlSchemaType(name="dateTime")
 @XmlJavaTypeAdapter(TimestampAdapter.class)
 public Timestamp getTimestamp() {
  // The cast throws ClassCastException if anything other than a Timestamp or null sits under this
  // key; setTimestamp stores only Timestamp values.
  return (Timestamp)getProperty("timestamp");
 }

 @SuppressWarnings("javadoc")
 @Override
 public int hashCode() {
  return hash(
    getName(),
    getValue(),
    getTimestamp()
  );
 }

 @SuppressWarnings("javadoc")
 @Override
 public boolean equals(Object obj) {
  // The instanceof test runs first and also rejects null; a subclass instance passes it and is
  // then compared by the same three getters.
  if (!(obj instanceof Diagnostic)) { return false; }
  if (this == obj) { return true; }
  Diagnostic that = (Diagnostic)obj;
  // && binds tighter than ?:, so the ternary chain returns false at the first differing property
  // and true only if name, value and timestamp all match.
  return
    !equal(getName(), that.getName()) ? false : true &&
    !equal(getValue(), that.getValue()) ? false : true &&
    !equal(getTimestamp(), that.getTimestamp()) ? false : true;
 }

 @SuppressWarnings({"unchecked", "javadoc"})
 @Override
 public <Z> Z create(IsTypedValue itv) {
  return (Z)CdtModelFactory.create(itv, getDatatypeProvider());
 }
}
