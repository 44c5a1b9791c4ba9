/*
 * Binds a widget identified by a URI string, plus an optional action list, to an XML element
 * through JAXB. Both are held as named properties in the inherited component store under "uri" and
 * "actions". It implements no interface beyond Component, and getActions overrides the Component
 * accessor. Equality and hashing are built from the same two getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GWTPlaceWidgetConstants;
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
@XmlRootElement(name = "gWTPlaceWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  name = "GWTPlaceWidget",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createGWTPlaceWidget",
  propOrder = {
    "uri",
    "actions",
  }
)
@GwtCompatible
public class GWTPlaceWidget extends Component 
{
  public GWTPlaceWidget(TypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public GWTPlaceWidget(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public GWTPlaceWidget(ExtendedDataTypeProvider datatypeProvider)
  {
    super(datatypeProvider.getTypeByQualifiedName(GWTPlaceWidgetConstants.QNAME), datatypeProvider);
  }

  protected GWTPlaceWidget(Datatype dt, ExtendedDataTypeProvider datatypeProvider)
  {
    super(dt, datatypeProvider);
  }

  public void setUri(String uri)
  {
    setProperty("uri", uri);
  }

  // The URI is a required XML element, but nothing here checks its content, so any string,
  // including an empty one, is stored as given.
  @XmlElement(required = true)
  public String getUri()
  {
    return getStringProperty("uri");
  }

  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return getListProperty("actions");
  }

  @Override
  public int hashCode()
  {
    return hash(getUri(), getActions());
  }

  @Override
  public boolean equals(Object obj)
  {
    // The instanceof test rejects null and other types, so the cast after the identity check
    // cannot fail.
    if(!(obj instanceof GWTPlaceWidget))
      return false;
    if(this == obj)
      return true;
    GWTPlaceWidget other = (GWTPlaceWidget) obj;
    return (equal(getUri(), other.getUri()) && equal(getActions(), other.getActions()));
  }
  
  @Override
  public <T> T create(IsTypedValue value)
  {
    // Builds a model object from the given value with this widget's datatype provider; T is
    // inferred at the call site.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
