/*
 * Holds the QName of the PickerField type and the string keys of its twenty fields. Besides the
 * label, state, validation and saveInto keys, it carries groups of keys prefixed tokens and
 * suggestions, plus typedText.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PickerFieldConstants
{
    public static final String LOCAL_PART = "PickerField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String REQUIRED = "required";
    public static final String READ_ONLY = "readOnly";
    public static final String DISABLED = "disabled";
    public static final String PLACEHOLDER = "placeholder";
    public static final String REMOVE_ONLY = "removeOnly";
    public static final String TYPED_TEXT = "typedText";
    /**
     * The tokens keys are tokensData, tokensIdentifiers, tokensTooltips and, further down,
     * tokensLinks; the group is not kept together, so check the whole class when adding one.
     */
    public static final String TOKENS_DATA = "tokensData";
    public static final String TOKENS_IDENTIFIERS = "tokensIdentifiers";
    public static final String TOKENS_TOOLTIPS = "tokensTooltips";
    /**
     * Suggestions have only data and identifiers keys here, with no tooltip or link key.
     */
    public static final String SUGGESTIONS_DATA = "suggestionsData";
    public static final String SUGGESTIONS_IDENTIFIERS = "suggestionsIdentifiers";
    public static final String VALIDATIONS = "validations";
    public static final String SAVE_INTO = "saveInto";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String ACTIONS = "actions";
    public static final String INLINE_CHOICES = "inlineChoices";
    public static final String TOKENS_LINKS = "tokensLinks";
    public static final String HELP_TOOLTIP = "helpTooltip";

    private PickerFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
