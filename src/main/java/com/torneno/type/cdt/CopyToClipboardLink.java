/*
 * Wraps a typed value as a link component with a label, a Boolean value, the text to copy,
 * secondary actions and a saveInto list, each read and written through inherited property helpers
 * keyed by name. saveInto is bound by JAXB but left out of both equals and hashCode, so two links
 * that differ only in their saveInto lists compare equal and hash alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CopyToClipboardLinkConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "copyToClipboardLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createCopyToClipboardLink", name = "CopyToClipboardLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "value",
    "textToCopy",
    "actions",
    "saveInto"
})
@GwtCompatible
public class CopyToClipboardLink extends Component implements HasLabel, HasSecondaryActions, HasValue
{
  public CopyToClipboardLink(TypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  public CopyToClipboardLink(IsTypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  public CopyToClipboardLink(ExtendedDataTypeProvider dtp) {
    super(dtp.getTypeByQualifiedName(CopyToClipboardLinkConstants.QNAME), dtp);
  }

  protected CopyToClipboardLink(Datatype datatype, ExtendedDataTypeProvider dtp) {
    super(datatype, dtp);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }
  
  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setValue(Boolean value) {
    setProperty("value", value);
  }
  
  @Override
  public Boolean getValue() {
    // A plain Boolean cast: null passes through, and a stored non-Boolean throws
    // ClassCastException.
    return (Boolean)getProperty("value");
  }

  public void setTextToCopy(String textToCopy) {
    setProperty("textToCopy", textToCopy);
  }
  
  public String getTextToCopy() {
    return getStringProperty("textToCopy");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }
  
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  // The list is handed over as given, with no copy made here.
  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }
  
  // nillable = true lets JAXB write a null list as an explicit nil element, and the schema types
  // it as Save.
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four properties that equals compares, leaving out saveInto.
    return hash(getLabel(),
        getValue(),
        getTextToCopy(),
        getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // null fails the instanceof test and returns false before any getter is read.
    if (!(obj instanceof CopyToClipboardLink)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    CopyToClipboardLink that = (CopyToClipboardLink) obj;
    // Comparison stops at the first differing property, and saveInto is never read.
    return
      equal(this.getLabel(), that.getLabel()) &&
      equal(this.getValue(), that.getValue()) &&
      equal(this.getTextToCopy(), that.getTextToCopy()) &&
      equal(this.getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with the same datatype provider, and the unchecked cast to T
    // leaves type checking to the caller.
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }
}
