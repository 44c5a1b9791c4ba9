package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.LinkFieldConstants;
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
 * <p>Java class for linkField complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="linkField"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talsatra.com/ae/types/2009}Component"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="label" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="instructions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="links" type="{http://www.talsatra.com/ae/types/2009}SafeLink" maxOccurs="unbounded" minOccurs="0"/&gt;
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
@Deprecated
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "linkField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LinkField", factoryClass = ObjectFactory.class, factoryMethod = "createLinkField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "links",
    "actions"
})
@GwtCompatible
public class LinkField extends Component
  implements HasInstructions, HasLabel
{


    // Builds the field over an existing typed value and uses the given provider for related types.
    public LinkField(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public LinkField(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public LinkField(ExtendedDataTypeProvider edtp) {
        // Looks up the linkField type by its qualified name, so the provider must already know
        // that type.
        super((edtp.getTypeByQualifiedName(LinkFieldConstants.QNAME)), edtp);
    }

    // Protected so that a subclass can pass its own datatype instead of the linkField one.
    protected LinkField(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }
    /**
     * Sets the value of the label property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        // The key "label" must match the key read in getLabel and the propOrder entry. Otherwise a
        // value set here is neither read back nor written out.
        setProperty("label", value);
    }

    /**
     * Gets the value of the label property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    /**
     * Sets the value of the instructions property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInstructions(String value) {
        setProperty("instructions", value);
    }

    /**
     * Gets the value of the instructions property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @Override
    public String getInstructions() {
        return getStringProperty("instructions");
    }

    /**
     * Sets the value of the links property.
     *
     * @param value
     *     allowed object is
     *     {@link SafeLink }
     *
     */
    public void setLinks(List<SafeLink> value) {
        setProperty("links", value);
    }

    /**
     * Gets the value of the links property.
     *
     * @return
     *     possible object is
     *     {@link SafeLink }
     *
     */
    @XmlElement(nillable=false)
    public List<SafeLink> getLinks() {
        // Reads the same "links" key that setLinks writes. Getter and setter must change together.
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
        // Hashes the same four properties that equals compares. Adding a property to one and not
        // the other breaks the equals/hashCode contract.
        return hash(
            getLabel(),
            getInstructions(),
            getLinks(),
            getActions()
        );
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test runs first, so a null argument returns false. Subclass instances
        // also pass this test.
        if (!(object instanceof LinkField)) {
            return false;
        }
        // When both sides are the same object, this skips reading all four properties.
        if (this == object) {
            return true;
        }
        LinkField that = ((LinkField) object);
        boolean equal = true;
        // Each step is joined with &&, so comparison stops at the first property that differs.
        equal = ((equal)&&equal(getLabel(), that.getLabel()));
        equal = ((equal)&&equal(getInstructions(), that.getInstructions()));
        equal = ((equal)&&equal(getLinks(), that.getLinks()));
        equal = ((equal)&&equal(getActions(), that.getActions()));
        return equal;
    }

    @Override
    public <T> T create(IsTypedValue itv) {
        // Unchecked cast whose type T is chosen by the caller. A mismatch shows up as a
        // ClassCastException where the result is used, not here.
        return ((T)(com.torneno.type.cdt.CdtModelFactory.create(itv, getDatatypeProvider())));
    }

}
