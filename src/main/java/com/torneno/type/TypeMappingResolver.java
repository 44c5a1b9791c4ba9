package com.torneno.type;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;

/**
 * Finds the mapping (a converter, a class ...) of a data type: the system mapping of the type
 * itself, else of the nearest base type that has one, else of its foundation type.
 */
public abstract class TypeMappingResolver<T> {

  protected abstract T getSystemTypeMapping(Long type, ExtendedDataTypeProvider dtp) throws InvalidTypeException;

  public T getTypeMapping(Long type, ExtendedDataTypeProvider dtp) throws InvalidTypeException {
    T mapping = getSystemTypeMapping(type, dtp);
    if (mapping != null) {
      return mapping;
    }
    Datatype datatype = dtp.getType(type);
    // The visited count guards against a base chain that loops.
    for (int i = 0; i < 64 && datatype.getBase() != null && !datatype.getBase().equals(datatype.getId()); i++) {
      mapping = getSystemTypeMapping(datatype.getBase(), dtp);
      if (mapping != null) {
        return mapping;
      }
      datatype = dtp.getType(datatype.getBase());
    }
    return datatype.getFoundation() == null ? null : getSystemTypeMapping(datatype.getFoundation(), dtp);
  }
}
