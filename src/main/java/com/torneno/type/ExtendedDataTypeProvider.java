package com.torneno.type;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.DatatypeProperties;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Looks up datatypes by internal id, qualified name and external type id.
 */
public interface ExtendedDataTypeProvider extends DataTypeProvider {
  /**
   * An unknown id is reported by throwing InvalidTypeException.
   */
  Datatype getType(Long typeId) throws InvalidTypeException;
  Datatype[] getTypes(Long[] typeId) throws InvalidTypeException;
  /**
   * Attempts to get the type with the given ID.
   */
  Datatype getTypeSafe(Long typeId);
  Datatype getTypeByQualifiedName(QName qName);
  /**
   * Used to get the Datatype with the legacy ID
   * @param externalTypeId
   * @return Datatype with the externalTypeId
   */
  Datatype getTypeByExternalTypeId(String externalTypeId);
  Datatype[] getTypeByQualifiedNames(QName[] qNames);

  /**
   * An unknown id is reported by throwing InvalidTypeException.
   */
  DatatypeProperties getDatatypeProperties(Long typeId) throws InvalidTypeException;

  /**
   * Given an array of typeIds, return the Datatypes that those types directly reference.
   *
   * @param typeIds one or more typeId to calculate the direct types of
   * @return list containing the Datatypes directly referenced by the types passed in
   */
  List<Datatype> getDirectlyReferencedTypes(Long... typeIds);

}
