package com.torneno.type.refs;

/**
 * A reference to a constant.
 */
public class ConstantRef extends IdRef<Long> {
  private static final long serialVersionUID = 1L;

  public ConstantRef(Long id) {
    super(id);
  }
}
