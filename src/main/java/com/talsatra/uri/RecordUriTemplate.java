package com.talsatra.uri;

import com.torneno.type.cdt.RecordLink;
import javax.xml.namespace.QName;

/**
 * The dashboard URI of a record link (template dt="RecordLink", variables {_recordRef}: the "_recordRef" foreign attribute of the link, {dashboard}).
 */
public class RecordUriTemplate {
  public static final QName Q_NAME_RECORD_REF = new QName("_recordRef");

  private final UriTemplate template;

  public RecordUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("RecordLink"), null);
  }

  public String getRecordDashboardUrl(RecordLink link) {
    String recordRef = link.getForeignAttributes() == null ? null : link.getForeignAttributes().get(Q_NAME_RECORD_REF);
    return recordRef == null ? null : LinkUriTemplates.expand(template, Q_NAME_RECORD_REF.getLocalPart(), recordRef, "dashboard", link.getDashboard());
  }
}
