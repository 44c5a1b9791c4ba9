/*
 * Wraps a typed value of the datatype named by DiffProcessNodeMultipleInstanceDtoConstants.QNAME
 * and exposes six settings as accessors over the superclass's name-keyed property store. Every
 * setter and getter goes through setProperty or getProperty with the same fixed string key. JAXB
 * binds the class through these getter and setter pairs in propOrder sequence and builds instances
 * through ObjectFactory, since the class declares no no-argument constructor. Equality and hashing
 * are built from the getter results, so the defaults those getters apply also decide which objects
 * compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeMultipleInstanceDtoConstants;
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
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeMultipleInstanceDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeMultipleInstanceDto", name = "DiffProcessNodeMultipleInstanceDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "instanceType", "instanceTypeExpression", "nextSpawnNew",
    "parallelExecution", "parallelMergeType", "complexNodeMergeExpression" })
@GwtCompatible
public class DiffProcessNodeMultipleInstanceDto extends GeneratedCdt {

  public DiffProcessNodeMultipleInstanceDto(TypedValue tv, ExtendedDataTypeProvider tp) {
    super(tv, tp);
  }

  public DiffProcessNodeMultipleInstanceDto(IsTypedValue cdt, ExtendedDataTypeProvider tp) {
    super(cdt, tp);
  }

  // Looks the datatype up by its qualified name, so the provider must already know that name for
  // the new instance to get its type.
  public DiffProcessNodeMultipleInstanceDto(ExtendedDataTypeProvider tp) {
    super(tp.getTypeByQualifiedName(DiffProcessNodeMultipleInstanceDtoConstants.QNAME), tp);
  }

  protected DiffProcessNodeMultipleInstanceDto(Datatype type, ExtendedDataTypeProvider tp) {
    super(type, tp);
  }

  public void setInstanceType(Integer instanceType) {
    setProperty("instanceType", instanceType);
  }

  public java.lang.Integer getInstanceType() {
    // Read as Number and narrowed with intValue, so a stored Long or other numeric type still
    // yields an Integer. When the store yields null the getter returns 0, so an unset value and an
    // explicit 0 read the same.
    Number n = (Number) getProperty("instanceType");
    return n != null ? n.intValue() : 0;
  }

  public void setInstanceTypeExpression(String instanceTypeExpression) {
    setProperty("instanceTypeExpression", instanceTypeExpression);
  }

  public java.lang.String getInstanceTypeExpression() {
    return this.getStringProperty("instanceTypeExpression");
  }

  public void setNextSpawnNew(Boolean nextSpawnNew) {
    setProperty("nextSpawnNew", nextSpawnNew);
  }

  public java.lang.Boolean isNextSpawnNew() {
    // A plain cast, so a missing value comes back as null rather than false, unlike the two
    // integer getters.
    return (java.lang.Boolean) getProperty("nextSpawnNew");
  }

  public void setParallelExecution(Boolean parallelExecution) {
    setProperty("parallelExecution", parallelExecution);
  }

  public java.lang.Boolean isParallelExecution() {
    return (java.lang.Boolean) getProperty("parallelExecution");
  }

  public void setParallelMergeType(Integer parallelMergeType) {
    setProperty("parallelMergeType", parallelMergeType);
  }

  public java.lang.Integer getParallelMergeType() {
    // Same Number handling as getInstanceType: any numeric type is narrowed to int, and null
    // becomes 0.
    Number n = (Number) getProperty("parallelMergeType");
    return n != null ? n.intValue() : 0;
  }

  public void setComplexNodeMergeExpression(String complexNodeMergeExpression) {
    setProperty("complexNodeMergeExpression", complexNodeMergeExpression);
  }

  public java.lang.String getComplexNodeMergeExpression() {
    return this.getStringProperty("complexNodeMergeExpression");
  }

  /**
   * This hashCode include all properties.
   * @return this hashCode
   */
  @Override
  public int hashCode() {
    // Reads through the getters, so an unset instanceType or parallelMergeType hashes like 0. Any
    // setter call can change the result.
    return hash(getInstanceType(), getInstanceTypeExpression(), isNextSpawnNew(), isParallelExecution(), getParallelMergeType(), getComplexNodeMergeExpression());
  }

  /**
   * This equals method compares all properties.
   * @param other
   * @return this equals other
   */
  @Override
  public boolean equals(Object other) {
    // instanceof is false for null, so a null argument returns false before the cast. Instances of
    // subclasses pass this check.
    if (!(other instanceof DiffProcessNodeMultipleInstanceDto)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    DiffProcessNodeMultipleInstanceDto that = (DiffProcessNodeMultipleInstanceDto) other;
    // Negates an OR of mismatches, so the result is true only when all six getter pairs are equal.
    // Evaluation stops at the first pair that differs.
    return !(
    !equal((this.getInstanceType()), (that.getInstanceType())) ||
    !equal((this.getInstanceTypeExpression()), (that.getInstanceTypeExpression())) ||
    !equal((this.isNextSpawnNew()), (that.isNextSpawnNew())) ||
    !equal((this.isParallelExecution()), (that.isParallelExecution())) ||
    !equal((this.getParallelMergeType()), (that.getParallelMergeType())) ||
    !equal((this.getComplexNodeMergeExpression()), (that.getComplexNodeMergeExpression()))
    );
  }

  @Override
  public <T> T create(IsTypedValue cdt) {
    // Delegates to CdtModelFactory with this object's own provider; the caller's assignment
    // decides T.
    return CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }
}
