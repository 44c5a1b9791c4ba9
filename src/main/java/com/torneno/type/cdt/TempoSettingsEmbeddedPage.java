/*
 * Models a page inside Tempo settings, identified by a URL stub and carrying a list of actions.
 * Both are named properties on the Component base, bound to XML in the order urlstub, actions.
 * Unlike the labelled link types, it has no label and does not implement HasLabel. Constructors
 * either wrap a typed value or start from a datatype. Equality and hashing cover exactly the two
 * stored properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.TempoSettingsEmbeddedPageConstants;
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

/**
 * An object that represents a page within settings in Tempo
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoSettingsEmbeddedPage", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoSettingsEmbeddedPage", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createTempoSettingsEmbeddedPage", propOrder = {
        "urlstub", "actions" })
@GwtCompatible
public class TempoSettingsEmbeddedPage extends Component {

  // The class keeps no fields, so its URL stub and actions are whatever the base class holds for
  // the wrapped value.
  public TempoSettingsEmbeddedPage(TypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
    super(initialValue, datatypeProvider);
  }

  public TempoSettingsEmbeddedPage(IsTypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
    super(initialValue, datatypeProvider);
  }

  // Looks up the page's datatype by qualified name and starts from that type with no values set.
  public TempoSettingsEmbeddedPage(final ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(TempoSettingsEmbeddedPageConstants.QNAME), datatypeProvider);
  }

  // Protected, so subclasses can supply their own datatype. The provider parameter is named
  // typeService here but is passed on unchanged.
  protected TempoSettingsEmbeddedPage(Datatype datatype, ExtendedDataTypeProvider typeService) {
    super(datatype, typeService);
  }

  /**
   * @param urlStub
   *          the URL stub of the page to navigate to
   */
  public void setUrlstub(String urlStub) {
    // The lowercase key "urlstub" has to match the key getUrlstub reads, or the getter would not
    // see this value.
    setProperty("urlstub", urlStub);
  }

  // required = true makes the element mandatory in the XML binding, but the setter does not reject
  // null.
  @XmlElement(required = true)
  public String getUrlstub() {
    return getStringProperty("urlstub");
  }

  /**
   * @param actions
   *          A list of actions to run when this link is clicked
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // nillable = false means a null actions list is not written as an explicit nil element.
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same two properties that equals compares.
    return hash(getUrlstub(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so this also guards the cast below. Subclass instances pass
    // the check.
    if (!(obj instanceof TempoSettingsEmbeddedPage))
      return false;
    if (this == obj)
      return true;

    TempoSettingsEmbeddedPage other = (TempoSettingsEmbeddedPage) obj;

    return equal(getUrlstub(), other.getUrlstub()) && equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Builds nested values through the shared factory using this page's provider.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
