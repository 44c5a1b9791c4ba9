/*
 * Wraps a typed value as a link component with a label, an untyped value, secondary actions and a
 * rel string, each stored through inherited property helpers keyed by name. It also exposes an
 * HTTP method read from a foreign attribute rather than from a property. That attribute has no
 * setter here, is not in propOrder, and is left out of equals and hashCode.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CustomLinkConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "customLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createCustomLink", name = "CustomLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "value",
    "actions",
    "rel"
})
@GwtCompatible
public class CustomLink extends Component implements HasLabel, GridLink, HasHttpMethods
{
  public CustomLink(TypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  public CustomLink(IsTypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  // Looks up the datatype registered under CustomLinkConstants.QNAME in the given provider to
  // build an empty instance.
  public CustomLink(ExtendedDataTypeProvider dtp) {
    super(dtp.getTypeByQualifiedName(CustomLinkConstants.QNAME), dtp);
  }

  // Protected, so only subclasses can supply a different datatype.
  protected CustomLink(Datatype datatype, ExtendedDataTypeProvider dtp) {
    super(datatype, dtp);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }
  
  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setValue(Object value) {
    setProperty("value", value);
  }
  
  public Object getValue() {
    // Returned as stored with no cast, so any type passed to setValue comes back unchanged and is
    // later compared through equal.
    return getProperty("value");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }
  
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setRel(String rel) {
    setProperty("rel", rel);
  }
  
  public String getRel() {
    return getStringProperty("rel");
  }

  @OmitFromEquals
  @Override
  public String getHttpMethod() {
    // Reads the foreign attribute named httpMethod and casts it to String; a non-string value
    // there would throw ClassCastException.
    return (String) getForeignAttribute("httpMethod");
  }

  @Override
  public int hashCode() {
    // Hashes the four properties that equals compares, leaving out the HTTP method attribute.
    return hash(getLabel(),
        getValue(),
        getActions(),
        getRel());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof CustomLink)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    CustomLink that = (CustomLink) obj;
    // Two links that differ only in httpMethod compare equal, because that attribute is never read
    // here.
    return
      equal(this.getLabel(), that.getLabel()) &&
      equal(this.getValue(), that.getValue()) &&
      equal(this.getActions(), that.getActions()) &&
      equal(this.getRel(), that.getRel());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with the same datatype provider, and the unchecked cast to T
    // leaves type checking to the caller.
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }
}
