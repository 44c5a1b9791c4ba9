/*
 * Gives the NewsEntryAddCommentControls type's qualified name and the keys of its six fields:
 * addCommentSuccess, value, fileUploadControl, buttonControl, actions and saveInto.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NewsEntryAddCommentControlsConstants
{
    public static final String LOCAL_PART = "NewsEntryAddCommentControls";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ADD_COMMENT_SUCCESS = "addCommentSuccess";
    public static final String VALUE = "value";
    public static final String FILE_UPLOAD_CONTROL = "fileUploadControl";
    public static final String BUTTON_CONTROL = "buttonControl";
    /**
     * Here actions comes before saveInto. Key order in the class has no effect on the strings.
     */
    public static final String ACTIONS = "actions";
    public static final String SAVE_INTO = "saveInto";

    private NewsEntryAddCommentControlsConstants()
    {
        // STATIC UTILITY CLASS
    }
}
