/*
 * Holds the qualified XML name of the IntegrationDesignerAppLayout type and the keys of its six
 * properties: the content of the header, data pane, configuration pane and smart test pane, plus
 * the skin name and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class IntegrationDesignerAppLayoutConstants
{
  public static final String LOCAL_PART = "IntegrationDesignerAppLayout";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String HEADER_CONTENT = "headerContent";
  public static final String DATA_PANE_CONTENT = "dataPaneContent";
  public static final String CONFIGURATION_PANE_CONTENT = "configurationPaneContent";
  public static final String SMART_TEST_PANE_CONTENT = "smartTestPaneContent";
  public static final String SKIN_NAME = "skinName";
  public static final String ACTIONS = "actions";

  private IntegrationDesignerAppLayoutConstants() {}
}
