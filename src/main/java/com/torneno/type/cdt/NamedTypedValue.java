/*
 * Pairs an untyped value, kept as a property, with a name kept as an attribute rather than a
 * property, so in XML the name appears as an attribute and only value is listed in propOrder. The
 * type's qualified name is declared here in QNAME and used by the provider-only constructor to
 * resolve the datatype. Equality and hashing use Guava's null-safe helpers over value and name.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace="http://www.talsatra.com/ae/types/2009", name="namedTypedValue")
@XmlType(namespace="http://www.talsatra.com/ae/types/2009", name="NamedTypedValue",
  propOrder={"value"}, factoryMethod="createNamedTypedValue", factoryClass = ObjectFactory.class)
@Hidden
@GwtCompatible
public class NamedTypedValue extends GeneratedCdt {
  public NamedTypedValue(TypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NamedTypedValue(IsTypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NamedTypedValue(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(QNAME), edtp);
  }
  protected NamedTypedValue(Datatype type, ExtendedDataTypeProvider edtp) { super(type, edtp); }

  public static final String LOCAL_PART = "NamedTypedValue";
  // Built from the namespace and LOCAL_PART; static initialization completes before any
  // constructor can read it.
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  public static final String NAME = "name";
  public static final String VALUE = "value";

  public void setValue(Object value) { setProperty("value", value); }
  @XmlElement(nillable=true)
  public Object getValue() { return getProperty("value"); }

  // The name lives in the attribute map under NAME, and the getter casts it back, so a non-String
  // stored under that key would raise ClassCastException on read.
  public void setName(String name) { setAttribute(NAME, name); }
  @XmlAttribute(name = NAME)
  public String getName() { return (String) getAttribute(NAME); }

  // Two instances whose value and name are both null compare equal, since Objects.equal treats two
  // nulls as equal.
  public boolean equals(Object o) {
    if(!(o instanceof NamedTypedValue)) { return false; }
    if(this == o) { return true; }
    NamedTypedValue ref = (NamedTypedValue) o;
    return Objects.equal(getValue(), ref.getValue())
          && Objects.equal(getName(), ref.getName());
  }
  public int hashCode() {
    return Objects.hashCode(getValue(), getName());
  }
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
