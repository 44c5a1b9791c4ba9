/*
 * Supplies the QName of the LiveViewContents type and String constants for its five field names,
 * covering contents, actions, the selected form factor, whether the mobile form factor is rotated,
 * and whether to save the live view.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LiveViewContentsConstants {

    public static final String LOCAL_PART = "LiveViewContents";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String CONTENTS = "contents";
    public static final String MOBILE_FORM_FACTOR_IS_ROTATED = "mobileFormFactorIsRotated";
    public static final String SELECTED_FORM_FACTOR = "selectedFormFactor";
    public static final String SHOULD_SAVE_LIVE_VIEW = "shouldSaveLiveView";

    private LiveViewContentsConstants() {}
}
