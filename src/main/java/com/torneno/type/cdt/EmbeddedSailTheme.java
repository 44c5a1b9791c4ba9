package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.EmbeddedSailThemeConstants;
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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Rules and metadata for an embedded SAIL theme.
 **/
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "embeddedSailTheme", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "EmbeddedSailTheme", factoryClass = ObjectFactory.class, factoryMethod = "createEmbeddedSailTheme", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "id", "themeIdentifier", "name", "description", "styles" })
@GwtCompatible
public class EmbeddedSailTheme
    extends GeneratedCdt
{


    public EmbeddedSailTheme(TypedValue typedValue, ExtendedDataTypeProvider typeDictionary) {
        super(typedValue, typeDictionary);
    }

    public EmbeddedSailTheme(IsTypedValue isTypedValue, ExtendedDataTypeProvider typeDictionary) {
        super(isTypedValue, typeDictionary);
    }

    public EmbeddedSailTheme(ExtendedDataTypeProvider typeDictionary) {
        // Resolves the theme datatype by its qualified name, so the provider must already define
        // it.
        super(typeDictionary.getTypeByQualifiedName(EmbeddedSailThemeConstants.QNAME), typeDictionary);
    }

    protected EmbeddedSailTheme(Datatype datatype, ExtendedDataTypeProvider typeDictionary) {
        super(datatype, typeDictionary);
    }

    /**
     * Lets you retrieve and set attributes not defined in this <code>EmbeddedSailTheme</code>.
     * @return the Map of all other attributes.
     */
    @XmlAnyAttribute
    @OmitFromEquals    // OMITTED FROM COMPARISON
    @Override
    public Map<QName, String> getForeignAttributes() {
        // Extra XML attributes are carried through marshalling but left out of equals and
        // hashCode.
        return super.getForeignAttributes();
    }

    /**
     * Identifies a theme stored in this application's theme library within Talsatra Designer.
     * @param id
     */
    public void setId(Integer id) {
        setProperty("id", id);
    }

    /**
     * Identifies a theme stored in this application's theme library within Talsatra Designer.
     */
    public Integer getId() {
        Number id = getProperty("id");
        // An unset id reads as 0, so a theme with no id compares equal to one whose id is 0.
        return id != null ? id.intValue() : 0;
    }

    /**
     * A UUID that uniquely identifies this theme, stored as part of theme metadata.
     * @param themeIdentifier
     */
    public void setThemeIdentifier(String themeIdentifier) {
        setProperty("themeIdentifier", themeIdentifier);
    }

    /**
     * A UUID that uniquely identifies this theme, stored as part of theme metadata.
     */
    public String getThemeIdentifier() {
        return getStringProperty("themeIdentifier");
    }

    /**
     * The name of the theme stored in this application's theme library within Talsatra Designer.
     * @param name
     */
    public void setName(String name) {
        setProperty("name", name);
    }

    /**
     * The name of the theme stored in this application's theme library within Talsatra Designer.
     */
    public String getName() {
        return getStringProperty("name");
    }

    /**
     * An internal description field for the original author of the theme to record any relevant information.
     * @param description
     */
    public void setDescription(String description) {
        setProperty("description", description);
    }

    /**
     * An internal description field for the original author of the theme to record any relevant information.
     */
    @XmlElement(nillable = true)
    public String getDescription() {
        // nillable = true, so a null description is marshalled as a nil element rather than
        // omitted.
        return getStringProperty("description");
    }

    /**
     * The list of style rules that belong to the theme.
     * @param styles
     */
    public void setStyles(TypedValue styles) {
        // Styles are kept as one TypedValue, not a typed list. Their equality follows
        // TypedValue.equals.
        setProperty("styles", styles);
    }

    /**
     * The list of style rules that belong to the theme.
     */
    public TypedValue getStyles() {
        // Returns the stored TypedValue as is, which may be null when no styles were set.
        return getTypedValueProperty("styles");
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares. An unset id hashes as 0.
        return hash(getId(), getThemeIdentifier(), getName(), getDescription(), getStyles());
    }

    @Override
    public boolean equals(Object that) {
        // Null and unrelated types return false before the cast.
        if (!(that instanceof EmbeddedSailTheme))
            return false;
        if (this == that)
            return true;

        EmbeddedSailTheme thatEmbeddedSailTheme  = (EmbeddedSailTheme) that;

        boolean result = true;
        result = result && equal(this.getId(), thatEmbeddedSailTheme.getId());
        result = result && equal(this.getThemeIdentifier(), thatEmbeddedSailTheme.getThemeIdentifier());
        result = result && equal(this.getName(), thatEmbeddedSailTheme.getName());
        result = result && equal(this.getDescription(), thatEmbeddedSailTheme.getDescription());
        result = result && equal(this.getStyles(), thatEmbeddedSailTheme.getStyles());
        return result;
    }

    @Override
    public <T> T create(IsTypedValue isTypedValue) {
        return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
