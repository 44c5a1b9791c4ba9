/*
 * Names the UiConfig QName and thirteen field keys, spanning identifier, ui and uuid, context,
 * updates, timers, shortcuts, triggers, links, redirect, actions, uriInfo and i18nInfo.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UiConfigConstants {

    private UiConfigConstants() {}

    public static final String LOCAL_PART = "UiConfig";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String IDENTIFIER = "identifier";
    public static final String UI = "ui";
    /**
     * This is only the string "uuid" used as a field name; it is a String constant, not a
     * java.util.UUID.
     */
    public static final String UUID = "uuid";
    public static final String CONTEXT = "context";
    public static final String UPDATES = "updates";
    public static final String TIMERS = "timers";
    public static final String SHORTCUTS = "shortcuts";
    public static final String TRIGGERS = "triggers";
    public static final String LINKS = "links";
    public static final String REDIRECT = "redirect";
    public static final String ACTIONS = "actions";
    public static final String URI_INFO = "uriInfo";
    public static final String I18N_INFO = "i18nInfo";
}
