/*
 * Represents an identifier of the form domain!key. It keeps the original key and a lower-cased
 * key, and the lower-cased key drives equals, hashCode and compareTo. The constructors split or
 * receive a domain, resolve it through Domain.getDomain, and work out once whether the id can be
 * printed without quotes. The full name strings are built lazily by setName and resetName and then
 * cached; the single-string constructor is the exception and fills them in directly. Dot ids
 * ignore the domain in equals and hashCode, and toString prefixes them with '.'.
 */
package com.torneno.core.expr;

import com.torneno.suiteapi.common.DeepCloneable;
import com.google.common.annotations.GwtCompatible;

/**
 * Class used for in an expression or a rule input.
 *
 * Case is presevered, but the default comparison is case-insensitive
 */
@GwtCompatible
public class Id implements DeepCloneable, Comparable {
  /** If <code>true</code>, allows a braced namespace in simple identifiers. */
  private static boolean EVER_ALLOW_BRACE_NAMESPACE_IN_SIMPLE;

  public static final char SEPARATOR = '!';
  private static final char DOT = '.';

  private final boolean dot;
  private final Domain domain;
  /**
   * okey is the key as the caller wrote it, and key is its lower-cased form, which is used for
   * comparison.
   */
  private final String okey;
  private final String key;
  /**
   * True when both the domain name and the original key pass isSimple; toString then leaves the
   * text unquoted.
   */
  private final boolean simple;
  
  @SuppressWarnings("findbugs")
  private String oName; // common pattern for lazy setting of a name string (cached)
  @SuppressWarnings("findbugs")
  private String name; // common pattern for lazy setting of a name string (cached)
  @SuppressWarnings("findbugs")
  private boolean nameSet; // common pattern for lazy setting of a name string (cached)

  public Id(String okey) {
    this(okey, false);
  }

  /**
   * Copies the key, original key and dot flag from id but uses the new domain, then rebuilds the
   * cached names straight away so they show the new domain.
   */
  public Id(Id id, Domain domain) {
    this.domain = domain;
    this.key = id.key;
    this.okey = id.okey;
    this.dot = id.dot;
    resetName();
    String dname = this.domain!=null && this.domain!=Domain.DEFAULT?this.domain.getDomainName():"";
    simple = isSimple(dname) && isSimple(okey, true);
  }

  /**
   * Splits at the first '!'. "pv!Foo" gives domain PV and key "Foo", "!Foo" gives DEFAULT, and
   * "pv!" is rejected. Any later '!' stays in the key, so "a!b!c" has key "b!c".
   */
  public Id(String name, boolean dot) {
    if (name == null) {
      throw new NullPointerException("Cannot create an identifier with null name");
    }
    if (name.length() == 0) {
      throw new IllegalArgumentException("Cannot create an identifier with zero length key");
    }
    this.dot = dot;
    final int separatorIndex = name.indexOf(SEPARATOR);
    if (separatorIndex >= 0) {
      if (separatorIndex == name.length() - 1) {
        throw new IllegalArgumentException("Cannot create an identifier with zero length key");
      }
      String dname = name.substring(0, separatorIndex);
      this.okey = name.substring(separatorIndex + 1);
      domain = dname.length() == 0 ? Domain.DEFAULT : Domain.getDomain(dname);
    } else {
      okey = name;
      domain = Domain.DEFAULT;
    }
    if (okey.length() == 0) {
      throw new IllegalArgumentException("Cannot create an identifier with zero length key");
    }
    key = okey.toLowerCase();
    // Caches the input as given, so "PV!Foo" keeps the upper-case domain part and "!Foo" keeps its
    // leading '!'. resetName would instead use the lower-cased domain name.
    oName = name;
    this.name = name.toLowerCase();
    nameSet = true;
    String dname = this.domain!=null && this.domain!=Domain.DEFAULT?this.domain.getDomainName():"";
    simple = isSimple(dname) && isSimple(okey, true);
  }

  public Id(String domain, String key) {
    this(domain, key, false);
  }

