/*
 * Holds one selected file's name, extension and size as a typed value, with each accessor mapped
 * to a property key in the GeneratedCdt base. Equality and hashing use all three getters, and the
 * XML writes the elements in name, extension, size order, with name and extension marked required.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.MultipleFileUploadFvFileConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Local value used to represent a file in the multiple file upload field.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "multipleFileUploadFvFile", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass= com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createMultipleFileUploadFvFile", name = "MultipleFileUploadFvFile", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "name",
    "extension",
    "size"
})
@GwtCompatible
public class MultipleFileUploadFvFile extends GeneratedCdt {

    public MultipleFileUploadFvFile(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public MultipleFileUploadFvFile(IsTypedValue bean, ExtendedDataTypeProvider edtp) {
        super(bean, edtp);
    }

    public MultipleFileUploadFvFile(ExtendedDataTypeProvider edtp) {
        // Resolves this type's datatype by qualified name from the provider, which must know that
        // name.
        super(edtp.getTypeByQualifiedName(MultipleFileUploadFvFileConstants.QNAME), edtp);
    }

    /**
     * @param datatype the datatype the object should represent
     * @param edtp the data type provider uses to retrieve complex children
     */
    protected MultipleFileUploadFvFile(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    public void setName(String value) {
        setProperty("name", value);
    }

    @XmlElement(required = true)
    public String getName() {
        return getStringProperty("name");
    }

    public void setExtension(String value) {
        setProperty("extension", value);
    }

    @XmlElement(required = true)
    public String getExtension() {
        return getStringProperty("extension");
    }

    public void setSize(int value) {
        setProperty("size", value);
    }

    public int getSize() {
        // Falls back to Integer 0, and a null result also gives 0; other Number types are cut down
        // by intValue, so a stored 2.9 reads as 2.
        Number val = getProperty("size", Integer.valueOf(0));
        return  (val != null) ? val.intValue() : 0;
    }

    @Override
    public int hashCode() {
        return hash(
            getName(),
            getExtension(),
            getSize()
        );
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and objects of other types before the identity shortcut; subclasses pass
        // the test.
        if (!(obj instanceof MultipleFileUploadFvFile)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final MultipleFileUploadFvFile other = (MultipleFileUploadFvFile) obj;

        // Two files are equal only when name, extension and size all match.
        return !(!equal(this.getName(), other.getName()) ||
            !equal(this.getExtension(), other.getExtension()) ||
            !equal(this.getSize(), other.getSize()));
    }

    @Override
    public <T> T create(IsTypedValue value) {
        // Delegates nested value creation to CdtModelFactory with this object's provider.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }

}
