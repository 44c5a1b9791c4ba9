/*
 * Describes a form as nine properties, among them a name object, a list of rule inputs and several
 * Boolean flags, all kept in the inherited property store under the names given in propOrder. JAXB
 * reaches the values through the getter and setter pairs and builds instances through the
 * ObjectFactory method named in the XmlType annotation. equals compares all nine getters and
 * hashCode hashes the same nine, so forms with equal content match and hash alike. create converts
 * a typed value into a model object with this instance's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessFormDtoConstants;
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
 * Type representation: DiffProcessFormDto
 */
@GwtCompatible
@Hidden
@XmlRootElement(name = "diffProcessFormDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DiffProcessFormDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"type",
	"interfaceName",
	"interfaceUuid",
	"interfaceRuleInputs",
	"allowInProgressSave",
	"captureLocationOnSubmission",
	"definition",
	"isExpression",
	"isDeprecated"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessFormDto")
public class DiffProcessFormDto extends GeneratedCdt {

    public DiffProcessFormDto(TypedValue typeValue, ExtendedDataTypeProvider newDataTypeProvider) {
        super(typeValue, newDataTypeProvider);
    }

    public DiffProcessFormDto(IsTypedValue value, ExtendedDataTypeProvider newDataTypeProvider) {
        super(value, newDataTypeProvider);
    }

    // Needs a provider that knows the form type, since the datatype is found by the qualified name
    // constant.
    public DiffProcessFormDto(ExtendedDataTypeProvider newDataTypeProvider) {
        super(
            newDataTypeProvider.getTypeByQualifiedName(
                DiffProcessFormDtoConstants.QNAME
            ),
            newDataTypeProvider
        );
    }

    // Protected for subclasses that already hold a resolved datatype and so skip the name lookup.
    protected DiffProcessFormDto(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setType(String value) {
		setProperty("type", value);
	}

    public String getType() {
		return getStringProperty("type");
	}

    public void setInterfaceName(DiffSensitiveNameData value) {
		setProperty("interfaceName", value);
	}

    public DiffSensitiveNameData getInterfaceName() {
		// The stored value is cast, so the slot must hold a DiffSensitiveNameData or null.
		return (DiffSensitiveNameData) getProperty("interfaceName");
	}

    public void setInterfaceUuid(String value) {
		setProperty("interfaceUuid", value);
	}

    public String getInterfaceUuid() {
		return getStringProperty("interfaceUuid");
	}

    public void setInterfaceRuleInputs(List<DiffProcessFormRuleInputDto> value) {
		setProperty("interfaceRuleInputs", value);
	}

	// With nillable false, JAXB writes no xsi:nil element for this list.
	@XmlElement(nillable = false)
    public List<DiffProcessFormRuleInputDto> getInterfaceRuleInputs() {
		return getListProperty("interfaceRuleInputs");
	}

    public void setAllowInProgressSave(Boolean value) {
		setProperty("allowInProgressSave", value);
	}

    public Boolean isAllowInProgressSave() {
		return (Boolean) getProperty("allowInProgressSave");
	}

    public void setCaptureLocationOnSubmission(Boolean value) {
		setProperty("captureLocationOnSubmission", value);
	}

    public Boolean isCaptureLocationOnSubmission() {
		return (Boolean) getProperty("captureLocationOnSubmission");
	}

    public void setDefinition(String value) {
		setProperty("definition", value);
	}

    public String getDefinition() {
		return getStringProperty("definition");
	}

    public void setIsExpression(Boolean value) {
		setProperty("isExpression", value);
	}

    public Boolean isIsExpression() {
		// Each Boolean flag getter returns the stored value as it is, so a null stays null and
		// unboxing it directly would throw.
		return (Boolean) getProperty("isExpression");
	}

    public void setIsDeprecated(Boolean value) {
		setProperty("isDeprecated", value);
	}

    public Boolean isIsDeprecated() {
		return (Boolean) getProperty("isDeprecated");
	}

    @Override
    public int hashCode() {
    	return hash(getType(), getInterfaceName(), getInterfaceUuid(), getInterfaceRuleInputs(), isAllowInProgressSave(), isCaptureLocationOnSubmission(), getDefinition(), isIsExpression(), isIsDeprecated());
    }

    @Override
    public boolean equals(Object obj) {
    	if (!(obj instanceof DiffProcessFormDto)) return false;
    	if (this == obj) return true;
    	DiffProcessFormDto other = (DiffProcessFormDto) obj;

		// Fields are compared in propOrder order, and the && chain stops at the first mismatch.
		return equal(getType(), other.getType())
                && equal(getInterfaceName(), other.getInterfaceName())
                && equal(getInterfaceUuid(), other.getInterfaceUuid())
                && equal(getInterfaceRuleInputs(), other.getInterfaceRuleInputs())
                && equal(isAllowInProgressSave(), other.isAllowInProgressSave())
                && equal(isCaptureLocationOnSubmission(), other.isCaptureLocationOnSubmission())
                && equal(getDefinition(), other.getDefinition())
                && equal(isIsExpression(), other.isIsExpression())
                && equal(isIsDeprecated(), other.isIsDeprecated());
    }

    @Override
    public <T extends Object> T create(final IsTypedValue value) {
        // The caller's assignment fixes T, so a mismatched target type surfaces as a
        // ClassCastException at the call site.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
