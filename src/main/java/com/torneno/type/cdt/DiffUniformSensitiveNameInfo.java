/*
 * Wraps a typed value as a record of five named properties, serialized by JAXB in the order
 * propOrder gives: a list of typed values, a comparison string, a numeric id and two Boolean
 * flags. Each getter and setter goes straight to the inherited property store under its own key.
 * equals and hashCode are built from all five getters, so every stored property affects identity.
 * The provider-only constructor resolves the type through its qualified-name constant, while the
 * protected constructor lets subclasses pass an already-resolved datatype.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffUniformSensitiveNameInfoConstants;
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
@XmlType(name = "DiffUniformSensitiveNameInfo", namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createDiffUniformSensitiveNameInfo",
  propOrder = { "value", "valueForDiff", "id", "isVisible", "isSensitiveData" })
@XmlRootElement(name = "diffUniformSensitiveNameInfo", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiffUniformSensitiveNameInfo extends GeneratedCdt {

    public DiffUniformSensitiveNameInfo(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DiffUniformSensitiveNameInfo(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DiffUniformSensitiveNameInfo(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DiffUniformSensitiveNameInfoConstants.QNAME), datatypeProvider);
      }

    protected DiffUniformSensitiveNameInfo(Datatype cdtType, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtType, datatypeProvider);
      }

    public void setValue(List<TypedValue> value) {
        setProperty("value", value);
      }

    @XmlElement(nillable = false)
    public List<TypedValue> getValue() {
        // Uses the typed-value list accessor rather than the plain list one, so the elements come
        // back as TypedValue objects, as the return type declares.
        return getTypedValueListProperty("value");
      }

    public void setValueForDiff(String value) {
        setProperty("valueForDiff", value);
      }

    public String getValueForDiff() {
        return getStringProperty("valueForDiff");
      }

    public void setId(Long value) {
        setProperty("id", value);
      }

    public Long getId() {
        // The stored object must be a Long or null, because the plain cast does no numeric
        // conversion; an Integer stored under this key would make the cast throw
        // ClassCastException.
        return (Long)getProperty("id");
      }

    public void setIsVisible(Boolean value) {
        setProperty("isVisible", value);
      }

    public Boolean isIsVisible() {
        // No fallback is passed here, unlike a primitive getter with a false default, so whatever
        // getProperty yields, including null, reaches the caller unchanged as a Boolean.
        return (Boolean)getProperty("isVisible");
      }

    public void setIsSensitiveData(Boolean value) {
        setProperty("isSensitiveData", value);
      }

    public Boolean isIsSensitiveData() {
        return (Boolean)getProperty("isSensitiveData");
      }

    @Override
    public int hashCode() {
      return hash(getValue(),
                getValueForDiff(),
                getId(),
                isIsVisible(),
                isIsSensitiveData());
      }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DiffUniformSensitiveNameInfo)) {
            return false;
          }
        // CHECKSTYLE:OFF
        if (this == o) {
            return true;
          }
        DiffUniformSensitiveNameInfo other = (DiffUniformSensitiveNameInfo)o;
        return equal(getValue(), other.getValue()) &&
               equal(getValueForDiff(), other.getValueForDiff()) &&
               equal(getId(), other.getId()) &&
               equal(isIsVisible(), other.isIsVisible()) &&
               equal(isIsSensitiveData(), other.isIsSensitiveData());
        // CHECKSTYLE:ON
      }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
      }
  }
