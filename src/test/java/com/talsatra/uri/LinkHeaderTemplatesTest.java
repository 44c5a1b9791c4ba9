/*
 * Checks that CustomHttpHeaders.uriTemplateLinks reads Link headers into a UriTemplateProvider
 * keyed by the dt type and the rel, prefixing each path with the base-URI header. It also checks
 * that templates added through the same wrapper read back from it. Headers sit in an in-memory
 * map, so no HTTP library is involved, and the malformed case goes straight to
 * UriTemplateLinksUtils.
 */
package com.talsatra.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torneno.type.json.net.CustomHttpHeaders;
import com.torneno.type.json.net.HttpHeadersWrapper;
import com.torneno.type.json.net.UriTemplateLinksUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Test;

/** URI templates that come in Link headers: parsed into a provider, looked up by key, expanded. */
public class LinkHeaderTemplatesTest {
  /**
   * Namespace of the QName that a plain dt value such as RecordLink is looked up under; Deferred
   * links are looked up through UriTemplateConstants.DEFERRED instead.
   */
  private static final String NS = "http://www.talsatra.com/ae/types/2009";

  /**
   * Only two of these three links become templates, as the size check shows; the third, with rel
   * other and no dt, is not among them.
   */
  private static final String LINKS = "</rest/records/{_recordRef}/view/{dashboard}>; rel=\"self\"; dt=\"RecordLink\", "
      + "</rest/tasks{?viewKey}>; rel=\"x-tasks\"; dt=\"Deferred\", "
      + "</rest/ignored>; rel=\"other\"";

  @Test
  public void linkHeaderTemplatesAreParsedAndExpanded() {
    HttpHeadersWrapper headers = new MapHeaders();
    headers.addHeader(CustomHttpHeaders.LINK_HEADER, LINKS);
    // Each template gains this prefix, so /rest/tasks{?viewKey} expands to
    // /suite/rest/tasks?viewKey=mine.
    headers.setHeader(CustomHttpHeaders.X_TALSATRA_BASE_URI, "/suite");
    UriTemplateProvider provider = CustomHttpHeaders.uriTemplateLinks(headers).getUriTemplates();

    assertEquals(2, provider.getUriTemplates().size());
    UriTemplate tasks = provider.getUriTemplate(UriTemplateKey.builder(UriTemplateConstants.DEFERRED).setRel("x-tasks").build());
    assertEquals("/suite/rest/tasks?viewKey=mine", tasks.expand("viewKey", "mine"));
    UriTemplate record = provider.getUriTemplate(UriTemplateKey.builder(new QName(NS, "RecordLink")).setRel("self").build());
    assertEquals("/suite/rest/records/r-1/view/summary", record.expand("_recordRef", "r-1", "dashboard", "summary"));
    assertEquals("/suite/rest/tasks?viewKey=all", new TaskListUriTemplate(provider).getListUri("all"));
  }

  @Test
  public void templatesAreWrittenAsLinksAndReadBack() {
    HttpHeadersWrapper headers = new MapHeaders();
    CustomHttpHeaders.UriTemplateLinks links = CustomHttpHeaders.uriTemplateLinks(headers);
    UriTemplateKey key = UriTemplateKey.builder(new QName(NS, "SitePage")).build();
    // The template already starts with /suite and /suite is passed as the base, yet reading back
    // with the same base header gives /suite only once, so the base is taken off on write and put
    // back on read.
    links.addUriTemplateLink(key, new UriTemplateFactoryImpl().build("/suite/sites/{siteUrlStub}/pages/{pageUrlStub}"), "/suite");
    links.addUriTemplateLink(UriTemplateKey.builder(UriTemplateConstants.DEFERRED).setRel("x-task-favorite").build(),
        new UriTemplateFactoryImpl().build("/suite/tasks/{taskId}/favorite"), "/suite");
    // Set after the links are added; it is read when getUriTemplates builds the provider.
    headers.setHeader(CustomHttpHeaders.X_TALSATRA_BASE_URI, "/suite");

    UriTemplateProvider provider = links.getUriTemplates();
    assertEquals("/suite/sites/hr/pages/home", provider.getUriTemplate(key).expand("siteUrlStub", "hr", "pageUrlStub", "home"));
    assertEquals("/suite/tasks/7/favorite", new FavoriteTaskUriTemplate(provider).getFavoriteUri("7"));
  }

  @Test
  public void aMalformedLinkHeaderGivesNoTemplates() {
    // The target lacks its closing >, and the provider comes out empty rather than holding a
    // partial template.
    UriTemplateProvider provider = UriTemplateLinksUtils.getUriTemplates("</rest/tasks{?viewKey}; rel=\"x-tasks\"; dt=\"Deferred\"", null);
    assertTrue(provider.entries().isEmpty());
    // With no template found, getListUri returns null.
    assertNull(new TaskListUriTemplate(provider).getListUri("all"));
  }

  /** Headers kept in a map, as the HTTP libraries keep them. */
  private static final class MapHeaders implements HttpHeadersWrapper {
    /**
     * Names match exactly, case included, and insertion order is kept.
     */
    private final Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();

    @Override
    public String getHeaderValue(String name) {
      List<String> values = headers.get(name);
      return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public List<String> getHeaderValues(String name) {
      List<String> values = headers.get(name);
      // Never null: a missing header gives an empty list, a present one its stored list itself.
      return values == null ? Collections.<String>emptyList() : values;
    }

    @Override
    public boolean containsHeader(String name) {
      return headers.containsKey(name);
    }

    @Override
    public void setHeader(String name, String value) {
      // Replaces every value, in a mutable list so a later addHeader can append to it.
      headers.put(name, new ArrayList<String>(Collections.singletonList(value)));
    }

    @Override
    public void addHeader(String name, String value) {
      if (!headers.containsKey(name)) {
        headers.put(name, new ArrayList<String>());
      }
      headers.get(name).add(value);
    }
  }
}
