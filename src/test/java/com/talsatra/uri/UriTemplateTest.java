/*
 * Checks UriTemplateFactoryImpl templates three ways: expansion by operator, matching an expanded
 * URI back to values, and UriParseException for malformed syntax.
 */
package com.talsatra.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class UriTemplateTest {
  private final UriTemplateFactory factory = new UriTemplateFactoryImpl();

  @Test
  public void expandsVariablesByOperator() {
    Map<String, Object> values = new HashMap<String, Object>();
    values.put("site", "hr portal");
    values.put("page", "home");
    values.put("q", "a&b");
    values.put("tags", Arrays.asList("red", "blue"));
    values.put("path", "/docs/a b");
    UriTemplate template = factory.build("/suite/sites/{site}{/page}{?q,limit,tags*}{#path}");
    // limit has no value, so it is left out; tags* gives one tags= pair per element; spaces and &
    // are percent-encoded.
    assertEquals("/suite/sites/hr%20portal/home?q=a%26b&tags=red&tags=blue#/docs/a%20b", template.expand(values));
    assertEquals("/r/x.y", factory.build("/r/{+id}").expand("id", "x.y"));
    assertEquals("/tasks;view=mine", factory.build("/tasks{;view}").expand("view", "mine"));
    Map<String, Object> keys = new LinkedHashMap<String, Object>();
    keys.put("a", "1");
    keys.put("b", "2");
    assertEquals("?a=1&b=2", factory.build("{?keys*}").expand("keys", keys));
    // The :2 prefix keeps the first two characters, so abc gives ab.
    assertEquals("/ab", factory.build("/{name:2}").expand("name", "abc"));
  }

  @Test
  public void matchesAnExpansionBack() {
    UriTemplate template = factory.build("/suite/tasks/{taskId}/status{?view}");
    Map<String, Object> values = template.match("/suite/tasks/42/status?view=mine");
    assertEquals("42", values.get("taskId"));
    assertEquals("mine", values.get("view"));
    // An empty segment may give either no entry or b as an empty string.
    assertTrue(factory.build("/a/{b}").match("/a/").isEmpty() || "".equals(factory.build("/a/{b}").match("/a/").get("b")));
  }

  @Test
  public void malformedTemplatesAreRejected() {
    // Unclosed brace, stray closing brace and non-numeric prefix length; the exception may come
    // from build or from expand.
    for (String bad : new String[] { "/a/{b", "/a/b}", "/a/{b:x}" }) {
      try {
        factory.build(bad).expand("b", "x");
        fail(bad);
      } catch (UriParseException e) {
        // expected
      }
    }
  }
}
