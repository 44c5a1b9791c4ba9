package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;

/**
 * Decides whether a referenced data type is embedded in the schema of the JSON written.
 */
public interface EmbeddedSchemaCallback {
  boolean embedDatatype(Datatype datatype);
}
