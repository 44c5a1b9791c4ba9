/*
 * Represents a lane with a name, two Long fields, a colour string, a Boolean flag and a nested
 * node assignment object, all held in the inherited property store under the names in propOrder.
 * Getters cast whatever the store returns, so each slot must hold the declared type or null. JAXB
 * binds through the getter and setter pairs, and equals and hashCode read the same six getters.
 * create turns a typed value into a model object with this instance's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessLaneDtoConstants;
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
 * Type representation: DiffProcessLaneDto
 */
@GwtCompatible
@Hidden
@XmlRootElement(name = "diffProcessLaneDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DiffProcessLaneDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"name",
	"dimension",
	"laneColor",
	"isLaneAssignment",
	"runAs",
	"assignment"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessLaneDto")
public class DiffProcessLaneDto extends GeneratedCdt {

    public DiffProcessLaneDto(TypedValue typeValue, ExtendedDataTypeProvider newDataTypeProvider) {
        super(typeValue, newDataTypeProvider);
    }

    public DiffProcessLaneDto(IsTypedValue value, ExtendedDataTypeProvider newDataTypeProvider) {
        super(value, newDataTypeProvider);
    }

    // Resolves the lane datatype by its qualified name constant, so the provider must already
    // register that type.
    public DiffProcessLaneDto(ExtendedDataTypeProvider newDataTypeProvider) {
        super(
            newDataTypeProvider.getTypeByQualifiedName(
                DiffProcessLaneDtoConstants.QNAME
            ),
            newDataTypeProvider
        );
    }

    protected DiffProcessLaneDto(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setName(String value) {
		setProperty("name", value);
	}

    public String getName() {
		return getStringProperty("name");
	}

    public void setDimension(Long value) {
		setProperty("dimension", value);
	}

    public Long getDimension() {
		// A stored value of another Number type, such as an Integer, fails this cast rather than
		// being widened.
		return (Long) getProperty("dimension");
	}

    public void setLaneColor(String value) {
		setProperty("laneColor", value);
	}

    public String getLaneColor() {
		return getStringProperty("laneColor");
	}

    public void setIsLaneAssignment(Boolean value) {
		setProperty("isLaneAssignment", value);
	}

    public Boolean isIsLaneAssignment() {
		return (Boolean) getProperty("isLaneAssignment");
	}

    public void setRunAs(Long value) {
		// runAs is a Long like dimension, so the same cast rule applies.
		setProperty("runAs", value);
	}

    public Long getRunAs() {
		return (Long) getProperty("runAs");
	}

    public void setAssignment(DiffProcessNodeAssignmentDto value) {
		setProperty("assignment", value);
	}

    public DiffProcessNodeAssignmentDto getAssignment() {
		return (DiffProcessNodeAssignmentDto) getProperty("assignment");
	}

    @Override
    public int hashCode() {
    	// The nested assignment is part of the hash, so its own hashCode runs each time and deeper
    	// nesting costs more.
    	return hash(getName(), getDimension(), getLaneColor(), isIsLaneAssignment(), getRunAs(), getAssignment());
    }

    @Override
    public boolean equals(Object obj) {
    	if (!(obj instanceof DiffProcessLaneDto)) return false;
    	if (this == obj) return true;
    	DiffProcessLaneDto other = (DiffProcessLaneDto) obj;

		// Comparison descends into the nested assignment through equal, so two lanes match only if
		// their assignments also match.
		return equal(getName(), other.getName())
                && equal(getDimension(), other.getDimension())
                && equal(getLaneColor(), other.getLaneColor())
                && equal(isIsLaneAssignment(), other.isIsLaneAssignment())
                && equal(getRunAs(), other.getRunAs())
                && equal(getAssignment(), other.getAssignment());
    }

    @Override
    public <T extends Object> T create(final IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
