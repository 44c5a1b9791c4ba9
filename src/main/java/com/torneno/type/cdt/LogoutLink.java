/*
 * Describes a link component with a text label and a list of actions, built on Component and
 * exposing the label through HasLabel. Both values sit in the inherited property store under the
 * keys label and actions. hashCode and equals compare only these two values, so two links with the
 * same label and equal action lists are equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.LogoutLinkConstants;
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
 * JAXB has no no-argument constructor to use, so it creates instances through
 * ObjectFactory.createLogoutLink and writes label before actions.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "logoutLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  factoryClass = com.torneno.type.cdt.ObjectFactory.class,
  factoryMethod = "createLogoutLink",
  name = "LogoutLink",
  namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = {
    "label",
    "actions",
  })
@GwtCompatible
public class LogoutLink
    extends Component
    implements HasLabel, LinkKind
{
  public LogoutLink(final TypedValue value, final ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public LogoutLink(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public LogoutLink(final ExtendedDataTypeProvider edtp) {
    // The type for a new instance comes from the provider, looked up by the LogoutLink qualified
    // name.
    super(edtp.getTypeByQualifiedName(LogoutLinkConstants.QNAME), edtp);
  }

  protected LogoutLink(final Datatype sup, final ExtendedDataTypeProvider edtp) {
    super(sup, edtp);
  }

  public void setLabel(final String label) {
    setProperty("label", label);
  }

  // This getter has no XmlElement annotation, so JAXB maps the label with its default settings.
  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    // The list is whatever getListProperty returns for the actions key; the setter and getter
    // share that key.
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    return hash(
        getLabel(),
        getActions()
    );
  }

  @Override
  public boolean equals(final Object o) {
    // A null argument fails instanceof and returns false. Subclass instances pass the test, so
    // only the label and actions decide equality.
    if (!(o instanceof LogoutLink)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    final LogoutLink that = (LogoutLink) o;

    if (!equal(getLabel(), that.getLabel())) {
      return false;
    }
    if (!equal(getActions(), that.getActions())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue content) {
    // Passes the content on with this link's datatype provider; T is inferred by the caller.
    return CdtModelFactory.create(content, getDatatypeProvider());
  }
}
