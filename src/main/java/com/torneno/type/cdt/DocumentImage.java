/*
 * Models an image component backed by a document reference, with its caption, alt text, link,
 * actions, background colour and version held in the inherited property store under named keys.
 * Several interface getters are overridden here, so those contracts read the same stored values.
 * equals and hashCode compare seven properties. The user value read by getUser comes from foreign
 * attributes instead and is left out of both methods.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DocumentImageConstants;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.ImageKind;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DocumentRef;
import com.torneno.type.refs.HasDocument;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DocumentImage", namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createDocumentImage",
  propOrder = { "document", "caption", "altText", "link", "actions", "backgroundColor", "version" })
@XmlRootElement(name = "documentImage", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DocumentImage extends Component implements HasLink, ImageKind, HasAltText, HasCaption, HasDocument {

    public DocumentImage(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DocumentImage(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DocumentImage(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DocumentImageConstants.QNAME), datatypeProvider);
      }

    protected DocumentImage(Datatype cdtType, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtType, datatypeProvider);
      }

    public void setDocument(DocumentRef value) {
        setProperty("document", value);
      }

    @Override
    public DocumentRef getDocument() {
        return (DocumentRef)getProperty("document");
      }

    public void setCaption(String value) {
        setProperty("caption", value);
      }

    @Override
    public String getCaption() {
        return getStringProperty("caption");
      }

    public void setAltText(String value) {
        setProperty("altText", value);
      }

    @Override
    public String getAltText() {
        return getStringProperty("altText");
      }

    public void setLink(Object value) {
        setProperty("link", value);
      }

    @Override
    public Object getLink() {
        // The link is stored untyped, so any object may be set; the cast to Object only satisfies
        // the overridden accessor's return type.
        return (Object)getProperty("link");
      }

    public void setActions(List<Object> value) {
        setProperty("actions", value);
      }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
      }

    public void setBackgroundColor(String value) {
        setProperty("backgroundColor", value);
      }

    public String getBackgroundColor() {
        return getStringProperty("backgroundColor");
      }

    public void setVersion(Integer value) {
        setProperty("version", value);
      }

    public Integer getVersion() {
        // Any stored Number is accepted and narrowed with intValue, so a stored Long 3 reads as 3;
        // with nothing stored the version reads as 0, which equals then treats like an explicit 0.
        Number value = (Number)getProperty("version");
        return (value!=null) ? (value.intValue()) : (0);
      }

    /**
     * Gets the attribute identifying the user enteracting with this Document Image.
     */
    @OmitFromEquals
    public String getUser() {
        // Read from the foreign attributes rather than the property store, and kept out of equals
        // and hashCode, so two images that differ only in this user value compare equal and hash
        // alike.
        return getForeignAttribute("user");
      }

    @Override
    public int hashCode() {
      // Lists the same seven getters as equals, in the same order, and excludes getUser; any new
      // stored property must be added to both methods.
      return hash(getDocument(),
                getCaption(),
                getAltText(),
                getLink(),
                getActions(),
                getBackgroundColor(),
                getVersion());
      }

    @Override
    public boolean equals(Object o) {
        // The instanceof test rejects null and unrelated classes before the cast below, but it
        // accepts subclasses, so a subclass instance can equal a DocumentImage when these seven
        // properties match.
        if (!(o instanceof DocumentImage)) {
            return false;
          }
        // CHECKSTYLE:OFF
        if (this == o) {
            return true;
          }
        DocumentImage other = (DocumentImage)o;
        return equal(getDocument(), other.getDocument()) &&
               equal(getCaption(), other.getCaption()) &&
               equal(getAltText(), other.getAltText()) &&
               equal(getLink(), other.getLink()) &&
               equal(getActions(), other.getActions()) &&
               equal(getBackgroundColor(), other.getBackgroundColor()) &&
               equal(getVersion(), other.getVersion());
        // CHECKSTYLE:ON
      }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
      }
  }