  /**
   * An empty domain string becomes null and therefore DEFAULT; any other domain is lower-cased
   * before lookup. Names are not cached here, so setName builds them on first use.
   */
  public Id(String domain, String key, boolean dot) {
    if (key == null) {
      throw new NullPointerException("Cannot create an identifier with null key");
    }
    if (key.length() == 0) {
      throw new IllegalArgumentException("Cannot create an identifier with zero length key");
    }
    this.dot = dot;
    if (domain != null) {
      domain = domain.length() > 0 ? domain.toLowerCase() : null;
    }
    this.domain = Domain.getDomain(domain);
    this.okey = key;
    this.key = key.toLowerCase();
    String dname = this.domain!=null && this.domain!=Domain.DEFAULT?this.domain.getDomainName():"";
    simple = isSimple(dname) && isSimple(key, true);
  }

  public Id(Domain d, String k) {
    this(d, k, false);
  }

  /**
   * Takes the Domain as given, which may be null. isDefaultDomain treats a null domain as default,
   * but isDomain matches it only against null.
   */
  public Id(Domain d, String k, boolean dot) {
    if (k == null) {
      throw new NullPointerException("Cannot create an identifier with null key");
    }
    if (k.length() == 0) {
      throw new IllegalArgumentException("Cannot create an identifier with zero length key");
    }
    this.dot = dot;
    this.domain = d;
    this.okey = k;
    this.key = k.toLowerCase();
    String dname = this.domain!=null && this.domain!=Domain.DEFAULT?this.domain.getDomainName():"";
    simple = isSimple(dname) && isSimple(k, true);
  }

  /**
   * Every accessor of name, oName or toString output calls this first, so the cached strings are
   * built at most once.
   */
  private void setName() {
    if (nameSet) {
      return;
    }
    resetName();
  }

  /**
   * Joins the domain name and key with '!', or uses the key alone when the domain or its name is
   * null or empty. For example, domain PV with okey "Foo" gives name "pv!foo" and oName "pv!Foo".
   */
  private void resetName() {
    String domainName = this.domain!=null?this.domain.getDomainName():null;
    if (domainName == null || domainName.length() <= 0) {
      name = key;
      oName = this.okey;
    } else {
      name = domainName + '!' + key;
      oName = domainName + '!' + this.okey;
    }
    nameSet = true;
  }

  @Deprecated
  public String getOriginalExpression() {
    setName();
    return oName;
  }

  public Domain getDomain() {
    return domain;
  }

  public String getKey() {
    return key;
  }

  public String getOriginalKey() {
    return okey;
  }

  /**
   * This takes into account the qualfied domain so it always gives you a key that can be parsed back into this Id
   * properly. If the player using this id is in a different domain than the Id then we need to qualify the id.
   */
  public String getOriginalKey(Domain playerDomain) {
    // Domain declares no equals, so this is an identity test. Whenever either domain is null or
    // they differ, the result is qualified and unquoted, with any leading '!' stripped.
    if(playerDomain == null || domain == null || !playerDomain.equals(domain)) {
      return toString(true, true);
    }
    return getOriginalKey();
  }
  
  public String getName() {
    setName();
    return name;
  }

  public boolean isDefaultDomain() {
    return domain == null || domain == Domain.DEFAULT;
  }

  public boolean isDomainOrDefault(Domain that) {
    return isDefaultDomain() || domain == that;
  }

  /**
   * A null domain matches only null; otherwise the test is Domain.isDomain identity.
   */
  public boolean isDomain(Domain that) {
    if (domain == null) {
      return that == null;
    }
    if (that == null) {
      return false;
    }
    return domain.isDomain(that);
  }

