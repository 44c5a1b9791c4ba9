/*
 * Holds the data of one comment on a news entry: type, body text, timestamp, author, author icon
 * document and attachments, kept in the inherited property store and marshalled as elements in
 * that order. The timestamp passes through TimestampAdapter as an XML dateTime, and the icon
 * document getter turns whatever number was stored into an int. Equality and hashing go through
 * the getters for all six properties, so the converted values are what get compared.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.NewsEntryCommentDataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace="http://www.talsatra.com/ae/types/2009", name="newsEntryCommentData")
@XmlType(namespace="http://www.talsatra.com/ae/types/2009", name="NewsEntryCommentData",
  propOrder={"commentType", "bodyText", "timestamp", "author", "authorIconDocument", "attachments"}, factoryMethod="createNewsEntryCommentData", factoryClass = ObjectFactory.class)
@Hidden
@GwtCompatible
public class NewsEntryCommentData extends GeneratedCdt {
  public NewsEntryCommentData(TypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NewsEntryCommentData(IsTypedValue value, ExtendedDataTypeProvider edtp){ super(value, edtp); }
  public NewsEntryCommentData(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NewsEntryCommentDataConstants.QNAME), edtp);
  }
  protected NewsEntryCommentData(Datatype type, ExtendedDataTypeProvider edtp) { super(type, edtp); }

  public void setCommentType(String commentType) { setProperty("commentType", commentType); }
  public String getCommentType() { return getStringProperty("commentType"); }

  public void setBodyText(String bodyText) { setProperty("bodyText", bodyText); }
  public String getBodyText() { return getStringProperty("bodyText"); }

  public void setTimestamp(Timestamp timestamp) { setProperty("timestamp", timestamp); }
  // JAXB converts the Timestamp through TimestampAdapter when reading and writing, and the schema
  // declares the element as xs:dateTime.
  @XmlSchemaType(name="dateTime")
  @XmlJavaTypeAdapter(TimestampAdapter.class)
  public Timestamp getTimestamp() {
    // The stored value must be a Timestamp or null; anything else raises ClassCastException here.
    return  (Timestamp) getProperty("timestamp");
  }

  public void setAuthor(Object author) { setProperty("author", author); }
  public Object getAuthor() { return getProperty("author"); }

  public void setAuthorIconDocument(Integer authorIconDocument) { setProperty("authorIconDocument", authorIconDocument); }
  public Integer getAuthorIconDocument() {
    // Reads the stored value as any Number, so a Long or an Integer both work; for example a
    // stored 42L returns 42, while a value above Integer.MAX_VALUE is narrowed by intValue.
    Number authorIconDocument = (Number)getProperty("authorIconDocument");
    // An unset property yields 0, never null, so equals and hashCode treat an unset icon and an
    // explicit 0 as the same.
    return authorIconDocument != null ? authorIconDocument.intValue() : 0;
  }

  public void setAttachments(Object attachments) { setProperty("attachments", attachments); }
  public Object getAttachments() { return getProperty("attachments"); }

  // Hashes the same six getters that equals compares, so the icon value is hashed after its
  // conversion to int.
  public int hashCode() { return hash(getCommentType(), getBodyText(), getTimestamp(), getAuthor(), getAuthorIconDocument(), getAttachments()); }

  public boolean equals(Object o) {
    if(!(o instanceof NewsEntryCommentData)) { return false; }
    if(this == o) { return true; }
    NewsEntryCommentData ref = (NewsEntryCommentData) o;
    return equal(getCommentType(), ref.getCommentType())
      && equal(getBodyText(), ref.getBodyText())
      && equal(getTimestamp(), ref.getTimestamp())
      && equal(getAuthor(), ref.getAuthor())
      && equal(getAuthorIconDocument(), ref.getAuthorIconDocument())
      && equal(getAttachments(), ref.getAttachments());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
