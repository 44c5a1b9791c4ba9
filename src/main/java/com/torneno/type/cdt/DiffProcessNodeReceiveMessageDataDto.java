/*
 * Pairs a receive-message setup object with a list of DiffProcessNodeReceiveMessageMappingDto
 * entries in a typed value of the datatype named by
 * DiffProcessNodeReceiveMessageDataDtoConstants.QNAME. Both live in the superclass property store
 * under the keys setup and mappings. JAXB writes setup before mappings, as propOrder lists them,
 * and creates instances through ObjectFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeReceiveMessageDataDtoConstants;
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
@XmlRootElement(name = "diffProcessNodeReceiveMessageDataDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeReceiveMessageDataDto", name = "DiffProcessNodeReceiveMessageDataDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "setup", "mappings" })
@GwtCompatible
public class DiffProcessNodeReceiveMessageDataDto extends GeneratedCdt {

  public DiffProcessNodeReceiveMessageDataDto(TypedValue tv, ExtendedDataTypeProvider tp) {
    super(tv, tp);
  }

  public DiffProcessNodeReceiveMessageDataDto(IsTypedValue cdt, ExtendedDataTypeProvider tp) {
    super(cdt, tp);
  }

  public DiffProcessNodeReceiveMessageDataDto(ExtendedDataTypeProvider tp) {
    // Resolves the datatype by qualified name through the provider before handing it to the
    // superclass.
    super(tp.getTypeByQualifiedName(DiffProcessNodeReceiveMessageDataDtoConstants.QNAME), tp);
  }

  protected DiffProcessNodeReceiveMessageDataDto(Datatype type, ExtendedDataTypeProvider tp) {
    super(type, tp);
  }

  public void setSetup(DiffProcessNodeReceiveMessageSetup setup) {
    setProperty("setup", setup);
  }

  public com.torneno.type.cdt.DiffProcessNodeReceiveMessageSetup getSetup() {
    // Casts the stored value, so anything under this key must be a
    // DiffProcessNodeReceiveMessageSetup or null.
    return (com.torneno.type.cdt.DiffProcessNodeReceiveMessageSetup) getProperty("setup");
  }

  public void setMappings(List<DiffProcessNodeReceiveMessageMappingDto> mappings) {
    // The list is passed to setProperty as given; the getter reads it back through getListProperty
    // rather than a direct cast.
    setProperty("mappings", mappings);
  }

  // nillable = false tells JAXB not to write an xsi:nil element for a null list.
  @XmlElement(nillable = false)
  public List<DiffProcessNodeReceiveMessageMappingDto> getMappings() {
    return this.getListProperty("mappings");
  }

  /**
   * This hashCode include all properties.
   * @return this hashCode
   */
  @Override
  public int hashCode() {
    // Hashes the setup object and the whole mappings list together.
    return hash(getSetup(), getMappings());
  }

  /**
   * This equals method compares all properties.
   * @param other
   * @return this equals other
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof DiffProcessNodeReceiveMessageDataDto)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    DiffProcessNodeReceiveMessageDataDto that = (DiffProcessNodeReceiveMessageDataDto) other;
    // Compares setup first and then the mappings lists as whole values; both must match.
    return !(
    !equal((this.getSetup()), (that.getSetup())) ||
    !equal((this.getMappings()), (that.getMappings()))
    );
  }

  @Override
  public <T> T create(IsTypedValue cdt) {
    // Creates the model object through CdtModelFactory with this instance's provider.
    return CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }
}
