/*
 * Represents a link to an action inside an application as a typed value whose label, application,
 * actionUuid and actions are keyed properties on the Component base. Setters write and getters
 * read these properties by string key. JAXB serializes through the same accessors in propOrder
 * sequence, and equals and hashCode compare all four values. An instance either wraps an existing
 * typed value or starts from the datatype the provider returns for TempoActionLinkConstants.QNAME.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoActionLinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.ApplicationRef;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoActionLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoActionLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "application", "actionUuid", "actions" }, factoryClass = ObjectFactory.class, factoryMethod = "createTempoActionLink")
@GwtCompatible
public class TempoActionLink
  extends Component
  implements HasLabel
{

  public TempoActionLink(TypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  public TempoActionLink(IsTypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  // The datatype comes from the provider's lookup of TempoActionLinkConstants.QNAME, so the object
  // is typed before any property is written.
  public TempoActionLink(ExtendedDataTypeProvider context) {
    super(context.getTypeByQualifiedName(TempoActionLinkConstants.QNAME), context);
  }

  protected TempoActionLink(Datatype type, ExtendedDataTypeProvider context) {
    super((type), context);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  /**
   * Optional name of the action link.
   */
  @Override
  public String getLabel() {
    return ((String) getStringProperty("label"));
  }

  public void setApplication(ApplicationRef value) {
    setProperty("application", value);
  }

  /**
   * The application containing the action.
   */
  @XmlElement(required = true)
  public ApplicationRef getApplication() {
    // Unlike the string properties, this one is read with getProperty plus a cast, so a stored
    // value that is not an ApplicationRef fails here with a ClassCastException.
    return ((ApplicationRef) getProperty("application"));
  }

  public void setActionUuid(String value) {
    setProperty("actionUuid", value);
  }

  /**
   * The uuid which uniquely identifies this action.
   */
  @XmlElement(required = true)
  public String getActionUuid() {
    return ((String) getStringProperty("actionUuid"));
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  /**
   * List of action links.
   */
  @SuppressWarnings({
    "unchecked"
  })
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // Unchecked cast: the list's elements are plain Objects, and nothing here narrows them to a
    // link type.
    return ((List<Object> ) getListProperty("actions"));
  }

  @Override
  public boolean equals(final Object obj) {
    // Returns false for null as well as for other classes, because instanceof is false for null.
    if (!(obj instanceof TempoActionLink)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TempoActionLink rhs = ((TempoActionLink) obj);
    // Two links are equal only when label, application, actionUuid and actions all match. A new
    // property must be added both here and in hashCode.
    return ((((equal(getLabel(), rhs.getLabel())&&equal(getApplication(), rhs.getApplication()))&&equal(getActionUuid(), rhs.getActionUuid()))&&equal(getActions(), rhs.getActions())));
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, so links that are equal also give equal
    // hashes.
    return hash(getLabel(), getApplication(), getActionUuid(), getActions());
  }

  @Override
  public <T >T create(IsTypedValue tv) {
    // T is inferred from the call site and is not checked here, so a mismatch surfaces as a
    // ClassCastException at the assignment.
    return ((T) CdtModelFactory.create(tv, getDatatypeProvider()));
  }

}
