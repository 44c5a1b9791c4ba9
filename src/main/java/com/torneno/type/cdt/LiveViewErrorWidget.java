package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LiveViewErrorWidgetConstants;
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
 * <p>Java class for liveViewErrorWidget complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="liveViewErrorWidget"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talsatra.com/ae/types/2009}Component"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified"/&gt;
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified"/&gt;
 *         &lt;element name="showGlassOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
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
@XmlRootElement(name = "liveViewErrorWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LiveViewErrorWidget", factoryClass = ObjectFactory.class, factoryMethod = "createLiveViewErrorWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "title",
    "value",
    "showGlassOnly",
    "actions"
})
@GwtCompatible
public class LiveViewErrorWidget extends Component
{


    public LiveViewErrorWidget(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public LiveViewErrorWidget(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public LiveViewErrorWidget(ExtendedDataTypeProvider edtp) {
        // Looks up the liveViewErrorWidget type by its qualified name, so the provider must
        // already know that type.
        super((edtp.getTypeByQualifiedName(LiveViewErrorWidgetConstants.QNAME)), edtp);
    }

    protected LiveViewErrorWidget(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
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
        // title is required by the schema, but this setter accepts any string, including null.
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
    @XmlElement(required=true)
    public String getTitle() {
        // required=true matches the schema, where title has no minOccurs="0".
        return getStringProperty("title");
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        // value is also required by the schema, and this setter does not check it either.
        setProperty("value", value);
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @XmlElement(required=true)
    public String getValue() {
        // required=true matches the schema entry for value.
        return getStringProperty("value");
    }

    /**
     * Sets the value of the showGlassOnly property.
     *
     */
    public void setShowGlassOnly(boolean value) {
        // Takes a primitive boolean, so this property cannot be set to null through this method.
        // Only true or false is stored.
        setProperty("showGlassOnly", value);
    }

    /**
     * Gets the value of the showGlassOnly property.
     *
     */
    public boolean isShowGlassOnly() {
        // Passes false as the default for the read, and the return type is a primitive boolean.
        return getProperty("showGlassOnly", false);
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
        // isShowGlassOnly is boxed when passed to hash. It is one of the four properties that
        // equals also compares.
        return hash(
            getTitle(),
            getValue(),
            isShowGlassOnly(),
            getActions()
        );
    }

    @Override
    public boolean equals(Object object) {
        // A null argument returns false here, before the identity check.
        if (!(object instanceof LiveViewErrorWidget)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        LiveViewErrorWidget that = ((LiveViewErrorWidget) object);
        boolean equal = true;
        // Comparison stops at the first differing property because each step is joined with &&.
        equal = ((equal)&&equal(getTitle(), that.getTitle()));
        equal = ((equal)&&equal(getValue(), that.getValue()));
        equal = ((equal)&&equal(isShowGlassOnly(), that.isShowGlassOnly()));
        equal = ((equal)&&equal(getActions(), that.getActions()));
        return equal;
    }

    @Override
    public <T> T create(IsTypedValue itv) {
        // Unchecked cast to the caller's T. A wrong T fails at the caller.
        return ((T)(com.torneno.type.cdt.CdtModelFactory.create(itv, getDatatypeProvider())));
    }

}
