/*
 * Models a link component that points at a document reference and carries a label, actions and a
 * version, filling the HasLabel and HasDocumentRef contracts and also typed as a GridLink. All
 * values sit in the inherited property store keyed by name, and equals and hashCode compare the
 * same four getters. The version getter reads through Number, so it accepts any numeric type
 * stored under its key.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DocumentDownloadLinkConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DocumentRef;
import com.torneno.type.refs.HasDocumentRef;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DocumentDownloadLink", namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createDocumentDownloadLink",
  propOrder = { "document", "label", "actions", "version" })
@XmlRootElement(name = "documentDownloadLink", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DocumentDownloadLink extends Component implements HasLabel, GridLink, HasDocumentRef {

    public DocumentDownloadLink(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DocumentDownloadLink(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DocumentDownloadLink(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DocumentDownloadLinkConstants.QNAME), datatypeProvider);
      }

    protected DocumentDownloadLink(Datatype cdtType, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtType, datatypeProvider);
      }

    public void setDocument(DocumentRef value) {
        setProperty("document", value);
      }

    @Override
    public DocumentRef getDocument() {
        // Casts the stored object to DocumentRef for the overridden accessor, so whatever is
        // stored under "document" must be a DocumentRef or null.
        return (DocumentRef)getProperty("document");
      }

    public void setLabel(String value) {
        setProperty("label", value);
      }

    @Override
    public String getLabel() {
        return getStringProperty("label");
      }

    public void setActions(List<Object> value) {
        setProperty("actions", value);
      }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
      }

    public void setVersion(Integer value) {
        setProperty("version", value);
      }

    public Integer getVersion() {
        // Reads through Number so that an Integer, a Long or another numeric type all work;
        // intValue narrows the value, so a stored Long 7 gives 7 and a stored Double 2.9 gives 2.
        Number value = (Number)getProperty("version");
        // An unset version reads as 0, so equals treats an unset version and an explicit 0 as the
        // same, and both hash alike.
        return (value!=null) ? (value.intValue()) : (0);
      }

    @Override
    public int hashCode() {
      return hash(getDocument(),
                getLabel(),
                getActions(),
                getVersion());
      }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentDownloadLink)) {
            return false;
          }
        // CHECKSTYLE:OFF
        if (this == o) {
            return true;
          }
        DocumentDownloadLink other = (DocumentDownloadLink)o;
        return equal(getDocument(), other.getDocument()) &&
               equal(getLabel(), other.getLabel()) &&
               equal(getActions(), other.getActions()) &&
               equal(getVersion(), other.getVersion());
        // CHECKSTYLE:ON
      }

    @Override
    public <T> T create(IsTypedValue value) {
        // Builds the nested object with CdtModelFactory using this link's own provider, so it is
        // resolved against the same type system; T is unchecked and is chosen by the caller.
        return CdtModelFactory.create(value, getDatatypeProvider());
      }
  }
