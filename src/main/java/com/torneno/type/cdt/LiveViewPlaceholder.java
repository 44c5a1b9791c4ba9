package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LiveViewPlaceholderConstants;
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
 * <p>Java class for liveViewPlaceholder complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="liveViewPlaceholder"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talsatra.com/ae/types/2009}Component"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="actions" type="{http://www.talsatra.com/ae/types/2009}DynamicLink" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="placeholderText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlRootElement(name = "liveViewPlaceholder", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LiveViewPlaceholder", factoryClass = ObjectFactory.class, factoryMethod = "createLiveViewPlaceholder", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "actions",
    "type",
    "placeholderText"
})
@GwtCompatible
public class LiveViewPlaceholder extends Component
{


    public LiveViewPlaceholder(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public LiveViewPlaceholder(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public LiveViewPlaceholder(ExtendedDataTypeProvider edtp) {
        // Looks up the liveViewPlaceholder type by its qualified name, so the provider must
        // already know that type.
        super((edtp.getTypeByQualifiedName(LiveViewPlaceholderConstants.QNAME)), edtp);
    }

    protected LiveViewPlaceholder(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }
    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        // id is a plain string. Nothing here checks its format or whether it is unique.
        setProperty("id", value);
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return getStringProperty("id");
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
        // actions comes second in propOrder, between id and type, as in the schema sequence.
        // Moving it there changes the element order in marshalled XML.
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

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        // "type" is an ordinary string property of this object, separate from the Datatype that
        // the constructors receive.
        setProperty("type", value);
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return getStringProperty("type");
    }

    /**
     * Sets the value of the placeholderText property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPlaceholderText(String value) {
        setProperty("placeholderText", value);
    }

    /**
     * Gets the value of the placeholderText property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPlaceholderText() {
        return getStringProperty("placeholderText");
    }

    @Override
    public int hashCode() {
        // Hashes the same four properties, in the same order, that equals compares.
        return hash(
            getId(),
            getActions(),
            getType(),
            getPlaceholderText()
        );
    }

    @Override
    public boolean equals(Object object) {
        // A null argument returns false. Subclass instances pass this test.
        if (!(object instanceof LiveViewPlaceholder)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        LiveViewPlaceholder that = ((LiveViewPlaceholder) object);
        boolean equal = true;
        // Comparison stops at the first differing property because each step is joined with &&.
        equal = ((equal)&&equal(getId(), that.getId()));
        equal = ((equal)&&equal(getActions(), that.getActions()));
        equal = ((equal)&&equal(getType(), that.getType()));
        equal = ((equal)&&equal(getPlaceholderText(), that.getPlaceholderText()));
        return equal;
    }

    @Override
    public <T> T create(IsTypedValue itv) {
        // Unchecked cast to the caller's T. A mismatch surfaces as a ClassCastException at the
        // caller.
        return ((T)(com.torneno.type.cdt.CdtModelFactory.create(itv, getDatatypeProvider())));
    }

}
