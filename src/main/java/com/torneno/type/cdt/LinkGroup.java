package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.HasLinks;
import com.torneno.core.expr.portable.cdt.LinkGroupConstants;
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
 * <p>Java class for linkGroup complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="linkGroup"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talsatra.com/ae/types/2009}Component"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="align" type="{http://www.talsatra.com/ae/types/2009}ComponentAlign" minOccurs="0"/&gt;
 *         &lt;element name="links" type="{http://www.talsatra.com/ae/types/2009}Link" maxOccurs="unbounded" minOccurs="0"/&gt;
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
@XmlRootElement(name = "linkGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LinkGroup", factoryClass = ObjectFactory.class, factoryMethod = "createLinkGroup", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "align",
    "links",
    "actions"
})
@GwtCompatible
public class LinkGroup extends Component
  implements HasLinks, LinkKind
{


    public LinkGroup(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public LinkGroup(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public LinkGroup(ExtendedDataTypeProvider edtp) {
        // Looks up the linkGroup type by its qualified name, so the provider must already know
        // that type.
        super((edtp.getTypeByQualifiedName(LinkGroupConstants.QNAME)), edtp);
    }

    protected LinkGroup(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }
    /**
     * Sets the value of the align property.
     *
     * @param value
     *     allowed object is
     *     {@link ComponentAlign }
     *
     */
    public void setAlign(ComponentAlign value) {
        // Stores the constant's name, not the enum itself, and null clears the value. Renaming a
        // ComponentAlign constant leaves earlier stored names unreadable by getAlign.
        setProperty("align", ((null == value)?null:value.name()));
    }

    /**
     * Gets the value of the align property.
     *
     * @return
     *     possible object is
     *     {@link ComponentAlign }
     *
     */
    @XmlElement(defaultValue = "START")
    public ComponentAlign getAlign() {
        // Passes START as the default for the read, which agrees with the XmlElement defaultValue.
        String e = getStringProperty("align", ComponentAlign.START.name());
        // An empty string gives null rather than reaching valueOf. For example, "START" gives
        // ComponentAlign.START and "" gives null. Any other name that is not a constant makes
        // valueOf throw IllegalArgumentException.
        return (isNullOrEmpty(e)? null:ComponentAlign.valueOf(e));
    }

    /**
     * Sets the value of the links property.
     *
     * @param value
     *     allowed object is
     *     {@link Link }
     *
     */
    @Override
    public void setLinks(List<Object> value) {
        setProperty("links", value);
    }

    /**
     * Gets the value of the links property.
     *
     * @return
     *     possible object is
     *     {@link Link }
     *
     */
    @Override
    @XmlElement(nillable=true)
    public List<Object> getLinks() {
        return getListProperty("links");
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
        // Uses the same three properties that equals compares. Keep both lists in step.
        return hash(
            getAlign(),
            getLinks(),
            getActions()
        );
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails this instanceof test and returns false.
        if (!(object instanceof LinkGroup)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        LinkGroup that = ((LinkGroup) object);
        boolean equal = true;
        equal = ((equal)&&equal(getAlign(), that.getAlign()));
        equal = ((equal)&&equal(getLinks(), that.getLinks()));
        equal = ((equal)&&equal(getActions(), that.getActions()));
        return equal;
    }

    @Override
    public <T> T create(IsTypedValue itv) {
        // Unchecked cast to the caller's T. A wrong T fails where the result is assigned.
        return ((T)(com.torneno.type.cdt.CdtModelFactory.create(itv, getDatatypeProvider())));
    }

}
