package com.torneno.type.json;

import java.util.TreeSet;

/**
 * A data type provider that can tell which type ids it already knows, so a server need not send
 * them again.
 */
public interface CachingDataTypeProvider {
  TreeSet<Long> getKnownDatatypeIds();
}
