/*
 * Carries a single list of modified components as an update for the UI. The list is held as a
 * property of a generated datatype value rather than of a component. The builder constructor
 * resolves the delta type by qualified name. Equality and hashing rest on that one list alone.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UiComponentsDeltaConstants;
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
 * Update representation for UI
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "uiComponentsDelta", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "UiComponentsDelta", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createUiComponentsDelta", propOrder = {
        "modifiedComponents"
        })
public class UiComponentsDelta extends GeneratedCdt {
    public UiComponentsDelta(TypedValue tv, ExtendedDataTypeProvider tp) {
		super(tv, tp);
	}


    public UiComponentsDelta(IsTypedValue itv, ExtendedDataTypeProvider tp) {
		super(itv, tp);
	}


    /**
     * The builder constructor
     * @param tp an ExtendedDataTypeProvider
     */
    public UiComponentsDelta( ExtendedDataTypeProvider tp ) {
		// Resolves the delta datatype by qualified name, so a new delta starts empty until
		// setModifiedComponents is called.
		super(tp.getTypeByQualifiedName(UiComponentsDeltaConstants.QNAME), tp);
	}

	protected UiComponentsDelta(Datatype d, ExtendedDataTypeProvider tp) {
		super(d, tp);
	}

	public void setModifiedComponents(List<Object> modifiedComponents) {
		setProperty("modifiedComponents", modifiedComponents);
	}

	// With nillable set to false, a null list is left out of the XML rather than written as a nil
	// element.
	@XmlElement(nillable = false)
	public List<Object> getModifiedComponents() {
		return getListProperty("modifiedComponents");
	}

	public int hashCode() {
		// Hashes only the modified-components list, in line with the single comparison in equals.
		return hash(getModifiedComponents());
	}

	public boolean equals(Object other) {
		// The instanceof check also covers null and lets subclass instances be compared.
		if (!(other instanceof UiComponentsDelta)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		UiComponentsDelta morphedOther = (UiComponentsDelta) other;
		return equal(getModifiedComponents(), morphedOther.getModifiedComponents());
	}

    // Creates a model object from the typed value through CdtModelFactory, using this delta's
    // datatype provider.
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
