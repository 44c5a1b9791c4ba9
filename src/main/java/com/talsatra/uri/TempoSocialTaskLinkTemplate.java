/*
 * Expands the social task template with the link's id. The result is null when no template is
 * offered.
 */
package com.talsatra.uri;

import com.torneno.type.cdt.TempoSocialTaskLink;

/**
 * The entry of a social task (template dt="TempoSocialTaskLink", variable {id}).
 */
public class TempoSocialTaskLinkTemplate {
  private final UriTemplate template;

  public TempoSocialTaskLinkTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("TempoSocialTaskLink"), null);
  }

  public String getTempoSocialTasksLinkUri(TempoSocialTaskLink link) {
    // The link must be non-null.
    return LinkUriTemplates.expand(template, "id", link.getId());
  }
}
