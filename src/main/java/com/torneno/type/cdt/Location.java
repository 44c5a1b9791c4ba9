/*
 * Wraps a typed value as a location record with five nullable Double properties: latitude,
 * longitude, altitude, horizontal accuracy and vertical accuracy. Each setter writes a named entry
 * through the inherited setProperty, and each getter reads it back by the same key string, which
 * is the only link between the two. JAXB reads and writes the record through these getter/setter
 * pairs, and hashCode and equals both work from the same five getters, so the two stay consistent.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LocationConstants;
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
 * PROPERTY access makes JAXB go through the getters and setters, and propOrder fixes the order of
 * the five XML elements. The class has no no-argument constructor, so JAXB builds instances
 * through ObjectFactory.createLocation.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "location", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  factoryClass = com.torneno.type.cdt.ObjectFactory.class,
  factoryMethod = "createLocation",
  name = "Location",
  namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = {
    "latitude",
    "longitude",
    "altitude",
    "horizontalAccuracy",
    "verticalAccuracy",
  })
@GwtCompatible
public class Location
    extends GeneratedCdt
{
  public Location(final TypedValue value, final ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public Location(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // Starts a new value whose type is looked up from the provider by the Location qualified name.
  public Location(final ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(LocationConstants.QNAME), edtp);
  }

  // Protected so that a subtype can pass its own Datatype in place of the Location one.
  protected Location(final Datatype sup, final ExtendedDataTypeProvider edtp) {
    super(sup, edtp);
  }

  public void setLatitude(final Double latitude) {
    setProperty("latitude", latitude);
  }

  @XmlElement(nillable = true, required = true, type = Double.class)
  public Double getLatitude() {
    // The cast throws ClassCastException if anything other than a Double or null sits under this
    // key; the other four getters share this rule.
    return (Double) getProperty("latitude");
  }

  public void setLongitude(final Double longitude) {
    setProperty("longitude", longitude);
  }

  @XmlElement(nillable = true, required = true, type = Double.class)
  public Double getLongitude() {
    return (Double) getProperty("longitude");
  }

  public void setAltitude(final Double altitude) {
    setProperty("altitude", altitude);
  }

  @XmlElement(nillable = true, required = true, type = Double.class)
  public Double getAltitude() {
    return (Double) getProperty("altitude");
  }

  public void setHorizontalAccuracy(final Double horizontalAccuracy) {
    setProperty("horizontalAccuracy", horizontalAccuracy);
  }

  @XmlElement(nillable = true, required = true, type = Double.class)
  public Double getHorizontalAccuracy() {
    return (Double) getProperty("horizontalAccuracy");
  }

  public void setVerticalAccuracy(final Double verticalAccuracy) {
    setProperty("verticalAccuracy", verticalAccuracy);
  }

  @XmlElement(nillable = true, required = true, type = Double.class)
  public Double getVerticalAccuracy() {
    return (Double) getProperty("verticalAccuracy");
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, in the same order, so equal records share
    // a hash.
    return hash(
        getLatitude(),
        getLongitude(),
        getAltitude(),
        getHorizontalAccuracy(),
        getVerticalAccuracy()
    );
  }

  @Override
  public boolean equals(final Object o) {
    // Testing instanceof first makes a null argument return false. Subclass instances also pass
    // this test, so equality then rests only on the five getter values.
    if (!(o instanceof Location)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    final Location that = (Location) o;

    if (!equal(getLatitude(), that.getLatitude())) {
      return false;
    }
    if (!equal(getLongitude(), that.getLongitude())) {
      return false;
    }
    if (!equal(getAltitude(), that.getAltitude())) {
      return false;
    }
    if (!equal(getHorizontalAccuracy(), that.getHorizontalAccuracy())) {
      return false;
    }
    if (!equal(getVerticalAccuracy(), that.getVerticalAccuracy())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue content) {
    // T is inferred at the call site and is not checked here; this object contributes only its
    // datatype provider.
    return CdtModelFactory.create(content, getDatatypeProvider());
  }
}
