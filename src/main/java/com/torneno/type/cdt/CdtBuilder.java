package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

/**
 * Builds the CDT model object of one data type from a typed value of that type.
 */
public interface CdtBuilder {
  AbstractCdt buildCdt(IsTypedValue cdtObj, ExtendedDataTypeProvider edtProvider);
}
