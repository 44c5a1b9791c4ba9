/*
 * Identifies a registered URI template by datatype QName, rel and type, as an immutable,
 * serializable value used as a map key. equals and hashCode treat null and empty strings as equal
 * and leave scope out, so keys that differ only in scope collide. The Builder collects the
 * optional fields and calls the package-private constructor, which rejects a null QName.
 */
package com.talsatra.uri;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * Key identifying a uri template by datatype QName, rel and type.
 *
 */

public class UriTemplateKey implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * This is never null, because the constructor throws on null.
   */
  private final QName datatypeQName;

  private final String rel;

  @Deprecated
  private final String type;

  /**
   * Scope is carried and printed but plays no part in equals or hashCode.
   */
  @Deprecated
  private final String scope;

  /**
   * Creates a key with no scope.
   */
  UriTemplateKey(String rel, String type, QName datatypeQName) {
    this(rel, type, datatypeQName, null);
  }

  @Deprecated
  UriTemplateKey(String rel, String type, QName datatypeQName, String scope) {
    // A null QName fails here, including through Builder.build.
    if (datatypeQName == null)
      throw new NullPointerException();
    this.datatypeQName = datatypeQName;
    this.rel = rel;
    this.type = type;
    this.scope = scope;
  }

  public String getType() {
    return type;
  }

  public String getRel() {
    return rel;
  }

  public String getScope() {
    return scope;
  }

  public QName getDatatypeQName() {
    return datatypeQName;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // null and empty values hash alike
    result = prime * result + ((datatypeQName == null || "".equals(datatypeQName)) ? 0 : datatypeQName.hashCode());
    result = prime * result + ((rel == null || "".equals(rel)) ? 0 : rel.hashCode());
    // Type is hashed but scope is not, matching equals, so equal keys share a hash code.
    result = prime * result + ((type == null || "".equals(type)) ? 0 : type.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof UriTemplateKey))
      return false;
    UriTemplateKey other = (UriTemplateKey) obj;

    // null and empty strings match
    if (datatypeQName == null || "".equals(datatypeQName)) {
      if (other.datatypeQName != null && !"".equals(other.datatypeQName)) {
        return false;
      }
    } else if (!datatypeQName.equals(other.datatypeQName)) {
      return false;
    }
    if (rel == null || "".equals(rel)) {
      if (other.rel != null && !"".equals(other.rel)) {
        return false;
      }
    } else if (!rel.equals(other.rel)) {
      return false;
    }
    if (type == null || "".equals(type)) {
      if (other.type != null && !"".equals(other.type)) {
        return false;
      }
    } else if (!type.equals(other.type)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The text includes scope even though equality ignores it.
    return getClass().getName() + " [datatypeQName=" + datatypeQName + ", type=" + type + ", rel=" + rel + ", scope=" + scope + "]";
  }

  public static Builder builder(QName datatypeQName) {
    return new Builder(datatypeQName);
  }

  public static class Builder {
    private QName datatypeQName = null;
    private String type = null;
    private String rel = null;
    private String scope = null;

    Builder(QName datatypeQName) {
      this.datatypeQName = datatypeQName;
    }

    @Deprecated
    public Builder setType(String type) {
      this.type = type;
      return this;
    }

    public Builder setRel(String rel) {
      this.rel = rel;
      return this;
    }

    @Deprecated
    public Builder setScope(String scope) {
      this.scope = scope;
      return this;
    }

    /**
     * Uses only its arguments and ignores anything set on this builder.
     */
    public UriTemplateKey build(String rel, String type, QName datatypeQName, String scope) {
      return new UriTemplateKey(rel, type, datatypeQName, scope);
    }

    /**
     * Builds from the fields set so far; type, rel and scope default to null.
     */
    public UriTemplateKey build() {
      return new UriTemplateKey(rel, type, datatypeQName, scope);
    }
  }
}