  /**
   * The key comparison ignores case, so Id("pv!Foo") equals Id("pv", "FOO"). Dot ids with the same
   * key are equal whatever their domains; other ids also need the same domain instance.
   */
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Id)) {
      return false;
    }
    Id that = (Id)obj;
    if (dot != that.dot) {
      return false;
    }
    if (!key.equals(that.key)) {
      return false;
    }
    if (dot) {
      return true; // domain is ignored for dot ids
    }
    return isDomain(that.domain);
  }

  /**
   * Hashes the key, plus the domain unless this is a dot id.
   */
  @Override
  public int hashCode() {
    // Domain does not override hashCode, so its identity hash is mixed in, which matches the
    // identity test in equals.
    return (dot ? (key.hashCode() * 3) ^ 123 : key.hashCode() * 3 ^ (domain != null ? domain.hashCode() : 0) ^ 456);
  }

  @Override
  public String toString() {
    setName();
    return toString(simple);
  }

  public String toString(boolean simple) {
    return toString(simple, false);
  }

  /**
   * With domainOnly set, a leading '!' such as the one "!Foo" leaves in oName is dropped.
   * Non-simple text is wrapped in single quotes, domain included, so "pv!my key" prints as 'pv!my
   * key', and a dot id adds a '.' before the quotes.
   */
  private String toString(boolean simple, boolean domainOnly) {
    setName();
    String str = domainOnly && oName.length() > 0 && oName.charAt(0) == SEPARATOR ? oName.substring(1) : oName;
    if (dot) {
      return simple ? DOT + str : DOT + "'" + str + "'";
    }
    return simple ? str : "'" + str + "'";
  }

  public static boolean isSimple(String k) {
    return isSimple(k, false);
  }

  /**
   * A null string counts as simple and an empty one does not. The first character must be a letter
   * or '@', and the rest letters, digits, '_' or '@': "a_1" passes, while "1a" and "a-b" fail.
   */
  public static boolean isSimple(String k, boolean astDotRelevant) {
    if (k == null) {
      return true;
    }
    int len = k.length();
    if (len < 1) {
      return false;
    }
    char ch = k.charAt(0);
    int i = 1;
    // When enabled, a leading {namespace} is skipped up to the first '}', and the next character
    // is checked as the first one, so "{ns}x" passes and "{ns}" alone is simple. With no '}', the
    // loop ends on the last character, which then gets the first-character test.
    if (astDotRelevant && EVER_ALLOW_BRACE_NAMESPACE_IN_SIMPLE && ch == '{') {
      for (; i < len; i++) {
        ch = k.charAt(i);
        if (ch == '}') {
          i++;
          if (i >= len) {
            return true; // nothing follows the braced namespace
          }
          ch = k.charAt(i);
          break;
        }
      }
    }
    if (!((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || ch == '@')) {
      return false;
    }
    for (; i < len; i++) {
      ch = k.charAt(i);
      if (!((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9') || ch == '_' || ch == '@')) {
        return false;
      }
    }
    return true;
  }

  public boolean isDot() {
    return dot;
  }

  /**
   * Orders by domain name, then by the lower-cased key, so the order ignores case and the dot
   * flag. Unlike equals, two distinct domains that share a name tie here.
   */
  @Override
  public int compareTo(Object o) {
    if (o == null) {
      return -1;
    }
    if (!(o instanceof Id)) {
      return -1;
    }
    Id that = (Id) o;

    // null domain sorts after a non-null domain
    if (this.domain == null) {
      return that.domain == null ? 0 : 1;
    } else if (that.domain == null) {
      return -1;
    }

    int c = this.domain.compareTo(that.domain);
    if (c != 0) {
      return c;
    }

    if (this.key == null) {
      return that.key == null ? 0 : 1;
    } else if (that.key == null) {
      return -1;
    }

    return this.key.compareTo(that.key);
  }

  @SuppressWarnings("CN_IDIOM_NO_SUPER_CALL")
  @edu.umd.cs.findbugs.annotations.SuppressWarnings(value="CN_IDIOM_NO_SUPER_CALL", justification="Ids are immutable & Projection.java overrides clone()")
  @Override
  public Object clone() {
    // Returns this same instance rather than a copy; the identifying fields are final.
    return this;
  }

}
