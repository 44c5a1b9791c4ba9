/*
 * Names the TagGroup type as a QName in the shared types namespace, plus four field-key strings;
 * the private constructor stops instantiation.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TagGroupConstants {

    private TagGroupConstants() {}

    public static final String LOCAL_PART = "TagGroup";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String ALIGN = "align";
    public static final String SIZE = "size";
    public static final String TAGS = "tags";

}
