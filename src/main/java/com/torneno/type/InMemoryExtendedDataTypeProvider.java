package com.torneno.type;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.DatatypeProperties;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.namespace.QName;

/**
 * A {@link DataTypeProvider} that holds data types in memory, indexed by id, qualified name
 * and external type id.
 *
 */
public class InMemoryExtendedDataTypeProvider extends AbstractExtendedDataTypeProvider {

  /**
   * Three indexes over the same datatypes. The maps are concurrent, but the puts for one type are
   * separate, so a reader may find it in one index before another.
   */
  private final ConcurrentMap <Long, Datatype> dtsById;
  private final ConcurrentMap<QName, Datatype> dtsByQName;
  private final ConcurrentMap<String, Datatype> dtsByExternalId;

  /**
   * Callers use getEmptyInstance or getInstance.
   */
  private InMemoryExtendedDataTypeProvider(Iterable<Datatype> dts) {
    Preconditions.checkNotNull(dts, "dts");
    dtsById = new ConcurrentHashMap<Long, Datatype>();
    dtsByQName = new ConcurrentHashMap<QName, Datatype>();
    dtsByExternalId = new ConcurrentHashMap<String, Datatype>();

    addDatatypes(dts);
  }

  /**
   * Gets an empty instance of {@link InMemoryExtendedDataTypeProvider}.
   * @return An empty instance of {@link InMemoryExtendedDataTypeProvider}.
   */
  public static InMemoryExtendedDataTypeProvider getEmptyInstance() {
    return new InMemoryExtendedDataTypeProvider(Collections.<Datatype>emptyList());
  }

  /**
   * Gets an instance of {@link InMemoryExtendedDataTypeProvider} calling {@link InMemoryExtendedDataTypeProvider#addDatatypes(Iterable)}
   * @param dts The data types to add to the new instance.
   * @return A new instance of {@link InMemoryExtendedDataTypeProvider} with the specified data types.
   */
  public static InMemoryExtendedDataTypeProvider getInstance(Iterable<Datatype> dts) {
    return new InMemoryExtendedDataTypeProvider(dts);

  }

  /**
   * Gets the data types that have been loaded.
   *
   * @return The data types that have been loaded.
   */
  public ImmutableSet<Datatype> getDatatypes() {
    // A snapshot: types added later do not appear in the returned set.
    return ImmutableSet.copyOf(dtsById.values());
  }

  /**
   * Adds the specified data types to the internal cache.
   *
   * @param dts
   *          The data types to add.
   */
  public void addDatatypes(Datatype...dts) {
    addDatatypes(Arrays.asList(dts));
  }
  public void addDatatypes(Iterable<Datatype> dts) {
    // A type whose id, qualified name or external id is already present replaces the old entry in
    // that index only; the old type stays under its other keys.
    for (Datatype datatype : dts) {
      Long id = datatype.getId();
      if (id == null) {
        throw new IllegalArgumentException("Data type id cannot be null: " + datatype);
      }
      // Stored by id before the name check, so a type with a null qualified name stays in the id
      // index when the call throws. Types added before it are kept too.
      dtsById.put(id, datatype);
      QName qualifiedName = datatype.getQualifiedName();
      if (qualifiedName == null) {
        throw new IllegalArgumentException("Data type qualified name cannot be null: " + datatype);
      }
      dtsByQName.put(qualifiedName, datatype);
      String externalTypeId = datatype.getExternalTypeId();
      // A type with a null or empty external id is reachable only by id and qualified name.
      if (!Strings.isNullOrEmpty(externalTypeId)) {
        dtsByExternalId.put(externalTypeId, datatype);
      }

    }
  }

  @Override
  public DatatypeProperties getDatatypeProperties(Long typeId) throws InvalidTypeException {
    // Same lookup and same exception as getType.
    return getType(typeId);
  }

  @Override
  public Datatype getType(Long typeId) throws InvalidTypeException {
    // A null id makes ConcurrentHashMap.get throw NullPointerException, not InvalidTypeException.
    Datatype gotten = dtsById.get(typeId);
    if (gotten == null) {
      throw new InvalidTypeException("Data type not found with id " + typeId);
    }
    return gotten;
  }

  @Override
  public Datatype getTypeByExternalTypeId(String externalTypeId) {
    // Returns null when no type has this external id.
    return dtsByExternalId.get(externalTypeId);
  }

  @Override
  public Datatype getTypeByQualifiedName(QName qName) {
    return dtsByQName.get(qName);
  }

  @Override
  public Datatype[] getTypeByQualifiedNames(QName[] qNames) {
    // Slots line up with qNames; names not found leave null slots.
    Datatype[] gotten = new Datatype[qNames.length];
    for (int i=0; i<gotten.length; i++) {
      gotten[i] = getTypeByQualifiedName(qNames[i]);
    }
    return gotten;
  }

  @Override
  public Datatype[] getTypes(Long[] typeId) throws InvalidTypeException {
    // The first unknown id throws, and no partial array is returned.
    Datatype[] gotten = new Datatype[typeId.length];
    for (int i=0; i<gotten.length; i++) {
      gotten[i] = getType(typeId[i]);
    }
    return gotten;
  }

  @Override
  public Datatype getTypeSafe(Long typeId) {
    // An unknown id comes out as IllegalArgumentException, with the InvalidTypeException as cause.
    try {
      return getType(typeId);
    } catch (InvalidTypeException e) {
      throw new IllegalArgumentException("Data type not found with id " + typeId, e);
    }
  }

}
