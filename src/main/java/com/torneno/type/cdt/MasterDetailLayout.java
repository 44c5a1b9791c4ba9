/*
 * Holds a layout component with two untyped parts, master and detail, plus a list of actions, all
 * kept under their own keys in the inherited property store. The master and detail getters return
 * the stored objects without a cast, so any value can sit in either slot. hashCode and equals
 * compare the three getter values, so whether two layouts are equal depends on the equals of
 * whatever objects are stored as their parts.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.MasterDetailLayoutConstants;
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
 * JAXB builds instances through ObjectFactory.createMasterDetailLayout because there is no
 * no-argument constructor, and it writes master, detail and actions in that order.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "masterDetailLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  factoryClass = com.torneno.type.cdt.ObjectFactory.class,
  factoryMethod = "createMasterDetailLayout",
  name = "MasterDetailLayout",
  namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = {
    "master",
    "detail",
    "actions",
  })
@GwtCompatible
public class MasterDetailLayout
    extends Component
    implements IsLayout
{
  public MasterDetailLayout(final TypedValue value, final ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public MasterDetailLayout(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public MasterDetailLayout(final ExtendedDataTypeProvider edtp) {
    // A new layout takes its type from the provider, looked up by the MasterDetailLayout qualified
    // name.
    super(edtp.getTypeByQualifiedName(MasterDetailLayoutConstants.QNAME), edtp);
  }

  protected MasterDetailLayout(final Datatype sup, final ExtendedDataTypeProvider edtp) {
    super(sup, edtp);
  }

  public void setMaster(final Object master) {
    setProperty("master", master);
  }

  public Object getMaster() {
    // Returns the raw stored object with no cast, so callers must check its type themselves;
    // getDetail works the same way.
    return getProperty("master");
  }

  public void setDetail(final Object detail) {
    setProperty("detail", detail);
  }

  public Object getDetail() {
    return getProperty("detail");
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    // The list comes from getListProperty under the actions key, which the setter above shares.
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal layouts share a hash.
    return hash(
        getMaster(),
        getDetail(),
        getActions()
    );
  }

  @Override
  public boolean equals(final Object o) {
    // instanceof rejects null and accepts subclasses, so only master, detail and actions decide
    // equality.
    if (!(o instanceof MasterDetailLayout)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    final MasterDetailLayout that = (MasterDetailLayout) o;

    if (!equal(getMaster(), that.getMaster())) {
      return false;
    }
    if (!equal(getDetail(), that.getDetail())) {
      return false;
    }
    if (!equal(getActions(), that.getActions())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue content) {
    // Passes the content on with this layout's datatype provider; T is inferred by the caller and
    // is not checked here.
    return CdtModelFactory.create(content, getDatatypeProvider());
  }
}
