package com.talsatra.uri;

import java.util.Map;

/**
 * A URI template whose expansions remember where each value went, so they can always be matched
 * back to the values.
 */
public interface ReversibleUriTemplate {
  ReversibleUri expand(Map<String, Object> values);

  Map<String, Object> match(ReversibleUri uri);
}
