/*
 * Wraps a typed value as a component whose attributes are all kept in the inherited property store
 * under string keys: each setter writes its key through setProperty, and each getter reads it back
 * through getProperty, getStringProperty or getListProperty. JAXB binds the getter/setter pairs to
 * XML elements in the propOrder sequence. equals and hashCode both cover the same nine properties
 * and leave out saveInto. isValid and the two addValidationMessage overloads work on the list
 * stored under "validations".
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CertifiedSAILExtensionConstants;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * With PROPERTY access, JAXB binds through the getter/setter pairs rather than fields. It builds
 * new instances by calling createCertifiedSAILExtension on ObjectFactory, not through a
 * constructor.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "certifiedSAILExtension", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "CertifiedSAILExtension", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createCertifiedSAILExtension", propOrder = {
    "required",
    "validations",
    "source",
    "height",
    "showBorder",
    "altText",
    "value",
    "disabled",
    "saveInto",
    "actions"
})
@GwtCompatible
public class CertifiedSAILExtension extends Component
    implements HasRequired, HasAltText, HasValidations, HasValue
{

  public CertifiedSAILExtension(com.torneno.suiteapi.type.TypedValue value,
      com.torneno.type.ExtendedDataTypeProvider provider)
  {
    super(value, provider);
  }

  public CertifiedSAILExtension(IsTypedValue value,
      com.torneno.type.ExtendedDataTypeProvider provider)
  {
    super(value, provider);
  }

  public CertifiedSAILExtension(com.torneno.type.ExtendedDataTypeProvider provider)
  {
    // Looks up this component's datatype by its qualified-name constant. It then hands that
    // datatype to the same super constructor that the protected Datatype constructor uses.
    super(provider.getTypeByQualifiedName(CertifiedSAILExtensionConstants.QNAME), provider);
  }

  protected CertifiedSAILExtension(com.torneno.suiteapi.type.Datatype param,
      com.torneno.type.ExtendedDataTypeProvider provider)
  {
    super(param, provider);
  }

  public void setRequired(boolean required)
  {
    setProperty("required", Boolean.valueOf(required));
  }
  public boolean isRequired()
  {
    // Boolean.FALSE is passed to getProperty as the fallback, and the result is unboxed so the
    // getter pairs with the primitive setter above.
    return getProperty("required", Boolean.valueOf(false)).booleanValue();
  }

  public void setValidations(List<ValidationMessage> validations)
  {
    setProperty("validations", validations);
  }
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations()
  {
    return getListProperty("validations");
  }

  public void setSource(String source)
  {
    setProperty("source", source);
  }
  public String getSource()
  {
    return (String) getStringProperty("source");
  }

  public void setHeight(String height)
  {
    setProperty("height", height);
  }
  @XmlElement(defaultValue = "AUTO")
  public String getHeight()
  {
    // The "AUTO" fallback matches the XmlElement defaultValue above, so the Java getter and the
    // XML default give the same height.
    return (String) getStringProperty("height",
        "AUTO");
  }

  public void setShowBorder(Boolean showBorder)
  {
    setProperty("showBorder", showBorder);
  }
  public Boolean isShowBorder()
  {
    // Unlike isRequired, no fallback is passed and the boxed Boolean is returned as is rather than
    // unboxed; isDisabled below follows the same pattern.
    return (Boolean) getProperty("showBorder");
  }

  public void setAltText(String altText)
  {
    setProperty("altText", altText);
  }
  public String getAltText()
  {
    return (String) getStringProperty("altText");
  }

  public void setValue(String value)
  {
    setProperty("value", value);
  }
  public String getValue()
  {
    return (String) getStringProperty("value");
  }

  public void setDisabled(Boolean disabled)
  {
    setProperty("disabled", disabled);
  }
  public Boolean isDisabled()
  {
    return (Boolean) getProperty("disabled");
  }

  public void setSaveInto(List<String> saveInto)
  {
    setProperty("saveInto", saveInto);
  }
  @OmitFromEquals
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  public List<String> getSaveInto()
  {
    return getListProperty("saveInto");
  }

  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return getListProperty("actions");
  }

  // Hashes the same nine properties, in the same order, that equals compares, leaving out saveInto
  // (marked OmitFromEquals). Two components that equals accepts therefore give the same hash;
  // adding a property to one method means adding it to the other.
  public int hashCode()
  {
    return hash(
    isRequired(),
    getValidations(),
    getSource(),
    getHeight(),
    isShowBorder(),
    getAltText(),
    getValue(),
    isDisabled(),
    getActions());
  }

  public boolean equals(Object that)
  {
    // A null argument fails the instanceof test, so it returns false before the identity check is
    // reached.
    if(!(that instanceof CertifiedSAILExtension)) return false;

    if(this == that) return true;

      CertifiedSAILExtension thatComponent = (CertifiedSAILExtension) that;
    // Because && short-circuits, comparison stops at the first property that differs.
    boolean equal = equal(isRequired(), thatComponent.isRequired())
    && equal(getValidations(), thatComponent.getValidations())
    && equal(getSource(), thatComponent.getSource())
    && equal(getHeight(), thatComponent.getHeight())
    && equal(isShowBorder(), thatComponent.isShowBorder())
    && equal(getAltText(), thatComponent.getAltText())
    && equal(getValue(), thatComponent.getValue())
    && equal(isDisabled(), thatComponent.isDisabled())
    && equal(getActions(), thatComponent.getActions())
    ;

    return equal;
  }

  public <T> T create(IsTypedValue value)
  {
    // Delegates to CdtModelFactory with this component's datatype provider. The cast to T is
    // unchecked, so a caller that names the wrong type gets a ClassCastException where it uses the
    // result.
    return (T) com.torneno.type.cdt.CdtModelFactory.create(value, getDatatypeProvider());
  }

  public boolean isValid()
  {
    List<com.torneno.type.cdt.ValidationMessage> validations = getValidations();
    // A null or empty list counts as valid. Otherwise the loop returns false at the first message
    // whose isValid is false; for messages reporting true, false, true, it stops at the second.
    if(validations != null && !validations.isEmpty())
    {
      for(com.torneno.type.cdt.ValidationMessage vm: validations)
      {
        if(!vm.isValid()) return false;
      }
    }

    return true;
  }

  public void addValidationMessage(com.torneno.type.cdt.ValidationMessage v)
  {
    // Appends to whatever list getValidations returns; no setProperty call follows.
    getValidations().add(v);
  }

  public void addValidationMessage(String message)
  {
    // Builds a message from this component's own datatype provider and sets its text. It then
    // reuses the other overload to append it.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }

}
