package com.talsatra.uri;

import com.torneno.type.cdt.TempoActionLink;
import javax.xml.namespace.QName;

/**
 * The start URI of an action (template dt="TempoActionLink", variables {actionUuid} and {opaqueActionId}: the "_opaqueId" foreign attribute of the link).
 */
public class TempoActionLinkTemplate {
  public static final QName OPAQUE_ACTION_ID = new QName("_opaqueId");

  private final UriTemplate template;

  public TempoActionLinkTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("TempoActionLink"), null);
  }

  public String getActionUri(TempoActionLink link) {
    String opaqueId = link.getForeignAttributes() == null ? null : link.getForeignAttributes().get(OPAQUE_ACTION_ID);
    return opaqueId == null ? null : LinkUriTemplates.expand(template, "opaqueActionId", opaqueId, "actionUuid", link.getActionUuid());
  }
}
