/*
 * Keeps a registry of named expression domains, the prefix before '!' in an identifier, with flags
 * that tell callers how ids in each domain behave. Every constructor funnels into the
 * nine-argument one, which lower-cases the name and adds the instance to a shared concurrent map
 * unless the name is null. The predefined constants register themselves during class
 * initialisation. getDomain looks names up case-insensitively and, on a miss, creates and
 * registers a custom, non-standard domain. The map holds one instance per name, and isDomain and
 * filter compare domains by identity.
 */
package com.torneno.core.expr;

import com.google.common.annotations.GwtCompatible;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

@GwtCompatible
public class Domain implements Comparable {
  /**
   * Must stay declared before the constants below, because their constructors write to it during
   * static initialisation and would find it null otherwise.
   */
  private static final ConcurrentHashMap<String,Domain> map = new ConcurrentHashMap<String,Domain>();

  /**
   * DEFAULT has a null name, so it is never put in the map; getDomain(null) returns it directly
   * instead.
   */
  public static final Domain DEFAULT = new Domain(null, null, 0, true);
  public static final Domain CT = new Domain("*", null, 1);
  public static final Domain PM = new Domain("pm", "Process Model Properties", 2);
  public static final Domain PV = new Domain("pv", "Process Variables", 3);
  public static final Domain PP = new Domain("pp", "Process Properties", 4);
  public static final Domain TP = new Domain("tp", "Task Properties", 5);
  public static final Domain AC = new Domain("ac", "Node Inputs or Outputs", 6);
  public static final Domain FE = new Domain("fe", null, 7);
  public static final Domain MSG = new Domain("msg", "Message Properties", 8);
  public static final Domain PVP = new Domain("pvp", null, 9);
  /**
   * The booleans after the number are, in order, constant, eval, reference and dotRetained; RULE
   * is only a reference domain.
   */
  public static final Domain RULE = new Domain("rule", "Rule(s)", 10, false, false, true, false);
  public static final Domain CONS = new Domain("cons", "Constant(s)", 11, true);
  public static final Domain RI = new Domain("ri", "Rule Input", 12);
  public static final Domain BIND = new Domain("bind", null, 14);
  public static final Domain ENTRY = new Domain("entry", null, 15);
  public static final Domain FN = new Domain("fn", null, 17, false, true, true, true);
  public static final Domain EXT = new Domain("ext", null, 18, false, true, false, true);
  public static final Domain INT = new Domain("int", null, 19, false, true, false, true);
  public static final Domain TYPE = new Domain("type", null, 20, false, false, true, true);
  public static final Domain CUSTOM = new Domain("custom", null, 21, false, false, false, true);
  public static final Domain DATA = new Domain("data", null, 22);
  public static final Domain PARSE = new Domain("parse", null, 23);
  public static final Domain LOCAL = new Domain("local", "Local Variables", 24);
  public final static Domain RECORD_FIELD = new Domain("rf", "Record Fields", 25);
  public final static Domain RECORD_PROPERTY = new Domain("rp", "Record Properties", 26);
  public final static Domain RECORD_TYPE_PROPERTY = new Domain("rt", "Record Type Properties", 27);
  public final static Domain RECORD = new Domain("record", "Record", 28);
  public static final Domain SYS = new Domain("a", "System Rule(s)", 29, false, false, true, false);
  public static final Domain RECORD_SOURCE_PARAMETER = new Domain("rsp", "Record Source Parameters", 32);
  public static final Domain FLOW = new Domain("flow", "SAIL Execution Flow", 30);
  public static final Domain LAMBDA = new Domain("lambda", "Lambdas", 31, false, true, false, false);
  public static final Domain SASA = new Domain("sasa", "SASA Variables", 33);
  public static final Domain SAVE = new Domain("save", "Saves Implicit Binding(s)", 34);

  private String domainName;
  private String longDomainName;
  private boolean constant;
  private boolean eval;
  private boolean reference;
  private boolean dotRetained;
  private boolean custom;
  private boolean standard;

  /**
   * The shorter constructors default constant, eval, reference and dotRetained to false, custom to
   * false and standard to true.
   */
  private Domain (String domain, String longDomainName, int HASHVALUE) {
    this(domain, longDomainName, HASHVALUE, false);
  }

  private Domain (String domain, String longDomainName, int HASHVALUE, boolean c) {
    this(domain, longDomainName, HASHVALUE, c, false, false, false);
  }

