/*
 * Holds one named style entry for an embedded theme as a typed value with three string properties,
 * name, value and valueExpr, each read and written by string key through the GeneratedCdt property
 * store. Equality and hashing cover those three strings only, while extra XML attributes pass
 * through getForeignAttributes without affecting either.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.EmbeddedSailStyleConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "embeddedSailStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "EmbeddedSailStyle", factoryClass = ObjectFactory.class, factoryMethod = "createEmbeddedSailStyle", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "name", "value", "valueExpr" })
@GwtCompatible
public class EmbeddedSailStyle
    extends GeneratedCdt
{


    // Wraps an existing typed value, passing it and the provider unchanged to GeneratedCdt.
    public EmbeddedSailStyle(TypedValue typedValue, ExtendedDataTypeProvider typeDictionary) {
        super(typedValue, typeDictionary);
    }

    public EmbeddedSailStyle(IsTypedValue isTypedValue, ExtendedDataTypeProvider typeDictionary) {
        super(isTypedValue, typeDictionary);
    }

    // Creates a style by looking up its datatype under EmbeddedSailStyleConstants.QNAME in the
    // provider.
    public EmbeddedSailStyle(ExtendedDataTypeProvider typeDictionary) {
        super(typeDictionary.getTypeByQualifiedName(EmbeddedSailStyleConstants.QNAME), typeDictionary);
    }

    protected EmbeddedSailStyle(Datatype datatype, ExtendedDataTypeProvider typeDictionary) {
        super(datatype, typeDictionary);
    }

    /**
     * Lets you retrieve and set attributes not defined in this <code>EmbeddedSailStyle</code>.
     * @return the Map of all other attributes.
     */
    @XmlAnyAttribute
    @OmitFromEquals    // OMITTED FROM COMPARISON
    @Override
    public Map<QName, String> getForeignAttributes() {
        // Overridden solely to attach the JAXB any-attribute and equality annotations; the map
        // itself comes from GeneratedCdt.
        return super.getForeignAttributes();
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setValue(String value) {
        setProperty("value", value);
    }

    public String getValue() {
        return getStringProperty("value");
    }

    public void setValueExpr(String valueExpr) {
        setProperty("valueExpr", valueExpr);
    }

    public String getValueExpr() {
        return getStringProperty("valueExpr");
    }

    @Override
    public int hashCode() {
        // Hashes the same three strings that equals compares, so foreign attributes never change
        // the hash.
        return hash(getName(), getValue(), getValueExpr());
    }

    @Override
    public boolean equals(Object that) {
        // The instanceof test rejects null and non-style objects before the identity check and
        // cast.
        if (!(that instanceof EmbeddedSailStyle))
            return false;
        if (this == that)
            return true;

        EmbeddedSailStyle thatEmbeddedSailStyle  = (EmbeddedSailStyle) that;

        boolean result = true;
        // The chained && stops at the first differing string, so a name mismatch skips the value
        // and valueExpr reads.
        result = result && equal(this.getName(), thatEmbeddedSailStyle.getName());
        result = result && equal(this.getValue(), thatEmbeddedSailStyle.getValue());
        result = result && equal(this.getValueExpr(), thatEmbeddedSailStyle.getValueExpr());
        return result;
    }

    @Override
    public <T> T create(IsTypedValue isTypedValue) {
        // Builds objects through CdtModelFactory with this style's datatype provider.
        return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
