/*
 * Holds the string names for SecurityConfiguration: its qualified XML name, built from LOCAL_PART
 * in the package's shared namespace, and nine camelCase property keys, in a class whose private
 * constructor blocks instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SecurityConfigurationConstants {

  private SecurityConfigurationConstants() {}

  public static final String LOCAL_PART = "SecurityConfiguration";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  /**
   * Each key is the camelCase form of its constant name.
   */
  public static final String DEFAULT_FOR_ALL_USERS_SUPPORT = "defaultForAllUsersSupport";
  public static final String DEFAULT_ROLES = "defaultRoles";
  public static final String INHERITANCE_SUPPORT = "inheritanceSupport";
  public static final String INHERITED_ROLES = "inheritedRoles";
  public static final String INITIAL_ROLE = "initialRole";
  public static final String INSTRUCTIONS = "instructions";
  public static final String LABEL = "label";
  public static final String ROLES = "roles";
  public static final String SUCCESS_BANNER = "successBanner";

}