  private Domain (String domain, String longDomainName, int HASHVALUE, boolean c, boolean e, boolean r, boolean d) {
    this(domain, longDomainName, HASHVALUE, c, e, r, d, false, true);
  }

  /**
   * Registers under the lower-cased name. putIfAbsent keeps the first instance, so getDomain never
   * returns a later construction with the same name.
   */
  private Domain (String domain, String longDomainName, int HASHVALUE, boolean c, boolean e, boolean r, boolean d, boolean custom, boolean standard) {
    // domain names are all lower-case by default.
    this.domainName = domain!=null?domain.toLowerCase() : null;
    this.longDomainName = longDomainName;
    this.constant = c;
    this.eval = e;
    this.reference = r;
    this.dotRetained = d;
    this.custom = custom;
    this.standard = standard;
    // Tests the raw argument, so a null name stays out of the map.
    if (domain != null) {
      map.putIfAbsent(this.domainName, this);
    }
  }

  // used internally only to create sparse Domains for custom namespaces
  private Domain(String d) {
    // Produces a custom, non-standard domain with no long name; the delegated constructor
    // registers it.
    this (d, null, -1, false, false, false, false, true, false);
  }
  
  public String getDomainName() {
    return this.domainName;
  }
  
  public boolean isCustom() {
    return custom;
  }

  /**
   * Lookup ignores case, so "PV" and "pv" both return PV. An unknown name such as "xyz" falls
   * through to the creation branch, and so does an empty string, which skips the lookup and is
   * then registered under "".
   */
  public static Domain getDomain(String dim) {
    if (dim == null) {
      return Domain.DEFAULT;
    }
    Domain domain = null;
    if (dim.length() > 0) {
      domain = map.get(dim.toLowerCase());
    }
    if (domain == null) {
      // Only the constructor's registration matters here. Re-reading the map returns whichever
      // instance won putIfAbsent, so threads racing on the same new name all get the same domain.
      new Domain(dim);
      return map.get(dim.toLowerCase());
    }
    return domain;
  }

  /**
   * Only the expression is lower-cased; the stored domain name is already lower case.
   */
  public String getExpression(String expr) {
    return this.domainName + "!" + expr.toLowerCase();
  }

  public String getCasedExpression(String expr) {
    return this.domainName + "!" + expr;
  }
  
  /**
   * Keeps, in iteration order, the ids whose domain is this exact instance. Ids with a null domain
   * are dropped, and a null collection throws when iterator is called.
   */
  public List<Id> filter(Collection<Id> a) {
    ArrayList<Id> results = new ArrayList<Id>();
    Iterator<Id> i = a.iterator();
    while (i.hasNext()) {
      Id id = i.next();
      if(isDomain(id.getDomain())){
        results.add(id);
      }
    }
    return results;
  }

  /**
   * Runs filter first, then parses each surviving id's case-preserved key with QName.valueOf, so a
   * key such as "{ns}local" becomes a namespaced QName.
   */
  public List<QName> filterOriginalKeyToQName(Collection<Id> a) {
    List<Id> filtered = filter(a);
    List<QName> results = new ArrayList<QName>();
    for (Id id : filtered) {
      results.add(QName.valueOf(id.getOriginalKey()));
    }
    return results;
  }


  public boolean isConstant() {
    return this.constant;
  }
  
  public boolean isEval() {
    return this.eval;
  }
  
  public String getLongDomainName() {
    return this.longDomainName;
  }
  
  public boolean isReference() {
    return this.reference;
  }
  
  public boolean isDotRetained() {
    return this.dotRetained;
  }
  
  public String toString() {
    return this.domainName;
  }
  
  public boolean isStandard() {
    return this.standard;
  }

  /**
   * Orders by name, with the null-named DEFAULT first. A null or non-Domain argument gives -1, and
   * two distinct domains with the same name compare as 0 even though isDomain is false for them.
   */
  public int compareTo(Object o) {
    if (o == null) {
      return -1;
    }
    if (!(o instanceof Domain)) {
      return -1;
    }
    String that = ((Domain)o).domainName;
    if (this.domainName == null) {
      return that == null ? 0 : -1;
    }
    else if (that == null) {
      return 1;
    }
    return this.domainName.compareTo(that);
  }

  /**
   * @param that
   * @return trus if two domains are the same and are not null
   */
  public boolean isDomain(Domain that) {
    // Compares by reference, so a separately constructed Domain with the same name does not match.
    return that != null && that == this;
  }
}
