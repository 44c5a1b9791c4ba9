/*
 * Parses the body of one expression into variable specs in the constructor and expands them
 * against a value map. During expansion, variables without a value are skipped. The first value
 * written gets the operator's prefix and later ones its separator. The end offset of each
 * variable's text is recorded so the expansion can be mapped back to its values. The LITERAL
 * operator is kept as one unparsed name and echoed back in braces.
 */
package com.talsatra.uri;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * An expression of a URI template, e.g. "{?q,page}": an operator and its variables, each possibly
 * exploded ("list*") or cut to a prefix ("name:3").
 */
class UriComponentVariable implements UriComponent {

  /** One variable of an expression. */
  static final class ComponentVar {
    final String name;
    final boolean explode;
    /**
     * 0 means no prefix cut; only a value above 0 shortens a scalar.
     */
    final int maxLength;

    ComponentVar(String name, boolean explode, int maxLength) {
      this.name = name;
      this.explode = explode;
      this.maxLength = maxLength;
    }

    @Override
    public String toString() {
      return name + (explode ? "*" : "") + (maxLength > 0 ? ":" + maxLength : "");
    }
  }

  private final UriOperator operator;
  private final String raw;
  final ComponentVar[] vars;

  UriComponentVariable(UriOperator operator, String raw) {
    this.operator = operator;
    this.raw = raw;
    // A LITERAL expression is not split or parsed; its whole raw text becomes one variable.
    if (operator == UriOperator.LITERAL) {
      this.vars = new ComponentVar[] { new ComponentVar(raw, false, 0) };
      return;
    }
    // Specs are split on commas and trimmed. For example, "a, b*" gives "a" and "b*".
    String[] specs = raw.split(",");
    List<ComponentVar> parsed = new ArrayList<ComponentVar>();
    for (String spec : specs) {
      String s = spec.trim();
      // A spec that repeats the operator's own code drops it; if that code were '?', "?q" would
      // become "q". EXPANDED keeps its specs as written.
      if (operator != UriOperator.EXPANDED && s.length() > 0 && s.charAt(0) == operator.getOpCode()) {
        s = s.substring(1);
      }
      // An empty name, as in "{a,,b}" or a bare operator code, is rejected.
      if (s.isEmpty()) {
        throw new UriParseException("Malformed uri template; empty variable in {" + raw + "}");
      }
      // The "*" is removed before the colon is looked for, so "list:3*" parses as name "list",
      // explode and length 3.
      boolean explode = s.endsWith("*");
      if (explode) {
        s = s.substring(0, s.length() - 1);
      }
      int maxLength = 0;
      int colon = s.indexOf(':');
      if (colon >= 0) {
        try {
          // Digits after the colon set the prefix length, and "name:x" throws. A zero or negative
          // number parses but never cuts anything.
          maxLength = Integer.parseInt(s.substring(colon + 1));
        } catch (NumberFormatException e) {
          throw new UriParseException("Malformed uri template; bad prefix length in {" + raw + "}");
        }
        s = s.substring(0, colon);
      }
      parsed.add(new ComponentVar(s, explode, maxLength));
    }
    this.vars = parsed.toArray(new ComponentVar[parsed.size()]);
  }

  UriOperator operator() {
    return operator;
  }

  @Override
  public String rawValue() {
    return raw;
  }

  @Override
  public String resolvedValue(Map<String, Object> values) {
    return reversibleValue(values).getUri();
  }

