/*
 * Holds one rule input of a form as three strings, its name, its type name and its value, in the
 * inherited property store keyed by the names listed in propOrder. JAXB binds them through the
 * getter and setter pairs, and equals and hashCode work on the same three getters. create rebuilds
 * a model object from a typed value with this instance's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessFormRuleInputDtoConstants;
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

/**
 * Type representation: DiffProcessFormRuleInputDto
 */
@GwtCompatible
@Hidden
@XmlRootElement(name = "diffProcessFormRuleInputDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DiffProcessFormRuleInputDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"name",
	"typeName",
	"value"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessFormRuleInputDto")
public class DiffProcessFormRuleInputDto extends GeneratedCdt {

    public DiffProcessFormRuleInputDto(TypedValue typeValue, ExtendedDataTypeProvider newDataTypeProvider) {
        super(typeValue, newDataTypeProvider);
    }

    public DiffProcessFormRuleInputDto(IsTypedValue value, ExtendedDataTypeProvider newDataTypeProvider) {
        super(value, newDataTypeProvider);
    }

    // The provider must know the rule input type, because the datatype comes from its qualified
    // name constant.
    public DiffProcessFormRuleInputDto(ExtendedDataTypeProvider newDataTypeProvider) {
        super(
            newDataTypeProvider.getTypeByQualifiedName(
                DiffProcessFormRuleInputDtoConstants.QNAME
            ),
            newDataTypeProvider
        );
    }

    protected DiffProcessFormRuleInputDto(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setName(String value) {
		setProperty("name", value);
	}

    public String getName() {
		return getStringProperty("name");
	}

    public void setTypeName(String value) {
		setProperty("typeName", value);
	}

    public String getTypeName() {
		return getStringProperty("typeName");
	}

    public void setValue(String value) {
		// The value is held as a String whatever the type name says; no conversion happens here.
		setProperty("value", value);
	}

    public String getValue() {
		return getStringProperty("value");
	}

    @Override
    public int hashCode() {
    	return hash(getName(), getTypeName(), getValue());
    }

    @Override
    public boolean equals(Object obj) {
    	if (!(obj instanceof DiffProcessFormRuleInputDto)) return false;
    	if (this == obj) return true;
    	DiffProcessFormRuleInputDto other = (DiffProcessFormRuleInputDto) obj;

		// All three must match, so inputs with name "x" and type "Text" but values "1" and "2"
		// compare unequal.
		return equal(getName(), other.getName())
                && equal(getTypeName(), other.getTypeName())
                && equal(getValue(), other.getValue());
    }

    @Override
    public <T extends Object> T create(final IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
