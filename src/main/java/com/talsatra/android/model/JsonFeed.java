/*
 * Maps the JSON form of an Atom feed through Jackson: id, title, links and entries land in fields,
 * and every other top-level key is captured by setExtension into an ordered map. The typed readers
 * getExtensionValue, flag, number and read all pull from that map. toFeed uses them to turn links,
 * settings and entries into a Feed, and JsonEntry does the same per entry through toFeedEntry.
 * setUriTemplateLinks must be called before toFeed for the templates to reach the result.
 */
package com.talsatra.android.model;

import android.net.Uri;

import com.talsatra.android.Json;
import com.talsatra.android.model.records.Facet;
import com.torneno.type.json.net.CustomHttpHeaders;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * An Atom feed in its JSON form: id, title, links and entries, and any other key as an extension
 * (e.g. "#u" with the feed's URI templates, or the bootstrap's settings such as "version",
 * "maxFileSize", "sitesBranding", "userStartPage").
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonFeed {
  private String id;
  private String title;
  private List<JsonLink> links = Lists.newArrayList();
  private List<JsonEntry> entries = Lists.newArrayList();
  /**
   * Insertion-ordered; a repeated key keeps only its last value.
   */
  private final transient Map<String, Object> extensions = Maps.newLinkedHashMap();
  /**
   * Not part of the JSON; set by setUriTemplateLinks and handed unchanged to the Feed in toFeed.
   */
  private transient CustomHttpHeaders.UriTemplateLinks uriTemplateLinks;

  @JsonAnySetter
  void setExtension(String name, Object value) {
    extensions.put(name, value);
  }

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public List<JsonLink> getLinks() {
    return links;
  }

  public List<JsonEntry> getEntries() {
    return entries;
  }

  /** The extension as text: strings as they are, other values as JSON; null when absent. */
  public String getExtensionValue(String name) {
    return asText(extensions.get(name));
  }

  public void setUriTemplateLinks(CustomHttpHeaders.UriTemplateLinks uriTemplateLinks) {
    this.uriTemplateLinks = uriTemplateLinks;
  }

  /** The first link with this rel; null when there is none. */
  public JsonLink getLink(String rel) {
    for (JsonLink link : links) {
      // rel must not be null, since equals is called on it; links whose own rel is null never
      // match.
      if (rel.equals(link.rel)) {
        return link;
      }
    }
    return null;
  }

  static String asText(Object value) {
    // A String, or null, is returned as is, while a number 5 becomes "5", true becomes "true" and
    // a nested object becomes its JSON text such as {"a":1}.
    if (value == null || value instanceof String) {
      return (String) value;
    }
    try {
      return Json.m().writeValueAsString(value);
    } catch (Exception e) {
      // If JSON writing fails, the value's toString is the fallback.
      return value.toString();
    }
  }

  private boolean flag(String name, boolean defaultValue) {
    String value = getExtensionValue(name);
    // Only the text "true", in any case, reads as true: a JSON true becomes "true", but "yes" or
    // "1" read as false, and a missing key gives defaultValue.
    return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
  }

  private int number(String name) {
    String value = getExtensionValue(name);
    try {
      // A number 12 gives 12, while 12.5 turns into "12.5", fails to parse and yields 0, as does a
      // missing key.
      return value == null ? 0 : Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private <T> T read(String name, Class<T> type) {
    Object value = extensions.get(name);
    try {
      // String values are parsed as JSON text, and already-parsed maps or lists are converted
      // directly; any failure is logged and gives null.
      return value == null ? null : value instanceof String ? Json.m().readValue((String) value, type) : Json.m().convertValue(value, type);
    } catch (Exception e) {
      Timber.w(e, "Could not read feed extension %s", name);
      return null;
    }
  }

  /** The feed as the app models it: links sorted into menus and filters, settings, entries. */
  public Feed toFeed() {
    Feed feed = new Feed();
    for (JsonLink link : links) {
      // Links without a rel are dropped.
      if (link.rel != null) {
        feed.addLink(link.rel, link.title, link.href);
      }
    }
    String version = getExtensionValue("version");
    if (version != null) {
      feed.setGeneratorVersion(version);
    }
    feed.setTaskCount(number("processTaskCount"));
    feed.setMaxFileSize(number("maxFileSize"));
    // The two visibility flags default to true when absent, while tasks-in-site visibility
    // defaults to false.
    feed.setSiteTempoVisibility(flag("isSiteTempoVisibility", true));
    feed.setTempoUser(flag("tempoUser", true));
    feed.setTasksInSiteVisibility(flag("isTasksInSiteVisible", false));
    feed.setSitesTasksView(getExtensionValue("sitesTaskView"));
    feed.setSitesOfflineTaskView(getExtensionValue("offlineTasksView"));
    feed.setSailRecordTypesExtension(getExtensionValue(Feed.TEMPO_RECORDS_TAB_LINK));
    feed.setUserStartPageJson(getExtensionValue("userStartPage"));
    feed.setBranding(read("sitesBranding", ServerBranding.class));
    feed.setCustomTypefaceConfigs(read("customTypefaceConfigs", CustomTypefaceConfigs.class));
    Object sites = extensions.get("sites");
    if (sites != null) {
      feed.setDiscoverableSites(Json.m().<List<DiscoverableSiteInfo>>convertValue(sites, new TypeReference<List<DiscoverableSiteInfo>>() {
      }));
    }
    String facets = getExtensionValue("Facet");
    // Facets are set only when fromTypedValue yields a result for the text.
    if (facets != null && Facet.fromTypedValue(facets) != null) {
      feed.setFacets(Facet.fromTypedValue(facets));
    }
    for (JsonEntry entry : entries) {
      FeedEntry feedEntry = entry.toFeedEntry();
      // Entries whose id has no known category prefix come back with a null category and are left
      // out of the Feed.
      if (feedEntry.getCategory() != null) {
        feed.addEntry(feedEntry);
      }
    }
    feed.setUriTemplateLinks(uriTemplateLinks);
    // Runs last, once all links, settings, entries and URI templates are on the feed.
    feed.updateDefaultFeed();
    return feed;
  }

  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class JsonLink {
    private String rel;
    private String href;
    private String title;
    private String type;

    public String getRel() {
      return rel;
    }

    public String getHref() {
      return href;
    }

    public Uri getUri() {
      return href != null ? Uri.parse(href) : null;
    }

    public String getTitle() {
      return title;
    }

    public String getType() {
      return type;
    }
  }

  /** One entry: id, title, summary, content and links, with any other key as an extension. */
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class JsonEntry {
    private String id;
    private String title;
    private String summary;
    private Object content;
    private String published;
    private String updated;
    private Map<String, Object> author;
    private List<JsonLink> links = Lists.newArrayList();
    private final transient Map<String, Object> extensions = Maps.newLinkedHashMap();

    @JsonAnySetter
    void setExtension(String name, Object value) {
      extensions.put(name, value);
    }

    public String getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }

    public String getSummary() {
      return summary;
    }

    public String getContent() {
      return asText(content);
    }

    public String getUpdated() {
      // Prefers updated and falls back to published, the reverse of the date choice in
      // toFeedEntry.
      return updated != null ? updated : published;
    }

    public List<JsonLink> getLinks() {
      return links;
    }

    public JsonLink getLink(String rel) {
      for (JsonLink link : links) {
        if (rel.equals(link.rel)) {
          return link;
        }
      }
      return null;
    }

    public String getExtensionValue(String name) {
      return asText(extensions.get(name));
    }

    FeedEntry toFeedEntry() {
      FeedEntry entry = new FeedEntry();
      entry.setId(id);
      try {
        // fromEntryId throws for a null id or an unknown prefix; catching it leaves the category
        // null so toFeed can drop the entry.
        entry.setCategory(FeedEntryCategory.fromEntryId(id));
      } catch (Exception e) {
        entry.setCategory(null);
      }
      // Content may be an object, turned into JSON text by asText; the title stands in when
      // content is absent.
      entry.setContent(getContent() != null ? getContent() : title);
      entry.setDateString(published != null ? published : updated);
      entry.setAuthor(author != null ? asText(author.get("name")) : null);
      for (JsonLink link : links) {
        if ("edit".equals(link.rel)) {
          entry.setEntryDetailsUrl(link.getUri());
        } else if ("avatar".equals(link.rel)) {
          entry.setImageUri(link.getUri());
        }
      }
      return entry;
    }
  }
}
