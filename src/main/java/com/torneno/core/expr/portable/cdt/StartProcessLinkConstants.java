/*
 * Holds the StartProcessLink type's qualified XML name and one string key per field; the class
 * only stores constants and cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class StartProcessLinkConstants {
    public static final String LOCAL_PART = "StartProcessLink";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";

    public static final String BANNER_MESSAGE = "bannerMessage";

    public static final String CACHE_KEY = "cacheKey";

    public static final String LABEL = "label";

    public static final String ON_SUBMIT_SAVE_INTO = "onSubmitSaveInto";

    /**
     * PM_UUID and PROCESS_MODEL_OPAQUE_ID are distinct keys, as are SITE_URL_STUB and
     * SITE_PAGE_URL_STUB, and each must be used for its own field.
     */
    public static final String PM_UUID = "pmUuid";

    public static final String PROCESS_MODEL_OPAQUE_ID = "processModelOpaqueId";

    public static final String PROCESS_PARAMETERS = "processParameters";

    public static final String SHOW_FORM_IN = "showFormIn";

    public static final String SITE_PAGE_URL_STUB = "sitePageUrlStub";

    public static final String SITE_URL_STUB = "siteUrlStub";

    private StartProcessLinkConstants() {}
}
