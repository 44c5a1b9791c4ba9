package com.torneno.type.refs;

/**
 * A reference to a rule folder.
 */
public class RuleFolderRef extends IdRef<Long> {
  private static final long serialVersionUID = 1L;

  public RuleFolderRef(Long id) {
    super(id);
  }
}
