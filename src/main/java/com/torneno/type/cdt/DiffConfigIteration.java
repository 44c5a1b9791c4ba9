package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffConfigIterationConstants;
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
 * Configures the settings for diffing a list of items.
 * These configurations control the comparison of the base list of items and the compared list of items.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(
    name = "diffConfigIteration",
    namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffConfigIteration",
    name = "DiffConfigIteration",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"iterate", "getUniqueIdentifierFn", "includeDeleted", "additionalFields"})
@GwtCompatible
public class DiffConfigIteration extends DiffConfigContainer
{
    /*
     * Pass through constructors
     */
    public DiffConfigIteration(final TypedValue typedValue, final ExtendedDataTypeProvider edtpUnchecked)
    {
      // Wraps an existing typed value instead of starting from an empty instance of the type.
      super(typedValue, edtpUnchecked);
    }

    public DiffConfigIteration(final IsTypedValue value, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(value, edtpUnchecked);
    }

    public DiffConfigIteration(ExtendedDataTypeProvider edtpUnchecked)
    {
      // The datatype is looked up by its qualified name, so the provider must not be null; it is
      // dereferenced before the superclass runs.
      super(edtpUnchecked.getTypeByQualifiedName(DiffConfigIterationConstants.QNAME), edtpUnchecked);
    }

    protected DiffConfigIteration(Datatype datatype,ExtendedDataTypeProvider edtpUnchecked)
    {
      super(datatype, edtpUnchecked);
    }
    /*
     * Pass through setters and getters
     */

    /**
     * @param input - The array of items to diff
     */
    public void setIterate(String input)
    {
        // The key "iterate" must be the same string in the setter, the getter and the propOrder
        // entry, or reads and writes go to different properties.
        setProperty("iterate", input);
    }

    public String getIterate() {
        return getStringProperty("iterate");
    }
    /**
     * @param input - The function to use to uniquely identify items within the arrays.
     */
    public void setGetUniqueIdentifierFn(TypedValue input)
    {
        setProperty("getUniqueIdentifierFn", input);
    }

    // The doubled "get" keeps the bean property name as getUniqueIdentifierFn, which is the name
    // listed in propOrder.
    public TypedValue getGetUniqueIdentifierFn() {
        return getTypedValueProperty("getUniqueIdentifierFn");
    }
    /**
     * @param input - A flag to indicate whether or not to include deleted items.
     */
    public void setIncludeDeleted(Boolean input)
    {
        setProperty("includeDeleted", input);
    }

    public Boolean isIncludeDeleted() {
        return (Boolean) getProperty("includeDeleted");
    }
    /**
     * @param input - A collection of additional fields.
     */
    public void setAdditionalFields(Object input)
    {
        setProperty("additionalFields", input);
    }

    public Object getAdditionalFields() {
        return getProperty("additionalFields");
    }

    /*
     * States which properties contribute to equals and hashCode
     */
    @Override
    public int hashCode()
    {
        // Hashes exactly the four properties that equals compares. Adding a property to one method
        // but not the other breaks hash-based collections.
        return hash(getIterate(),getGetUniqueIdentifierFn(),isIncludeDeleted(),getAdditionalFields());
    }

    /*
     * States what comparisons determine the equals method
     */
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so null is rejected here before the cast. Subclass
        // instances also pass this check.
        if(!(obj instanceof DiffConfigIteration)) {
            return false;
        }

        if(this == obj) {
            return true;
        }

        final DiffConfigIteration other = (DiffConfigIteration) obj;

        return equal(getIterate(), other.getIterate())
                && equal(getGetUniqueIdentifierFn(), other.getGetUniqueIdentifierFn())
                && equal(isIncludeDeleted(), other.isIncludeDeleted())
                && equal(getAdditionalFields(), other.getAdditionalFields());
    }

    @Override
    public <T> T create(IsTypedValue proxy) {
      // Builds the model through the shared factory, using this instance's datatype provider.
      return CdtModelFactory.create(proxy, getDatatypeProvider());
    }
}
