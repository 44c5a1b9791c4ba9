/*
 * Typed view of a datatype value that holds a web API request: path, query parameters, headers,
 * body text and a document id, each kept under its own key in the inherited property store. JAXB
 * binds it through the getters and setters in propOrder order, and hashCode and equals compare all
 * five properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.WebApiRequestConstants;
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
@XmlRootElement(name = "webApiRequest", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createWebApiRequest", name = "WebApiRequest", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "path",
    "queryParameters",
    "headers",
    "body",
    "documentId"
})
@GwtCompatible
public class WebApiRequest extends GeneratedCdt {

  public WebApiRequest(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public WebApiRequest(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  // Builds an empty request typed by the datatype the provider returns for
  // WebApiRequestConstants.QNAME.
  public WebApiRequest(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(WebApiRequestConstants.QNAME), edtp);
  }

  protected WebApiRequest(Datatype baseType, ExtendedDataTypeProvider edtp) {
    super(baseType, edtp);
  }

  public void setPath(String path) {
    setProperty("path", path);
  }

  public String getPath() {
    return getStringProperty("path");
  }

  public void setQueryParameters(List<HttpQueryParameter> queryParameters) {
    setProperty("queryParameters", queryParameters);
  }

  /**
   * return a list of {@link HttpQueryParameter}.
   * The queryParameters could be added, removed but not set to null
   */
  @XmlElement(nillable = false)
  public List<HttpQueryParameter> getQueryParameters() {
    // nillable = false means JAXB omits a null list from the XML instead of writing an xsi:nil
    // element.
    return getListProperty("queryParameters");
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

  // required = true makes the body element minOccurs=1 in the schema JAXB generates for this type.
  @XmlElement(required = true)
  public String getBody() {
    return getStringProperty("body");
  }

  public void setDocumentId(Long documentId) {
    setProperty("documentId", documentId);
  }

  public Long getDocumentId() {
    // Cast directly, so the stored value must be a Long or null.
    return (Long) getProperty("documentId");
  }


  @Override
  public int hashCode() {
    // Hashes the same five getters that equals compares, so requests that compare equal also hash
    // alike.
    return hash(getPath(), getQueryParameters(), getHeaders(), getBody(), getDocumentId());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof also rejects null, so no separate null check is needed.
    if (!(obj instanceof WebApiRequest)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    WebApiRequest other = (WebApiRequest) obj;
    return equal(getPath(), other.getPath()) && equal(getQueryParameters(), other.getQueryParameters())
        && equal(getHeaders(), other.getHeaders()) && equal(getBody(), other.getBody())
        && equal(getDocumentId(), other.getDocumentId());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
