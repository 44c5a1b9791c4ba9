/*
 * Lists the int codes that a LocalObject carries in its type field. LocalObject.equals and
 * hashCode compare these codes as plain ints, so giving two kinds the same code would make their
 * references collide.
 */
package com.torneno.suiteapi.common;

/**
 * The object type codes of LocalObject.
 */
public final class ObjectTypeMapping {
  public static final int TYPE_PAGE = 1;
  public static final int TYPE_GROUP = 4096;
  public static final int TYPE_USER = 4097;
  public static final int TYPE_EMAIL_ADDRESS = 4098;
  public static final int TYPE_DOCUMENT = 12288;
  public static final int TYPE_FOLDER = 12289;

  private ObjectTypeMapping() {
  }
}
