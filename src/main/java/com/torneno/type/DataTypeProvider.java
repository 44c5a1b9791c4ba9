package com.torneno.type;

/**
 * A source of data type definitions. ExtendedDataTypeProvider adds the lookups.
 */
public interface DataTypeProvider {
}
