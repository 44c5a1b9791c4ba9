/*
 * Holds an application's name, description and URL identifier as a JAXB-bindable bean whose
 * accessors read and write inherited properties keyed by those names. Equality and hashing use
 * exactly those three string fields, and create hands values to CdtModelFactory with the same
 * provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DtoApplicationConstants;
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
@XmlRootElement(name = "dtoApplication", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DtoApplication", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"name", "description", "urlIdentifier"}, factoryClass = ObjectFactory.class, factoryMethod = "createDtoApplication")
@GwtCompatible
public class DtoApplication extends GeneratedCdt {

    public DtoApplication(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) { super(typedValue, datatypeProvider); }

    public DtoApplication(IsTypedValue cdtTypedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtTypedValue, datatypeProvider);
    }

    public DtoApplication(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves the Datatype from the provider by this type's qualified-name constant.
        super(datatypeProvider.getTypeByQualifiedName(DtoApplicationConstants.QNAME), datatypeProvider);
    }

    protected DtoApplication(Datatype bt, ExtendedDataTypeProvider datatypeProvider) { super(bt, datatypeProvider); }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setDescription(String description) {
        setProperty("description", description);
    }

    public String getDescription() {
        return getStringProperty("description");
    }

    public void setUrlIdentifier(String urlIdentifier) {
        setProperty("urlIdentifier", urlIdentifier);
    }

    public String getUrlIdentifier() {
        return getStringProperty("urlIdentifier");
    }

    @Override
    public <T> T create(IsTypedValue ctv) {
        // Delegates to CdtModelFactory using this object's provider; T is inferred at the call
        // site.
        return CdtModelFactory.create(ctv, getDatatypeProvider());
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals, so equal applications hash alike.
        return hash(getName(), getDescription(), getUrlIdentifier());
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so null and unrelated types return false before the
        // identity check.
        if (!(obj instanceof DtoApplication)) { return false; }
        if (this == obj) {
            return true;
        }
        DtoApplication rhs = (DtoApplication) obj;
        return equal(getName(), rhs.getName())
            && equal(getDescription(), rhs.getDescription())
            && equal(getUrlIdentifier(), rhs.getUrlIdentifier())
            ;
    }

}
