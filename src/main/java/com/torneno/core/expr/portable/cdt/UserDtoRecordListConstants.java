/*
 * Gives the UserDtoRecordList QName and five field keys for visible and hidden facet option
 * groups, the designer DTO record type, the record item container and record list actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * This class represents the portable type for <b>UserDtoRecordList</b>.
 */
public final class UserDtoRecordListConstants {

  private UserDtoRecordListConstants() {}

  public static final String LOCAL_PART = "UserDtoRecordList";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String FACET_OPTION_GROUPS = "facetOptionGroups";

  /**
   * Differs from the previous key only by its hidden prefix.
   */
  public static final String HIDDEN_FACET_OPTION_GROUPS = "hiddenFacetOptionGroups";

  public static final String DESIGNER_DTO_RECORD_TYPE = "designerDtoRecordType";

  public static final String RECORD_ITEM_CONTAINER = "recordItemContainer";

  public static final String RECORD_LIST_ACTIONS = "recordListActions";
}
