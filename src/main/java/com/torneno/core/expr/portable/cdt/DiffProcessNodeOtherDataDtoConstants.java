/*
 * Gathers the DiffProcessNodeOtherDataDto local name, its qualified name and ten string keys as
 * static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeOtherDataDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeOtherDataDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The value "hasMultipleInstance" contains "MultipleInstance" with a capital M, so a
     * case-sensitive search for "multipleInstance" finds only the next line's value.
     */
    public static final String HAS_MULTIPLE_INSTANCE = "hasMultipleInstance";
    public static final String MULTIPLE_INSTANCE = "multipleInstance";
    public static final String DEADLINE = "deadline";
    public static final String REFRESH_DEFAULT_VALUES = "refreshDefaultValues";
    public static final String CONFIRMATION_URL = "confirmationUrl";
    public static final String ALLOWS_BACK = "allowsBack";
    /**
     * The four onComplete and onCreate keys pair up by prefix; each value is distinct, so matching
     * must compare full strings.
     */
    public static final String ON_COMPLETE_DELETE_PREVIOUS_COMPLETED = "onCompleteDeletePreviousCompleted";
    public static final String ON_COMPLETE_KEEP_FORM_DATA = "onCompleteKeepFormData";
    public static final String ON_CREATE_IGNORE_IF_ACTIVE = "onCreateIgnoreIfActive";
    public static final String ON_CREATE_DELETE_PREVIOUS_ACTIVE = "onCreateDeletePreviousActive";

    private DiffProcessNodeOtherDataDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
