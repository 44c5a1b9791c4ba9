/*
 * Represents a hidden, XML-bindable component that holds a designer string, a folder id string and
 * a list of actions, all kept in the inherited property store under string keys. Each setter
 * writes to that store and each getter reads from it, so a setter's key text must match its
 * getter's. Both keys must also match the names in propOrder, because JAXB binds this type through
 * its accessor pairs. Equality and hashing read the same three getters, and create hands
 * conversion to CdtModelFactory with this instance's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignCreationLinkWithFolderConstants;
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

@GwtCompatible
@XmlType(propOrder = { "designer", "folderId", "actions" }, namespace = "http://www.talsatra.com/ae/types/2009", name = "DesignCreationLinkWithFolder", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createDesignCreationLinkWithFolder")
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "designCreationLinkWithFolder")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class DesignCreationLinkWithFolder extends Component implements HasSecondaryActions {
  public DesignCreationLinkWithFolder(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignCreationLinkWithFolder(IsTypedValue cdtInstance, ExtendedDataTypeProvider edtp) {
    super(cdtInstance, edtp);
  }

  public DesignCreationLinkWithFolder(ExtendedDataTypeProvider edtp) {
    // Looks up this type's Datatype from the provider by its qualified-name constant, so a caller
    // needs only the provider; the explicit type argument fixes the generic lookup result to
    // Datatype.
    super(edtp.<Datatype>getTypeByQualifiedName(DesignCreationLinkWithFolderConstants.QNAME), edtp);
  }

  protected DesignCreationLinkWithFolder(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setDesigner(String designer) {
    this.setProperty("designer", designer);
  }

  public String getDesigner() {
    return getStringProperty("designer");
  }

  public void setFolderId(String folderId) {
    this.setProperty("folderId", folderId);
  }

  public String getFolderId() {
    return getStringProperty("folderId");
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  // With nillable false, JAXB writes one actions element per list item and writes no xsi:nil
  // element for a null list.
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    return hash(getDesigner(), getFolderId(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    // The type test runs before the identity check and also rejects null; because it uses
    // instanceof, a subclass instance can equal a plain one when all three values match.
    if (!(o instanceof DesignCreationLinkWithFolder))
      return false;
    if (this == o)
      return true;
    DesignCreationLinkWithFolder that = (DesignCreationLinkWithFolder)o;
    return equal(getDesigner(), that.getDesigner()) &&
      equal(getFolderId(), that.getFolderId()) &&
      equal(getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue cdtInstance) {
    return CdtModelFactory.create(cdtInstance, getDatatypeProvider());
  }
}
