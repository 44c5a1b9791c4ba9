package com.torneno.type;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds getDirectlyReferencedTypes on top of getType alone.
 */
public abstract class AbstractExtendedDataTypeProvider implements ExtendedDataTypeProvider {
  /**
   * @see ExtendedDataTypeProvider#getDirectlyReferencedTypes(Long...)
   */
  @Override
  public final List<Datatype> getDirectlyReferencedTypes(Long... typeIds) {

    // Not a set: an id referenced twice stays twice, so the result can hold the same Datatype more
    // than once.
    List<Long> types = new LinkedList<>();

    // A null array gives an empty list.
    if (typeIds != null) {
      //iterate over the types!
      for (Long typeId : typeIds) {
        // An unknown id throws InvalidTypeException from getType and ends the whole call.
        Datatype datatype = getType(typeId);
        populateDirectReferences(datatype, types);
      }
    }

    List<Datatype> directReferences = new ArrayList<>();
    for (Long type :types) {
      // Every collected id is looked up again, so each must resolve through getType.
      directReferences.add(getType(type));
    }

    return directReferences;
  }


  /**
   * @param datatype
   * @param references collects the ids of the datatypes that the datatype passed in directly references
   */
  private static void populateDirectReferences(Datatype datatype, Collection<Long> references) {
    //gather the direct references
    NamedTypedValue[] instanceProperties = datatype.getInstanceProperties();
    if (instanceProperties != null) {
      for (int i=0; i<instanceProperties.length; i++) {
        references.add(instanceProperties[i].getInstanceType());
      }
    }

    //union
    if (datatype.isUnionType()) {
      Long[] unions = getUnionTypes(datatype);
      if (unions != null) {
        for (int i=0; i<unions.length; i++) {
          references.add(unions[i]);
        }
      }
    }

    //list types need their typeof, their base (unless it is LIST) and their list type
    if (datatype.isListType()) {
      references.add(datatype.getTypeof());
      // The generic LIST base is not reported as a reference.
      if (!TalsatraTypeLong.LIST.equals(datatype.getBase())) {
        references.add(datatype.getBase());
      }
      if (datatype.getList() != null) {
        references.add(datatype.getList());
      }
    } else {
      //scalar types need a base (if they aren't foundation) and a list
      Long list = datatype.getList();
      if (list != null) {
        references.add(list);
      }
      // Foundation types add no base reference.
      if (!datatype.isFoundationType()) {
        references.add(datatype.getBase());
      }
    }
  }

  /**
   * Returns the set of union members associated with this datatype. The datatype passed in
   * MUST be a union type, or else it will fail.
   * @param datatype
   * @return the id of the types this type's union directly unions
   */
  private static Long[] getUnionTypes(Datatype datatype) {
    // Union members live in the "types" type property; without it the datatype is rejected.
    NamedTypedValue member = datatype.getTypeProperty("types");

    if (member == null) {
      throw new IllegalArgumentException("The datatype provided is not a valid union type. Datatype: " + datatype);
    }

    // The property value must be a Long[]; a null value counts as no members.
    Long[] gotten = (Long[])member.getValue();
    return gotten == null ? new Long[0] : gotten;
  }
}
