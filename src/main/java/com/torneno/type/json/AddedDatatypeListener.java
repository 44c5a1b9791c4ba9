package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;

/**
 * A data type provider that learns the types found in JSON schemas.
 */
public interface AddedDatatypeListener {
  void onDatatypeAdded(Datatype datatype);
}
