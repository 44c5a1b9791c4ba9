/*
 * Describes the controls for adding a comment to a news entry: a success flag, the comment text,
 * an upload control, a button control, a list of actions and a list of save targets, all held in
 * the inherited property store. JAXB binds them as elements in that order through the accessors.
 * Equality and hashing cover the first five and leave out saveInto, which is also marked
 * OmitFromEquals, so two instances differing only in their save targets count as equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.NewsEntryAddCommentControlsConstants;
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace="http://www.talsatra.com/ae/types/2009", name="newsEntryAddCommentControls")
@XmlType(namespace="http://www.talsatra.com/ae/types/2009", name="NewsEntryAddCommentControls",
  propOrder={"addCommentSuccess", "value", "fileUploadControl", "buttonControl", "actions", "saveInto"}, factoryMethod="createNewsEntryAddCommentControls", factoryClass = ObjectFactory.class)
@Hidden
@GwtCompatible
public class NewsEntryAddCommentControls extends Component {
  public NewsEntryAddCommentControls(TypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NewsEntryAddCommentControls(IsTypedValue value, ExtendedDataTypeProvider edtp){ super(value, edtp); }
  public NewsEntryAddCommentControls(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NewsEntryAddCommentControlsConstants.QNAME), edtp);
  }
  protected NewsEntryAddCommentControls(Datatype type, ExtendedDataTypeProvider edtp) { super(type, edtp); }

  public void setAddCommentSuccess(boolean addCommentSuccess) { setProperty("addCommentSuccess", addCommentSuccess); }
  // Returns false when the flag has never been set.
  public boolean isAddCommentSuccess() { return getProperty("addCommentSuccess", false); }

  public void setValue(String value) { setProperty("value", value); }
  // value, fileUploadControl and buttonControl are marked required, so the generated schema
  // expects each of these elements to be present.
  @XmlElement(required=true)
  public String getValue() { return getStringProperty("value"); }

  public void setFileUploadControl(Object fileUploadControl) { setProperty("fileUploadControl", fileUploadControl); }
  @XmlElement(required=true)
  public Object getFileUploadControl() { return getProperty("fileUploadControl"); }

  public void setButtonControl(Object buttonControl) { setProperty("buttonControl", buttonControl); }
  @XmlElement(required=true)
  public Object getButtonControl() { return getProperty("buttonControl"); }

  public void setActions(List<Object> actions) { setProperty("actions", actions); }
  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions() { return getListProperty("actions"); }

  public void setSaveInto(List<String> saveInto) { setProperty("saveInto", saveInto); }
  // Null save targets are marshalled as a nil element, and the schema type declares the element's
  // type as Save in the types namespace.
  @XmlElement(nillable=true)
  @XmlSchemaType(name="Save",namespace="http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() { return getListProperty("saveInto"); }

  // Hashes the same five properties that equals compares, leaving out saveInto so equal instances
  // always hash alike.
  public int hashCode() { return hash(isAddCommentSuccess(), getValue(), getFileUploadControl(), getButtonControl(), getActions()); }

  public boolean equals(Object o) {
    // The instanceof test also rejects null before the cast.
    if(!(o instanceof  NewsEntryAddCommentControls)) { return false; }
    if(this == o) { return true; }
    final NewsEntryAddCommentControls ref = (NewsEntryAddCommentControls)o;
    return equal(isAddCommentSuccess(),ref.isAddCommentSuccess())
    && equal(getValue(),ref.getValue())
    && equal(getFileUploadControl(),ref.getFileUploadControl())
    && equal(getButtonControl(),ref.getButtonControl())
    && equal(getActions(),ref.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
