package com.torneno.type.refs;

import com.torneno.suiteapi.common.LocalObject;

/**
 * A reference to a document or a folder, held as a LocalObject.
 */
public class DocumentOrFolder extends LocalObjectRef {
  private static final long serialVersionUID = 1L;

  public DocumentOrFolder(LocalObject localObject) {
    super(localObject);
  }
}
