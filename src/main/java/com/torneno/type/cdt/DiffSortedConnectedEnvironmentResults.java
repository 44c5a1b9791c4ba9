/*
 * Wraps a typed value as a record holding a list of connected environments and a list of integer
 * environment ids, exposed as JAXB properties in the fixed element order that propOrder gives.
 * Every accessor reads or writes a named property through the inherited store, so the wrapped
 * value is the only state, and the getters, equals and hashCode all see the same data. JAXB is
 * pointed at ObjectFactory for creating instances, since the class declares no no-argument
 * constructor.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffSortedConnectedEnvironmentResultsConstants;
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
@XmlType(name = "DiffSortedConnectedEnvironmentResults", namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createDiffSortedConnectedEnvironmentResults",
  propOrder = { "sortedEnvs", "envIdsWithDiffFeature" })
@XmlRootElement(name = "diffSortedConnectedEnvironmentResults", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiffSortedConnectedEnvironmentResults extends GeneratedCdt {

    public DiffSortedConnectedEnvironmentResults(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DiffSortedConnectedEnvironmentResults(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
      }

    public DiffSortedConnectedEnvironmentResults(ExtendedDataTypeProvider datatypeProvider) {
        // Looks up the datatype by this type's qualified-name constant, so the provider must
        // already know that type before a fresh, empty record can be built.
        super(datatypeProvider.getTypeByQualifiedName(DiffSortedConnectedEnvironmentResultsConstants.QNAME), datatypeProvider);
      }

    protected DiffSortedConnectedEnvironmentResults(Datatype cdtType, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtType, datatypeProvider);
      }

    public void setSortedEnvs(List<ConnectedEnvironmentDto> value) {
        setProperty("sortedEnvs", value);
      }

    // With nillable = false, an absent list is left out of the XML instead of being written as an
    // explicit nil element.
    @XmlElement(nillable = false)
    public List<ConnectedEnvironmentDto> getSortedEnvs() {
        return getListProperty("sortedEnvs");
      }

    public void setEnvIdsWithDiffFeature(List<Integer> value) {
        setProperty("envIdsWithDiffFeature", value);
      }

    @XmlElement(nillable = false, type = Integer.class)
    public List<Integer> getEnvIdsWithDiffFeature() {
        return getListProperty("envIdsWithDiffFeature");
      }

    @Override
    public int hashCode() {
      // Hashes the same two getters that equals compares, so a property added to one method must
      // be added to the other to keep equal records hashing alike.
      return hash(getSortedEnvs(),
                getEnvIdsWithDiffFeature());
      }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DiffSortedConnectedEnvironmentResults)) {
            return false;
          }
        // CHECKSTYLE:OFF
        if (this == o) {
            return true;
          }
        DiffSortedConnectedEnvironmentResults other = (DiffSortedConnectedEnvironmentResults)o;
        return equal(getSortedEnvs(), other.getSortedEnvs()) &&
               equal(getEnvIdsWithDiffFeature(), other.getEnvIdsWithDiffFeature());
        // CHECKSTYLE:ON
      }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
      }
  }
