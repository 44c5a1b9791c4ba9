/*
 * Gives typed access to a picker token value. Each getter and setter reads or writes one named
 * property through the inherited Component property store, so the class keeps no fields of its
 * own. JAXB binds those accessor pairs in the listed element order. equals and hashCode both use
 * the same six getters, so two tokens with the same property values compare equal and hash alike.
 * create hands nested values to CdtModelFactory with this token's datatype provider.
 */
package com.torneno.type.cdt;

import static com.google.common.base.Objects.equal;
import static java.util.Objects.hash;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.PickerTokenWidgetConstants;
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
 * JAXB builds instances through ObjectFactory.createPickerTokenWidget. With PROPERTY access it
 * serializes through the getter/setter pairs below rather than through fields, so propOrder must
 * use the same property names as the accessors.
 */
@GwtCompatible
@Hidden
@XmlType(name = "PickerTokenWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label",
    "identifier", "image", "link", "tooltip", "actions" }, factoryMethod = "createPickerTokenWidget", factoryClass = ObjectFactory.class)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "pickerTokenWidget", namespace = "http://www.talsatra.com/ae/types/2009")
public class PickerTokenWidget extends Component implements HasLabel, HasLink {

  public PickerTokenWidget(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public PickerTokenWidget(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  // Creates an empty token by resolving its datatype from PickerTokenWidgetConstants.QNAME through
  // the given provider.
  public PickerTokenWidget(ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(PickerTokenWidgetConstants.QNAME), datatypeProvider);
  }

  protected PickerTokenWidget(Datatype target, ExtendedDataTypeProvider datatypeProvider) {
    super(target, datatypeProvider);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setIdentifier(TypedValue value) {
    setProperty("identifier", value);
  }

  public TypedValue getIdentifier() {
    return getTypedValueProperty("identifier");
  }

  public void setImage(Object value) {
    setProperty("image", value);
  }

  public Object getImage() {
    return getProperty("image");
  }

  public void setLink(Object value) {
    setProperty("link", value);
  }

  @Override
  public Object getLink() {
    return getProperty("link");
  }

  public void setTooltip(String value) {
    setProperty("tooltip", value);
  }

  public String getTooltip() {
    return getStringProperty("tooltip");
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Hashes the same six values that equals compares, so equal tokens get equal hash codes; a
        // change to either method needs a matching change to the other.
        return hash(getLabel(), getIdentifier(), getImage(), getLink(), getTooltip(), getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so the identity shortcut below is only reached
        // for a PickerTokenWidget.
        if (!(obj instanceof PickerTokenWidget))
            return false;
        if (this == obj)
            return true;
        PickerTokenWidget other = (PickerTokenWidget) obj;
        // Returns false as soon as any property pair differs under Guava's null-tolerant equal,
        // and true when all six match; identity and datatype provider play no part.
        return ((!equal(getLabel(), other.getLabel()) || !equal(getIdentifier(), other.getIdentifier())) ||
                !equal(getImage(), other.getImage()) || !equal(getLink(), other.getLink()) ||
                !equal(getTooltip(), other.getTooltip()) || !equal(getActions(), other.getActions())) ? false : true;
    }

    @Override
    public <T> T create(IsTypedValue value) {
        // Builds the model object for a nested value with this widget's provider; the result type
        // T is whatever the caller's assignment infers.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
