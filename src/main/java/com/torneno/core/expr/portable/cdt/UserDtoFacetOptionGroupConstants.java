/*
 * Holds the qualified name of the UserDtoFacetOptionGroup type and the keys of a group of facet
 * options: identity, option labels, values and data counts, applied ids, selection and visibility
 * flags, options, default, omitted-option figures, facet type, facet data and source reference.
 * There is no behavior and no instance; callers only read the strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserDtoFacetOptionGroupConstants
{
    public static final String LOCAL_PART = "UserDtoFacetOptionGroup";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String NAME = "name";
    /**
     * Option labels, values and data counts each have their own key, alongside the separate
     * OPTIONS key.
     */
    public static final String FACET_OPTION_LABELS = "facetOptionLabels";
    public static final String FACET_OPTION_VALUES = "facetOptionValues";
    public static final String FACET_OPTION_DATA_COUNTS = "facetOptionDataCounts";
    public static final String APPLIED_FACET_IDS = "appliedFacetIds";
    public static final String ALLOW_MULTIPLE_SELECTIONS = "allowMultipleSelections";
    public static final String VISIBLE = "visible";
    public static final String OPTIONS = "options";
    public static final String DEFAULT_OPTION = "defaultOption";
    public static final String NUM_OMITTED_OPTIONS = "numOmittedOptions";
    public static final String OMITTED_OPTIONS_DATA_COUNT = "omittedOptionsDataCount";
    public static final String IS_EXCLUSIVE_OPTIONS = "isExclusiveOptions";
    public static final String FACET_TYPE = "facetType";
    public static final String FACET_DATA = "facetData";
    public static final String SOURCE_REF = "sourceRef";

    private UserDtoFacetOptionGroupConstants()
    {
        // STATIC UTILITY CLASS
    }
}
