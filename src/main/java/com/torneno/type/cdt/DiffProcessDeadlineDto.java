/*
 * Wraps a deadline setting of three values, an enabled flag, a definition string and an expression
 * string, held in the inherited property store under the names listed in propOrder. JAXB binds
 * these values through the getter and setter pairs. Constructors either adopt an existing typed
 * value or resolve the datatype from the provider. equals and hashCode read the same three
 * getters, so the two stay consistent, and create turns a typed value into a model object using
 * this instance's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessDeadlineDtoConstants;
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
 * Type representation: DiffProcessDeadlineDto
 */
@GwtCompatible
@Hidden
@XmlRootElement(name = "diffProcessDeadlineDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DiffProcessDeadlineDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"isEnabled",
	"definition",
	"expression"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessDeadlineDto")
public class DiffProcessDeadlineDto extends GeneratedCdt {

    public DiffProcessDeadlineDto(TypedValue typeValue, ExtendedDataTypeProvider newDataTypeProvider) {
        super(typeValue, newDataTypeProvider);
    }

    public DiffProcessDeadlineDto(IsTypedValue value, ExtendedDataTypeProvider newDataTypeProvider) {
        super(value, newDataTypeProvider);
    }

    // Resolves its datatype through the provider by the qualified name constant, so the provider
    // must already know that type.
    public DiffProcessDeadlineDto(ExtendedDataTypeProvider newDataTypeProvider) {
        super(
            newDataTypeProvider.getTypeByQualifiedName(
                DiffProcessDeadlineDtoConstants.QNAME
            ),
            newDataTypeProvider
        );
    }

    protected DiffProcessDeadlineDto(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setIsEnabled(Boolean value) {
		setProperty("isEnabled", value);
	}

    public Boolean isIsEnabled() {
		// The stored value must be a Boolean or null, since it is cast; a null stays null and is
		// not turned into false.
		return (Boolean) getProperty("isEnabled");
	}

    public void setDefinition(String value) {
		setProperty("definition", value);
	}

    public String getDefinition() {
		return getStringProperty("definition");
	}

    public void setExpression(String value) {
		setProperty("expression", value);
	}

    public String getExpression() {
		return getStringProperty("expression");
	}

    @Override
    public int hashCode() {
    	return hash(isIsEnabled(), getDefinition(), getExpression());
    }

    @Override
    public boolean equals(Object obj) {
    	// The instanceof test runs before the identity check and also returns false for a null
    	// argument.
    	if (!(obj instanceof DiffProcessDeadlineDto)) return false;
    	if (this == obj) return true;
    	DiffProcessDeadlineDto other = (DiffProcessDeadlineDto) obj;

		return equal(isIsEnabled(), other.isIsEnabled())
                && equal(getDefinition(), other.getDefinition())
                && equal(getExpression(), other.getExpression());
    }

    @Override
    public <T extends Object> T create(final IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
