package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.NewsEntryDataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <pre>
 * This is a data view for a news entry type.
 * 
 * entryId: The ID of the news entry.
 * 
 * eventType: The text type of this news entry's event.
 * 
 * bodyText: The body of the news entry.
 * 
 * timestamp: The timestamp for when the news entry was created.
 * 
 * iconDocument: The ID of the document that contains the image to show as the news entry icon.
 * 
 * source: The user to whom this news entry pertains.
 * 
 * participants: The users who are following this news.
 * 
 * recipients: The users who will see this news entry.
 * 
 * isSecured: Defines whether this news entry is secured or not.
 * 
 * numRelatedRecords: The number of records related to the news entry.
 * 
 * eventData: Read-only data about the event.
 * 
 * comments: A list of comments on the news entry.
 * 
 * attachments: A list of attachments displayed in the news entry.
 * 
 * processModelInfo: Any archived values of Process Model Info used at the time of
 * creating this news entry.
 * </pre>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "newsEntryData", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createNewsEntryData", name = "NewsEntryData", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "entryId",
        "eventType",
        "bodyText",
        "timestamp",
        "iconDocument",
        "source",
        "participants",
        "recipients",
        "isSecured",
        "numRelatedRecords",
        "eventData",
        "comments",
        "attachments",
        "processModelInfo"
})
@GwtCompatible
public class NewsEntryData extends GeneratedCdt {

  // Wraps an existing typed value. The data lives in the base class properties, and every accessor
  // below reads and writes them by name.
  public NewsEntryData(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public NewsEntryData(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  // Looks up the NewsEntryData datatype by its qualified name, so the provider must already know
  // that type.
  public NewsEntryData(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NewsEntryDataConstants.QNAME), edtp);
  }

  protected NewsEntryData(Datatype cdtType, ExtendedDataTypeProvider edtp) {
    super(cdtType, edtp);
  }

  public void setEntryId(String entryId) {
    this.setProperty("entryId", entryId);
  }

  public String getEntryId() {
    return getStringProperty("entryId");
  }

  public void setEventType(String eventType) {
    this.setProperty("eventType", eventType);
  }

  public String getEventType() {
    return getStringProperty("eventType");
  }

  public void setBodyText(String bodyText) {
    this.setProperty("bodyText", bodyText);
  }

  public String getBodyText() {
    return getStringProperty("bodyText");
  }

  public void setTimestamp(Timestamp timestamp) {
    this.setProperty("timestamp", timestamp);
  }

  // The adapter converts between the Timestamp and xsd dateTime text when this property is
  // marshalled.
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(value = TimestampAdapter.class)
  public Timestamp getTimestamp() {
    // A stored value that is not a Timestamp makes this cast throw ClassCastException.
    return (Timestamp) getProperty("timestamp");
  }

  public void setIconDocument(Integer iconDocument) {
    this.setProperty("iconDocument", iconDocument);
  }

  public Integer getIconDocument() {
    // Reads through Number so any numeric stored value works, and intValue truncates values
    // outside the int range. A null property yields 0, so an unset icon and an explicit 0 look the
    // same to callers and to equals and hashCode.
    Number iconDocument = (Number) getProperty("iconDocument");
    return iconDocument != null ? iconDocument.intValue() : 0;
  }

  public void setSource(Object source) {
    this.setProperty("source", source);
  }

  public Object getSource() {
    return this.getProperty("source");
  }

  public void setParticipants(Object participants) {
    this.setProperty("participants", participants);
  }

  public Object getParticipants() {
    return this.getProperty("participants");
  }

  public void setRecipients(Object recipients) {
    this.setProperty("recipients", recipients);
  }

  public Object getRecipients() {
    return this.getProperty("recipients");
  }

  public void setIsSecured(Boolean isSecured) {
    this.setProperty("isSecured", isSecured);
  }

  // Unlike the numeric getters this has no default, so an unset flag returns null.
  public Boolean isIsSecured() {
    return (Boolean) getProperty("isSecured");
  }

  public void setNumRelatedRecords(Integer numRelatedRecords) {
    this.setProperty("numRelatedRecords", numRelatedRecords);
  }

  public Integer getNumRelatedRecords() {
    // Null reads as 0 and wider numbers are narrowed to int, as with the icon document.
    Number numRelatedRecords = (Number) getProperty("numRelatedRecords");
    return numRelatedRecords != null ? numRelatedRecords.intValue() : 0;
  }

  public void setEventData(Object eventData) {
    this.setProperty("eventData", eventData);
  }

  public Object getEventData() {
    return this.getProperty("eventData");
  }

  public void setComments(List<NewsEntryCommentData> comments) {
    this.setProperty("comments", comments);
  }

  // With nillable false, a null comments list is left out of the XML rather than written as a nil
  // element.
  @XmlElement(nillable = false)
  public List<NewsEntryCommentData> getComments() {
    return getListProperty("comments");
  }

  public void setAttachments(Object attachments) {
    this.setProperty("attachments", attachments);
  }

  public Object getAttachments() {
    return this.getProperty("attachments");
  }

  public void setProcessModelInfo(Object processModelInfo) {
    this.setProperty("processModelInfo", processModelInfo);
  }

  public Object getProcessModelInfo() {
    return this.getProperty("processModelInfo");
  }

  @Override
  public int hashCode() {
    // Hashes the getter results rather than the raw properties, so the 0 defaults above take part.
    // Keep this field list in step with equals.
    return hash(getEntryId(), getEventType(), getBodyText(), getTimestamp(), getIconDocument(), getSource(), getParticipants(),
        getRecipients(), isIsSecured(), getNumRelatedRecords(), getEventData(), getComments(),
        getAttachments(), getProcessModelInfo());
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument fails instanceof and returns false. A subclass instance with the same values
    // counts as equal.
    if (!(obj instanceof NewsEntryData)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    NewsEntryData that = (NewsEntryData) obj;
    // Compares through the same getters as hashCode, so equal objects always hash alike.
    return (equal(this.getEntryId(), that.getEntryId())
        && equal(this.getEventType(), that.getEventType())
        && equal(this.getBodyText(), that.getBodyText())
        && equal(this.getTimestamp(), that.getTimestamp())
        && equal(this.getIconDocument(), that.getIconDocument())
        && equal(this.getSource(), that.getSource())
        && equal(this.getParticipants(), that.getParticipants())
        && equal(this.getRecipients(), that.getRecipients())
        && equal(this.isIsSecured(), that.isIsSecured())
        && equal(this.getNumRelatedRecords(), that.getNumRelatedRecords())
        && equal(this.getEventData(), that.getEventData())
        && equal(this.getComments(), that.getComments())
        && equal(this.getAttachments(), that.getAttachments())
        && equal(this.getProcessModelInfo(), that.getProcessModelInfo()));
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue xml) {
    // The unchecked cast relies on the caller. The T it asks for must match the type
    // CdtModelFactory builds from the value, or a ClassCastException is thrown at the caller's
    // assignment.
    return (T) CdtModelFactory.create(xml, getDatatypeProvider());
  }
}
