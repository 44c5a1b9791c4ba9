/*
 * Collects, for a set of starting type ids, every datatype reachable through instance property
 * types, union member types, list element types, base types and list types. Each start id gets its
 * own breadth-first walk, but all walks share one insertion-ordered map, so ids seen in an earlier
 * walk are not expanded again and results come back in discovery order. A PickerField type also
 * pulls in the PickerData type, which is looked up by qualified name.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.ExtendedDataTypeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.xml.namespace.QName;

final class DatatypeReferences {
  
  /**
   * Qualified names match on both namespace and local part, so only a type with both parts equal
   * triggers the PickerData lookup.
   */
  private static final QName PICKER_FIELD_QNAME =  new QName("http://www.talsatra.com/ae/types/2009", "PickerField");
  private static final QName PICKER_DATA_QNAME = new QName("http://www.talsatra.com/ae/types/2009", "PickerData");
  private final ExtendedDataTypeProvider dtProvider;

  DatatypeReferences(ExtendedDataTypeProvider dtProvider) {
    this.dtProvider = dtProvider;
  }

  /**
   * Values come back in the order their ids were first put into the map, and no id appears twice
   * because map keys are unique.
   */
  List<Datatype> getReferencedTypes(Iterable<Long> typeIds)
  {
    Map<Long, Datatype> result = getReferencedTypesMap(typeIds);
    List<Datatype> referenced = new ArrayList<>();
    referenced.addAll(result.values());
    return referenced;
  }

  private Map<Long, Datatype> getReferencedTypesMap(Iterable<Long> typeIds)
  {
    Map<Long, Datatype> result = new LinkedHashMap<>();
    for (Long typeId : typeIds)
    {
      // A fresh queue is used for each start id, but the result map is shared, so a type already
      // reached from an earlier start id is skipped at once.
      Queue<Long> unvisited = new LinkedList<>();
      unvisited.add(typeId);
      while (!unvisited.isEmpty())
      {
        Long nextId = unvisited.remove();
        // This visited check stops cycles from looping, for example a type whose list type refers
        // back to it, and filters the duplicates that populateDirectReferences enqueues freely.
        if (result.containsKey(nextId))
        {
          continue;
        }

        Datatype type = dtProvider.getType(nextId);
        // The type is recorded before its references are queued, so a reference back to itself is
        // skipped when it is dequeued.
        result.put(nextId, type);
        populateDirectReferences(type, unvisited);

        // Handle PickerField.data value
        if (type != null && PICKER_FIELD_QNAME.equals(type.getQualifiedName()))
        {
          Datatype pickerDataType = dtProvider.getTypeByQualifiedName(PICKER_DATA_QNAME);
          if (pickerDataType != null)
          {
            // PickerData goes straight into the map rather than through the queue, so its
            // references are queued here, and its id is skipped if it is dequeued later.
            result.put(pickerDataType.getId(), pickerDataType);
            populateDirectReferences(pickerDataType, unvisited);
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Appends the id of each type this type points to directly, without checking for duplicates, and
   * leaves filtering to the caller's visited check.
   */
  private void populateDirectReferences(Datatype type, Collection<Long> ids)
  {
    NamedTypedValue[] ntvs = type.getInstanceProperties();
    if (ntvs != null)
    {
      for (int i = 0; i < ntvs.length; i++)
      {
        ids.add(ntvs[i].getInstanceType());
      }
    }

    if (type.isUnionType())
    {
      // getUnionTypes throws IllegalArgumentException when the union type has no "types" property.
      Long[] typeOfIds = getUnionTypes(type);
      if (typeOfIds != null)
      {
        for (int i = 0; i < typeOfIds.length; i++)
        {
          ids.add(typeOfIds[i]);
        }
      }
    }

    // List types reference their element type, their base unless it is the generic list type,
    // and their list type. Other types reference their list type and, unless they are
    // foundation types, their base.
    if (type.isListType())
    {
      ids.add(type.getTypeof());
      if (!TalsatraTypeLong.LIST.equals(type.getBase()))
      {
        ids.add(type.getBase());
      }

      if (type.getList() != null)
      {
        ids.add(type.getList());
      }
    }
    else
    {
      Long listId = type.getList();
      if (listId != null) 
      {
        ids.add(listId);
      }
      if (!type.isFoundationType())
      {
        ids.add(type.getBase());
      }
    }
  }

  private static Long[] getUnionTypes(Datatype dt)
  {
    NamedTypedValue prop = dt.getTypeProperty("types");
    if (prop == null)
    {
      throw new IllegalArgumentException("The datatype provided is not a valid union type. Datatype: " + dt);
    }
    // A null value becomes an empty array, so callers can loop over the result without a null
    // check.
    Long[] ids = (Long[]) prop.getValue();
    return ids == null ? new Long[]{} : ids;
  }
}
