package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LiveViewContentsConstants;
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
 * <p>Java class for liveViewContents complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="liveViewContents"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talsatra.com/ae/types/2009}Component"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="contents" type="{http://www.talsatra.com/ae/types/2009}Grid" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="selectedFormFactor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="mobileFormFactorIsRotated" type="{http://www.talsatra.com/ae/types/2009}nullableBoolean" minOccurs="0"/&gt;
 *         &lt;element name="shouldSaveLiveView" type="{http://www.talsatra.com/ae/types/2009}nullableBoolean" minOccurs="0"/&gt;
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
@XmlRootElement(name = "liveViewContents", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LiveViewContents", factoryClass = ObjectFactory.class, factoryMethod = "createLiveViewContents", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "contents",
    "selectedFormFactor",
    "mobileFormFactorIsRotated",
    "shouldSaveLiveView",
    "actions"
})
@GwtCompatible
public class LiveViewContents extends Component
  implements HasContents
{


    public LiveViewContents(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public LiveViewContents(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    public LiveViewContents(ExtendedDataTypeProvider edtp) {
        // Looks up the liveViewContents type by its qualified name, so the provider must already
        // know that type.
        super((edtp.getTypeByQualifiedName(LiveViewContentsConstants.QNAME)), edtp);
    }

    protected LiveViewContents(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }
    /**
     * Sets the value of the contents property.
     *
     * @param value
     *     allowed object is
     *     {@link Object }
     *
     */
    @Override
    public void setContents(List<Object> value) {
        // The schema declares Grid elements, but the parameter is List<Object>, so nothing here
        // checks the element type.
        setProperty("contents", value);
    }

    /**
     * Gets the value of the contents property.
     *
     * @return
     *     possible object is
     *     {@link Object }
     *
     */
    @Override
    @XmlElement(nillable=false)
    public List<Object> getContents() {
        // Reads the same "contents" key that setContents writes. Both must change together.
        return getListProperty("contents");
    }

    /**
     * Sets the value of the selectedFormFactor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSelectedFormFactor(String value) {
        setProperty("selectedFormFactor", value);
    }

    /**
     * Gets the value of the selectedFormFactor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSelectedFormFactor() {
        return getStringProperty("selectedFormFactor");
    }

    /**
     * Sets the value of the mobileFormFactorIsRotated property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setMobileFormFactorIsRotated(Boolean value) {
        // Takes a Boolean, so null is accepted as a third state beside true and false, as the
        // schema's nullableBoolean allows.
        setProperty("mobileFormFactorIsRotated", value);
    }

    /**
     * Gets the value of the mobileFormFactorIsRotated property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isMobileFormFactorIsRotated() {
        // No default is passed, so the result is null once null has been set. Unboxing it to
        // boolean without a check then throws NullPointerException.
        return getProperty("mobileFormFactorIsRotated");
    }

    /**
     * Sets the value of the shouldSaveLiveView property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShouldSaveLiveView(Boolean value) {
        // Like mobileFormFactorIsRotated, this accepts null as a third state.
        setProperty("shouldSaveLiveView", value);
    }

    /**
     * Gets the value of the shouldSaveLiveView property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShouldSaveLiveView() {
        // May return null once null has been set. Check before unboxing.
        return getProperty("shouldSaveLiveView");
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
        // Hashes all five properties, including both Boolean properties as objects. This must
        // match the set that equals compares.
        return hash(
            getContents(),
            getSelectedFormFactor(),
            isMobileFormFactorIsRotated(),
            isShouldSaveLiveView(),
            getActions()
        );
    }

    @Override
    public boolean equals(Object object) {
        // A null argument returns false. Subclass instances pass this test.
        if (!(object instanceof LiveViewContents)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        LiveViewContents that = ((LiveViewContents) object);
        boolean equal = true;
        // Each step is joined with &&, so later properties are not read once one differs.
        equal = ((equal)&&equal(getContents(), that.getContents()));
        equal = ((equal)&&equal(getSelectedFormFactor(), that.getSelectedFormFactor()));
        equal = ((equal)&&equal(isMobileFormFactorIsRotated(), that.isMobileFormFactorIsRotated()));
        equal = ((equal)&&equal(isShouldSaveLiveView(), that.isShouldSaveLiveView()));
        equal = ((equal)&&equal(getActions(), that.getActions()));
        return equal;
    }

    @Override
    public <T> T create(IsTypedValue itv) {
        // Unchecked cast to the caller's T. A mismatch surfaces where the result is assigned.
        return ((T)(com.torneno.type.cdt.CdtModelFactory.create(itv, getDatatypeProvider())));
    }

}
