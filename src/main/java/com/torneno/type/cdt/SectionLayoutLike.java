package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;

/**
 * A section: a label over an array of columns.
 */
public interface SectionLayoutLike<CALL extends ColumnArrayLayoutLike<CLL>, CLL extends ColumnLayoutLike> extends com.torneno.uidesigner.conf.Component, HasLabel, HasMultiColumns<CALL, CLL> {
}
