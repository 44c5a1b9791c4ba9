package com.torneno.type.refs;

import com.torneno.suiteapi.common.LocalObject;

import java.io.Serializable;

/**
 * A reference to a document or a folder, held as a LocalObject.
 */
public class DocumentOrFolder implements Serializable {
  private static final long serialVersionUID = 1L;

  private final LocalObject localObject;

  public DocumentOrFolder(LocalObject localObject) {
    this.localObject = localObject;
  }

  public LocalObject getLocalObject() {
    return localObject;
  }

  @Override
  public int hashCode() {
    return localObject == null ? 0 : localObject.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DocumentOrFolder && (localObject == null ? ((DocumentOrFolder) o).localObject == null : localObject.equals(((DocumentOrFolder) o).localObject));
  }

  @Override
  public String toString() {
    return "DocumentOrFolder[" + localObject + "]";
  }
}
