/*
 * Models a document viewer component whose disabled flag, document URL and id, height, alt text,
 * domain flag and actions are kept in the inherited property store by name. The primitive flags
 * pass false as their fallback, an unset document id reads as 0, and the height getter passes
 * "MEDIUM" as its fallback. equals and hashCode compare seven properties through those getters, so
 * a default value and an equal explicit value match. The foreign user attribute is excluded from
 * both methods.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DocumentViewerHeight;
import com.torneno.core.expr.portable.cdt.DocumentViewerWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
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
@XmlType(name = "DocumentViewerWidget", namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createDocumentViewerWidget",
  propOrder = { "disabled", "documentUrl", "documentId", "height", "altText", "validDomain", "actions" })
@XmlRootElement(name = "documentViewerWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DocumentViewerWidget extends Component implements HasDisabled, HasAltText {

    public DocumentViewerWidget(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DocumentViewerWidget(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DocumentViewerWidget(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DocumentViewerWidgetConstants.QNAME), datatypeProvider);
      }

    protected DocumentViewerWidget(Datatype cdtType, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtType, datatypeProvider);
      }

    public void setDisabled(boolean value) {
        // A primitive is passed, so this setter can set the flag to true or false but cannot clear
        // it to null.
        setProperty("disabled", value);
      }

    @Override
    public boolean isDisabled() {
        // Supplies false as the fallback for the "disabled" key, which lets the getter return a
        // primitive.
        return getProperty("disabled", false);
      }

    public void setDocumentUrl(String value) {
        setProperty("documentUrl", value);
      }

    public String getDocumentUrl() {
        return getStringProperty("documentUrl");
      }

    public void setDocumentId(Integer value) {
        setProperty("documentId", value);
      }

    public Integer getDocumentId() {
        Number value = (Number)getProperty("documentId");
        // Any stored Number is narrowed with intValue, and an unset id reads as 0, so equals
        // cannot tell an unset id from a stored 0.
        return (value!=null) ? (value.intValue()) : (0);
      }

    public void setHeight(DocumentViewerHeight value) {
        String valueOf = (value != null) ? (value.name()) : (null);
        setProperty("height", valueOf);
      }

    // The "MEDIUM" default appears both here and as the fallback in the getter; if one changes,
    // the other must follow, or the XML and getter defaults diverge.
    @XmlElement(defaultValue = "MEDIUM", required = true)
    public DocumentViewerHeight getHeight() {
        String enumStr = getStringProperty("height", "MEDIUM");
        // "MEDIUM" is the fallback passed for the height key. A string that isNullOrEmpty accepts
        // gives null, and any other name goes to valueOf, which throws IllegalArgumentException
        // when no DocumentViewerHeight constant matches.
        return (enumStr == null) ? (null) : (isNullOrEmpty(enumStr) ? (null) : (DocumentViewerHeight.valueOf(enumStr)));
      }

    public void setAltText(String value) {
        setProperty("altText", value);
      }

    @Override
    public String getAltText() {
        return getStringProperty("altText");
      }

    public void setValidDomain(boolean value) {
        setProperty("validDomain", value);
      }

    public boolean isValidDomain() {
        return getProperty("validDomain", false);
      }

    public void setActions(List<Object> value) {
        setProperty("actions", value);
      }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
      }

    /**
     * Gets the attribute identifying the user enteracting with this Document Viewer Widget.
     */
    @OmitFromEquals
    public String getUser() {
        // Taken from the foreign attributes, not the property store, and marked to stay out of
        // equals, matching its absence from hashCode and equals below.
        return getForeignAttribute("user");
      }

    @Override
    public int hashCode() {
      return hash(isDisabled(),
                getDocumentUrl(),
                getDocumentId(),
                getHeight(),
                getAltText(),
                isValidDomain(),
                getActions());
      }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentViewerWidget)) {
            return false;
          }
        // CHECKSTYLE:OFF
        if (this == o) {
            return true;
          }
        DocumentViewerWidget other = (DocumentViewerWidget)o;
        return equal(isDisabled(), other.isDisabled()) &&
               equal(getDocumentUrl(), other.getDocumentUrl()) &&
               equal(getDocumentId(), other.getDocumentId()) &&
               equal(getHeight(), other.getHeight()) &&
               equal(getAltText(), other.getAltText()) &&
               equal(isValidDomain(), other.isValidDomain()) &&
               equal(getActions(), other.getActions());
        // CHECKSTYLE:ON
      }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
      }

  }
