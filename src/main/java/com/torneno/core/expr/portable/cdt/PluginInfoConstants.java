/*
 * Holds the qualified type name of plugin info and the keys of its fields, which cover the
 * plugin's name, key, version and description plus the groups of components, connected systems,
 * datatypes, functions, function categories, servlets and smart services. The class only carries
 * constants and cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PluginInfoConstants {
  public static final String LOCAL_PART = "PluginInfo";
  /**
   * The local part is typed again here, so it has to match LOCAL_PART.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "PluginInfo");

  public static final String COMPONENTS = "components";
  public static final String CONNECTED_SYSTEMS = "connectedSystems";
  public static final String DATATYPES = "datatypes";
  public static final String DESCRIPTION = "description";
  public static final String FUNCTIONS = "functions";
  public static final String FUNCTION_CATEGORIES = "functionCategories";
  public static final String KEY = "key";
  public static final String PLUGIN_NAME = "pluginName";
  public static final String SERVLETS = "servlets";
  public static final String SMART_SERVICES = "smartServices";
  public static final String VERSION = "version";
  private PluginInfoConstants() {
  }
}
