/*
 * Declares the contract for a file upload field. It gathers label, label position, instructions,
 * disabled, required and validation capabilities, and yields a DocumentRef as its value. It also
 * exposes the upload target and the uploaded document's name, size and encryption flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.type.refs.DocumentOrFolder;
import com.torneno.type.refs.DocumentRef;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface FileUploadFieldLike extends com.torneno.uidesigner.conf.Component, HasLabel, HasLabelPosition, HasInstructions, HasDisabled,
		 HasRequired, ProducesValue<DocumentRef>, 
		 HasValidations {
	 DocumentOrFolder getTarget();
	 String getUploadedDocumentName();
	 String getUploadedDocumentSize();
	 Boolean getIsEncrypted();
}