  @Override
  public ReversibleUri reversibleValue(Map<String, Object> values) {
    // A LITERAL expression expands to its braces and raw text, whatever the values, as one span.
    if (operator == UriOperator.LITERAL) {
      String text = "{" + raw + "}";
      return new ReversibleUriImpl(text, new int[] { text.length() });
    }
    StringBuilder out = new StringBuilder();
    // bounds[i] holds the length of out after variable i, so consecutive bounds delimit each
    // variable's text.
    int[] bounds = new int[vars.length];
    boolean first = true;
    for (int i = 0; i < vars.length; i++) {
      ComponentVar var = vars[i];
      // A null map leaves every variable undefined, and the expansion is then the empty string.
      Object value = values == null ? null : values.get(var.name);
      List<Object> items = asList(value);
      // Null, an empty list, collection or array, and an empty map all count as undefined. Nothing
      // is written, not even the prefix, so the bound repeats the previous end and the span has
      // zero width.
      if (value == null || (items != null && items.isEmpty()) || (value instanceof Map && ((Map<?, ?>) value).isEmpty())) {
        bounds[i] = out.length();
        continue;
      }
      // Suppose the prefix is "?" and the separator "&", and the parts "q=a" and "page=2" pass
      // encoding unchanged. The output is "?q=a&page=2" with bounds {4, 11}.
      out.append(first ? operator.getPrefix() : operator.getSeparator());
      first = false;
      // Maps are tested first; asList gives null for a map because a Map is not a Collection.
      if (value instanceof Map) {
        appendMap(out, var, (Map<?, ?>) value);
      } else if (items != null) {
        appendList(out, var, items);
      } else {
        String s = String.valueOf(value);
        // The prefix cut applies only to scalars and is taken before encoding; with length 3,
        // "hello" becomes "hel".
        if (var.maxLength > 0 && s.length() > var.maxLength) {
          s = s.substring(0, var.maxLength);
        }
        appendNamed(out, var.name, s);
      }
      bounds[i] = out.length();
    }
    return new ReversibleUriImpl(out.toString(), bounds);
  }

  private void appendNamed(StringBuilder out, String name, String value) {
    // Named operators write the encoded name first. An empty value then gets the operator's
    // if-empty text in place of "=value".
    if (operator.isNamed()) {
      out.append(UriUtils.encode(name));
      if (value.isEmpty()) {
        out.append(operator.getIfEmpty());
        return;
      }
      out.append('=');
    }
    out.append(operator.encode(value));
  }

  private void appendList(StringBuilder out, ComponentVar var, List<Object> items) {
    // Exploded lists repeat the variable for each item, joined by the separator. A named operator
    // with items a and b gives "x=a", a separator, then "x=b".
    if (var.explode) {
      for (int j = 0; j < items.size(); j++) {
        if (j > 0) {
          out.append(operator.getSeparator());
        }
        appendNamed(out, var.name, String.valueOf(items.get(j)));
      }
      return;
    }
    // Unexploded lists write the name once and join the encoded items with the list separator.
    if (operator.isNamed()) {
      out.append(UriUtils.encode(var.name)).append('=');
    }
    for (int j = 0; j < items.size(); j++) {
      if (j > 0) {
        out.append(operator.getListSeparator());
      }
      out.append(operator.encode(String.valueOf(items.get(j))));
    }
  }

  private void appendMap(StringBuilder out, ComponentVar var, Map<?, ?> map) {
    boolean firstEntry = true;
    // The name is written only for unexploded maps under a named operator. Exploded entries are
    // written as key=value joined by the separator, and unexploded ones as key,value joined by the
    // list separator, in the map's own iteration order.
    if (!var.explode && operator.isNamed()) {
      out.append(UriUtils.encode(var.name)).append('=');
    }
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      if (!firstEntry) {
        out.append(var.explode ? operator.getSeparator() : operator.getListSeparator());
      }
      firstEntry = false;
      String key = operator.encode(String.valueOf(entry.getKey()));
      String val = operator.encode(String.valueOf(entry.getValue()));
      out.append(key).append(var.explode ? "=" : ",").append(val);
    }
  }

  @SuppressWarnings("unchecked")
  private static List<Object> asList(Object value) {
    // Lists are used as they are, other collections are copied into a list, and arrays of any
    // element type are read through reflection. Anything else, including strings, gives null and
    // is treated as a scalar.
    if (value instanceof List) {
      return (List<Object>) value;
    }
    if (value instanceof Collection) {
      return new ArrayList<Object>((Collection<Object>) value);
    }
    if (value != null && value.getClass().isArray()) {
      List<Object> list = new ArrayList<Object>();
      for (int i = 0, n = Array.getLength(value); i < n; i++) {
        list.add(Array.get(value, i));
      }
      return list;
    }
    return null;
  }

  @Override
  public int hashCode() {
    // Hash and equality use the operator and raw text, from which vars is fully derived.
    return operator.hashCode() * 31 + raw.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof UriComponentVariable && ((UriComponentVariable) o).operator == operator && ((UriComponentVariable) o).raw.equals(raw);
  }

  @Override
  public String toString() {
    return "{" + raw + "}" + Arrays.toString(vars);
  }
}
