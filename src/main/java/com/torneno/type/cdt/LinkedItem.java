package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LinkStyle;
import com.torneno.core.expr.portable.cdt.LinkedItemConstants;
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
 * <br/> ***** Generated Code Follows ***** <br/>
 * <p>Java class for linkedItem complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="linkedItem"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talsatra.com/ae/types/2009}Component"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="values" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/&gt;
 *         &lt;element name="link" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/&gt;
 *         &lt;element name="linkStyle" type="{http://www.talsatra.com/ae/types/2009}LinkStyle" minOccurs="0"/&gt;
 *         &lt;element name="actions" type="{http://www.talsatra.com/ae/types/2009}DynamicLink" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "linkedItem", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LinkedItem", factoryClass = ObjectFactory.class, factoryMethod = "createLinkedItem", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "values",
    "link",
    "linkStyle",
    "actions"
})
@GwtCompatible
public class LinkedItem extends Component
  implements Formattable
{


    public LinkedItem(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public LinkedItem(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public LinkedItem(ExtendedDataTypeProvider edtp) {
        // Looks up the linkedItem type by its qualified name, so the provider must already know
        // that type.
        super((edtp.getTypeByQualifiedName(LinkedItemConstants.QNAME)), edtp);
    }

    protected LinkedItem(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    /**
     * Sets the value of the values property.
     *
     * @param value
     *     allowed object is
     *     {@link TypedValue }
     *
     */
    public void setValues(TypedValue value) {
      // values is held as a TypedValue, so it can carry any type, in line with anySimpleType in
      // the schema.
      setProperty("values", value);
    }

    public TypedValue getValues() {
      // Reads through the typed-value accessor, not the string one, so the stored type is kept.
      return getTypedValueProperty("values");
    }

    /**
     * Sets the value of the link property.
     *
     * @param value
     *     allowed object is
     *     {@link TypedValue }
     *
     */
    public void setLink(TypedValue value) {
      // link is also a TypedValue, so nothing here limits which kind of value it holds.
      setProperty("link", value);
    }

    /**
     * Gets the value of the link property.
     *
     * @return
     *     possible object is
     *     {@link TypedValue }
     *
     */
    public TypedValue getLink() {
      return getTypedValueProperty("link");
    }

    /**
     * Sets the value of the linkStyle property.
     *
     * @param value
     *     allowed object is
     *     {@link LinkStyle }
     *
     */
    public void setLinkStyle(LinkStyle value) {
        // Stores the LinkStyle constant's name, and null clears it. Renaming a constant leaves
        // earlier stored names unreadable by getLinkStyle.
        setProperty("linkStyle", ((null == value)?null:value.name()));
    }

    /**
     * Gets the value of the linkStyle property.
     *
     * @return
     *     possible object is
     *     {@link LinkStyle }
     *
     */
    @XmlElement(defaultValue = "INLINE")
    public LinkStyle getLinkStyle() {
        // Passes INLINE as the default for the read, which agrees with the XmlElement
        // defaultValue.
        String e = getStringProperty("linkStyle", LinkStyle.INLINE.name());
        // An empty string gives null. For example, "INLINE" gives LinkStyle.INLINE and "" gives
        // null. A name that is not a LinkStyle constant makes valueOf throw
        // IllegalArgumentException.
        return (isNullOrEmpty(e)? null:LinkStyle.valueOf(e));
    }

    /**
     * Sets the value of the actions property.
     *
     * @param value
     *     allowed object is
     *     {@link Object }
     *
     */
    public void setActions(List<Object> value) {
        setProperty("actions", value);
    }

    /**
     * Gets the value of the actions property.
     *
     * @return
     *     possible object is
     *     {@link Object }
     *
     */
    @Override
    @XmlElement(nillable=false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes the same four properties that equals compares. Both must change together.
        return hash(
            getValues(),
            getLink(),
            getLinkStyle(),
            getActions()
        );
    }

    @Override
    public boolean equals(Object object) {
        // A null argument returns false here, before the identity check.
        if (!(object instanceof LinkedItem)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        LinkedItem that = ((LinkedItem) object);
        boolean equal = true;
        equal = ((equal)&&equal(getValues(), that.getValues()));
        equal = ((equal)&&equal(getLink(), that.getLink()));
        equal = ((equal)&&equal(getLinkStyle(), that.getLinkStyle()));
        equal = ((equal)&&equal(getActions(), that.getActions()));
        return equal;
    }

    @Override
    public <T> T create(IsTypedValue itv) {
        // Unchecked cast to the caller's T. A wrong T fails at the caller.
        return ((T)(com.torneno.type.cdt.CdtModelFactory.create(itv, getDatatypeProvider())));
    }

}
