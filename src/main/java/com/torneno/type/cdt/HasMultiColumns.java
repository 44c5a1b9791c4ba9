package com.torneno.type.cdt;

/**
 * A layout whose content is an array of columns.
 */
public interface HasMultiColumns<CALL extends ColumnArrayLayoutLike<CLL>, CLL extends ColumnLayoutLike> {
  CALL getContent();
}
