/*
 * Groups a nested Location, a boolean availability flag and an error status string into one typed
 * value, keeping each under its own key in the inherited property store. The flag getter passes
 * false as its fallback, and the status is read as a string property. hashCode and equals compare
 * the three getter values, and the nested Location is compared through its own equals.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LocationResultConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB creates instances through ObjectFactory.createLocationResult because the class has no
 * no-argument constructor, and it writes the elements in propOrder order.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "locationResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  factoryClass = com.torneno.type.cdt.ObjectFactory.class,
  factoryMethod = "createLocationResult",
  name = "LocationResult",
  namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = {
    "location",
    "isAvailable",
    "errorStatus",
  })
@GwtCompatible
public class LocationResult
    extends GeneratedCdt
{
  public LocationResult(final TypedValue value, final ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public LocationResult(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public LocationResult(final ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(LocationResultConstants.QNAME), edtp);
  }

  protected LocationResult(final Datatype sup, final ExtendedDataTypeProvider edtp) {
    super(sup, edtp);
  }

  public void setLocation(final Location location) {
    setProperty("location", location);
  }

  @XmlElement(nillable = true, required = true)
  public Location getLocation() {
    // The stored entry must be a Location or null, or this cast throws ClassCastException.
    return (Location) getProperty("location");
  }

  public void setIsAvailable(boolean isAvailable) {
    setProperty("isAvailable", isAvailable);
  }

  // The doubled Is gives the JavaBeans property name isAvailable, which matches propOrder. The
  // return type is primitive, and false is passed as the fallback, so the getter yields a boolean,
  // never null.
  public boolean isIsAvailable() {
    return getProperty("isAvailable", false);
  }

  public void setErrorStatus(final String errorStatus) {
    setProperty("errorStatus", errorStatus);
  }

  @XmlElement(nillable = true, required = true)
  public String getErrorStatus() {
    return getStringProperty("errorStatus");
  }

  @Override
  public int hashCode() {
    // The boolean is boxed for hashing; the three values are the same ones equals checks.
    return hash(
        getLocation(),
        isIsAvailable(),
        getErrorStatus()
    );
  }

  @Override
  public boolean equals(final Object o) {
    // A null argument fails instanceof and returns false, and subclass instances pass it, so only
    // the three getter values decide equality.
    if (!(o instanceof LocationResult)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    final LocationResult that = (LocationResult) o;

    if (!equal(getLocation(), that.getLocation())) {
      return false;
    }
    if (!equal(isIsAvailable(), that.isIsAvailable())) {
      return false;
    }
    if (!equal(getErrorStatus(), that.getErrorStatus())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue content) {
    return CdtModelFactory.create(content, getDatatypeProvider());
  }
}
