/*
 * Typed view of a datatype value that describes a request assembled for autosuggest: URL, path
 * segments, query parameters, headers, body and form data, each stored under its own key in the
 * inherited property store. Query parameters, headers and form data are untyped; their setters
 * take any Object, and their getters return it with no cast or conversion. Path segments, by
 * contrast, are a list of strings. hashCode and equals cover all six properties in propOrder
 * order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.WebApiRequestAutosuggestConstants;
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
@XmlRootElement(name = "webApiRequestAutosuggest", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createWebApiRequestAutosuggest", name = "WebApiRequestAutosuggest", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "url",
    "pathSegments",
    "queryParameters",
    "headers",
    "body",
    "formData"
})
@GwtCompatible
public class WebApiRequestAutosuggest extends GeneratedCdt {

  public WebApiRequestAutosuggest(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public WebApiRequestAutosuggest(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  // Builds an empty instance typed by the datatype found under
  // WebApiRequestAutosuggestConstants.QNAME.
  public WebApiRequestAutosuggest(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(WebApiRequestAutosuggestConstants.QNAME), edtp);
  }

  protected WebApiRequestAutosuggest(Datatype baseType, ExtendedDataTypeProvider edtp) {
    super(baseType, edtp);
  }

  public void setUrl(String url) {
    setProperty("url", url);
  }

  public String getUrl() {
    return getStringProperty("url");
  }

  public void setPathSegments(List<String> pathSegments) {
    setProperty("pathSegments", pathSegments);
  }

  /**
   * return a list of {@link String}.
   * PathSegments can be added, removed but not set to null
   */
  @XmlElement(nillable = false)
  public List<String> getPathSegments() {
    // nillable = false keeps JAXB from writing xsi:nil for a null list; the element is left out
    // instead.
    return getListProperty("pathSegments");
  }

  // Accepts any Object, with no check or conversion in this class; the same holds for headers and
  // form data below.
  public void setQueryParameters(Object queryParameters) {
    setProperty("queryParameters", queryParameters);
  }

  public Object getQueryParameters() {
    // Returned as plain Object, so callers must know and cast the shape they stored.
    return getProperty("queryParameters");
  }

  public void setHeaders(Object headers) {
    setProperty("headers", headers);
  }

  public Object getHeaders() {
    return getProperty("headers");
  }

  public void setBody(String body) {
    setProperty("body", body);
  }

  public String getBody() {
    return getStringProperty("body");
  }

  public void setFormData(Object formData) {
    setProperty("formData", formData);
  }

  public Object getFormData() {
    return getProperty("formData");
  }

  @Override
  public int hashCode() {
    // Hashes the same six getters that equals compares, keeping the two methods consistent.
    return hash(getUrl(), getPathSegments(), getQueryParameters(),
        getHeaders(), getBody(), getFormData());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof also rejects null, before the identity shortcut.
    if (!(obj instanceof WebApiRequestAutosuggest)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    WebApiRequestAutosuggest other = (WebApiRequestAutosuggest) obj;
    return equal(getUrl(), other.getUrl()) &&
            equal(getPathSegments(), other.getPathSegments()) &&
            equal(getQueryParameters(), other.getQueryParameters()) &&
            equal(getHeaders(), other.getHeaders()) &&
            equal(getBody(), other.getBody()) &&
            equal(getFormData(), other.getFormData());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
