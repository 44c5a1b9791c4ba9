package com.torneno.suiteapi.common;

import java.io.Serializable;

/**
 * A reference to an object of the server by type code (see ObjectTypeMapping) and id; users are
 * referred to by a string id (the username), other objects by a numeric id.
 */
public class LocalObject implements Serializable {
  private static final long serialVersionUID = 1L;

  private int type;
  private Long id;
  private String stringId;

  public LocalObject() {
  }

  public LocalObject(int type, Long id) {
    this.type = type;
    this.id = id;
  }

  public LocalObject(int type, String stringId) {
    this.type = type;
    this.stringId = stringId;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getStringId() {
    return stringId;
  }

  public void setStringId(String stringId) {
    this.stringId = stringId;
  }

  @Override
  public int hashCode() {
    return 31 * (31 * type + (id == null ? 0 : id.hashCode())) + (stringId == null ? 0 : stringId.hashCode());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LocalObject)) {
      return false;
    }
    LocalObject other = (LocalObject) o;
    return type == other.type && (id == null ? other.id == null : id.equals(other.id))
        && (stringId == null ? other.stringId == null : stringId.equals(other.stringId));
  }

  @Override
  public String toString() {
    return "LocalObject[type=" + type + ", id=" + (stringId != null ? stringId : id) + "]";
  }
}
