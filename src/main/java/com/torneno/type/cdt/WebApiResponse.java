/*
 * Typed view of a datatype value that holds a web API response: status code, timestamp, headers,
 * body text and a document reference, stored under named keys in the inherited property store. The
 * status code is the only primitive property; it is stored boxed and read back as an int, with 0
 * for unset. JAXB binds the class through its getters and setters in propOrder order and converts
 * the timestamp to xsd dateTime. hashCode and equals compare all five properties.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.WebApiResponseConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DocumentRef;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "webApiResponse", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createWebApiResponse", name = "WebApiResponse", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "statusCode",
  "timestamp",
  "headers",
  "body",
  "document"
})
@GwtCompatible
public class WebApiResponse extends GeneratedCdt {

  public WebApiResponse(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public WebApiResponse(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  // Builds an empty response typed by the datatype registered under WebApiResponseConstants.QNAME.
  public WebApiResponse(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(WebApiResponseConstants.QNAME), edtp);
  }

  protected WebApiResponse(Datatype baseType, ExtendedDataTypeProvider edtp) {
    super(baseType, edtp);
  }

  public void setStatusCode(int statusCode) {
    // The int is autoboxed to Integer before it is stored.
    setProperty("statusCode", statusCode);
  }

  public int getStatusCode() {
    // Reads through the getProperty overload that takes a default of 0, and still checks for null,
    // so an unset code returns 0; after setStatusCode(404) it returns 404.
    Number statusCode = getProperty("statusCode", 0);
    return statusCode != null ? statusCode.intValue() : 0;
  }

  public void setTimestamp(Timestamp timestamp) {
    setProperty("timestamp", timestamp);
  }

  // TimestampAdapter turns the Timestamp into xsd dateTime text and back; the annotations go on
  // the getter because access is by property.
  @XmlJavaTypeAdapter(TimestampAdapter.class)
  @XmlSchemaType(name = "dateTime")
  public Timestamp getTimestamp() {
    return (Timestamp) getProperty("timestamp");
  }

  public void setHeaders(List<HttpHeader> headers) {
    setProperty("headers", headers);
  }

  /**
   * return a list of {@link HttpHeader}.
   * Headers can be added, removed but not set to null
   */
  @XmlElement(nillable = false)
  public List<HttpHeader> getHeaders() {
    return getListProperty("headers");
  }

  public void setBody(String body) {
    setProperty("body", body);
  }

  public String getBody() {
    return getStringProperty("body");
  }

  public void setDocument(DocumentRef document) {
    setProperty("document", document);
  }

  public DocumentRef getDocument() {
    // Cast directly, so the stored value must be a DocumentRef or null.
    return (DocumentRef) getProperty("document");
  }

  @Override
  public int hashCode() {
    // The status code is boxed for hashing. Since unset reads as 0, an unset code and an explicit
    // 0 hash alike and compare equal.
    return hash(getStatusCode(), getTimestamp(), getHeaders(), getBody(), getDocument());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof also rejects null, before the identity shortcut.
    if (!(obj instanceof WebApiResponse)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    WebApiResponse other = (WebApiResponse) obj;

    return equal(getStatusCode(), other.getStatusCode())
        && equal(getTimestamp(), other.getTimestamp())
        && equal(getHeaders(), other.getHeaders())
        && equal(getBody(), other.getBody())
        && equal(getDocument(), other.getDocument());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
