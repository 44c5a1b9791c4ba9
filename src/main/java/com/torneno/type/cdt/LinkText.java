package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LinkTextConstants;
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
 * <br/> ***** Generated Code Follows ***** <br/>
 * <p>Java class for linkText complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="linkText"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talsatra.com/ae/types/2009}GeneratedCdt"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified"/&gt;
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlRootElement(name = "linkText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LinkText", factoryClass = ObjectFactory.class, factoryMethod = "createLinkText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "name",
    "url",
    "title"
})
@GwtCompatible
public class LinkText extends GeneratedCdt
  implements Formattable
{


    public LinkText(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public LinkText(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public LinkText(ExtendedDataTypeProvider edtp) {
        // Looks up the linkText type by its qualified name, so the provider must already know that
        // type.
        super((edtp.getTypeByQualifiedName(LinkTextConstants.QNAME)), edtp);
    }

    protected LinkText(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }
    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        setProperty("name", value);
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return getStringProperty("name");
    }

    /**
     * Sets the value of the url property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUrl(String value) {
        // Accepts any string, including null. The required rule for url is declared only on getUrl
        // and in the schema.
        setProperty("url", value);
    }

    /**
     * Gets the value of the url property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(required=true)
    public String getUrl() {
        // required=true matches the schema, where url has no minOccurs="0" while name and title
        // are optional.
        return getStringProperty("url");
    }

    /**
     * Sets the value of the title property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTitle(String value) {
        setProperty("title", value);
    }

    /**
     * Gets the value of the title property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTitle() {
        return getStringProperty("title");
    }

    @Override
    public int hashCode() {
        // Hashes name, url and title, the same properties that equals compares.
        return hash(
            getName(),
            getUrl(),
            getTitle()
        );
    }

    @Override
    public boolean equals(Object object) {
        // A null argument returns false here. Subclass instances pass the test.
        if (!(object instanceof LinkText)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        LinkText that = ((LinkText) object);
        boolean equal = true;
        // Comparison stops at the first differing property because each step is joined with &&.
        equal = ((equal)&&equal(getName(), that.getName()));
        equal = ((equal)&&equal(getUrl(), that.getUrl()));
        equal = ((equal)&&equal(getTitle(), that.getTitle()));
        return equal;
    }

    @Override
    public <T> T create(IsTypedValue itv) {
        // Unchecked cast to the caller's T. A mismatch surfaces at the caller as a
        // ClassCastException.
        return ((T)(com.torneno.type.cdt.CdtModelFactory.create(itv, getDatatypeProvider())));
    }

}
