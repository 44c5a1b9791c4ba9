/*
 * Holds boxed Long ids for the built-in datatypes, with scalar ids in one block and the ids of
 * their list forms in another, then newer types whose list id directly follows the scalar id.
 * Compare against these with equals, as populateDirectReferences does with LIST, since Long boxes
 * outside -128 to 127 are not shared and == can fail for ids such as 200. Some names share one id,
 * so a value matching one of them also matches the others. The int constants repeat a few of the
 * Long ids as primitives.
 */
package com.torneno.type;

/**
 * Contains Datatype constants.
 *
 */
public final class TalsatraTypeLong {

  /**
   * No instances; the class only carries static fields.
   */
  private TalsatraTypeLong() {
  }


    /*
    * ***************************************************
    * The updated list of "ATOMIC / FOUNDATION" types
    * ***************************************************
    */

  // meta type: should be the root base type of all:
  public static final Long DEFERRED = 0L;

  // foundation type long values:
  public static final Long INTEGER = 1L;
  public static final Long DOUBLE = 2L;
  public static final Long STRING = 3L;
  public static final Long USERNAME = 4L;
  public static final Long GROUP = 5L;
  /**
   * Deprecated ids stay defined and keep their list counterpart, here CURRENCY 6 with
   * LIST_OF_CURRENCY 106.
   */
  @Deprecated
  public static final Long CURRENCY = 6L;
  public static final Long DATE = 7L;
  public static final Long TIME = 8L;
  public static final Long TIMESTAMP = 9L;
  @Deprecated
  public static final Long BINARY = 10L;
  public static final Long BEAN = 11L;
  public static final Long FOLDER = 12L;
  public static final Long DOCUMENT = 13L;
  public static final Long PORTLET = 14L;
  public static final Long PAGE = 15L;
  public static final Long FORUM = 16L;
  public static final Long DISCUSSION_THREAD = 17L;
  public static final Long MESSAGE = 18L;
  public static final Long KNOWLEDGE_CENTER = 19L;
  public static final Long COMMUNITY = 20L;
  public static final Long TASK = 21L;
  public static final Long PROCESS = 22L;
  public static final Long PROCESS_MODEL = 23L;
  public static final Long ATTACHMENT = 24L;

  /**
   * The scalar ids skip 25 and 30, and the list block leaves out 125 and 130 to match.
   */
  public static final Long BOOLEAN = 26L;
  public static final Long USER_OR_GROUP = 27L;
  public static final Long DOCUMENT_OR_FOLDER = 28L;
  public static final Long INTERVAL_D_S = 29L;
  public static final Long NOTE = 31L;
  public static final Long PASSWORD = 32L;
  public static final Long EVENT = 33L;
  public static final Long EMAIL_ADDRESS = 34L;
  public static final Long EMAIL_RECIPIENT = 35L;
  
  public static final Long CONTENT_RULE = 36L;
  public static final Long CONTENT_ITEM = 37L;
  public static final Long CONTENT_CUSTOM = 38L;
  public static final Long CONTENT_FREEFORM_RULE = 39L;
  public static final Long CONTENT_CONSTANT = 40L;
  public static final Long GROUP_TYPE = 41L;
  @Deprecated
  public static final Long FIXED = 51L;
  /**
   * Declarations are not in numeric order, as ALIAS 90 sits among ids in the 50s, so a new id must
   * be checked against the whole class to avoid reuse.
   */
  @Deprecated
  public static final Long ALIAS = 90L;
  public static final Long INTEGER_KEY = 52L;
  public static final Long STRING_KEY = 53L;
  public static final Long NULL = 57L;
  public static final Long CONTENT_DOCUMENT = 60L;
  public static final Long CONTENT_FOLDER = 61L;
  public static final Long CONTENT_KNOWLEDGE_CENTER = 62L;
  public static final Long CONTENT_COMMUNITY = 63L;
  @Deprecated
  public static final Long RANGE = 72L;
  /**
   * These three break the plus-100 rule: the lists of 200, 201 and 204 are 202, 203 and 205.
   */
  public static final Long PROCESS_MODEL_FOLDER = 200L;
  public static final Long LINKS_CHANNEL_FOLDER = 201L;
  public static final Long TYPE = 204L;


    /*
    * ***************************************************
    * The updated list of "parameterized" types
    * ***************************************************
    */

  public static final Long LIST_OF_DEFERRED = 100L;
  /**
   * For scalar ids 0 to 72 the list id is the scalar id plus 100: INTEGER 1 gives 101 and RANGE 72
   * gives 172.
   */
  public static final Long LIST_OF_INTEGER = 101L;
  public static final Long LIST_OF_DOUBLE = 102L;
  public static final Long LIST_OF_STRING = 103L;
  public static final Long LIST_OF_USERNAME = 104L;
  public static final Long LIST_OF_GROUP = 105L;
  @Deprecated
  public static final Long LIST_OF_CURRENCY = 106L;
  public static final Long LIST_OF_DATE = 107L;
  public static final Long LIST_OF_TIME = 108L;
  public static final Long LIST_OF_TIMESTAMP = 109L;
  @Deprecated
  public static final Long LIST_OF_BINARY = 110L;
  public static final Long LIST_OF_BEAN = 111L;
  public static final Long LIST_OF_FOLDER = 112L;
  public static final Long LIST_OF_DOCUMENT = 113L;
  public static final Long LIST_OF_PORTLET = 114L;
  public static final Long LIST_OF_PAGE = 115L;
  public static final Long LIST_OF_FORUM = 116L;
  public static final Long LIST_OF_DISCUSSION_THREAD = 117L;
  public static final Long LIST_OF_MESSAGE = 118L;
  public static final Long LIST_OF_KNOWLEDGE_CENTER = 119L;
  public static final Long LIST_OF_COMMUNITY = 120L;
  public static final Long LIST_OF_TASK = 121L;
  public static final Long LIST_OF_PROCESS = 122L;
  public static final Long LIST_OF_PROCESS_MODEL = 123L;
  public static final Long LIST_OF_ATTACHMENT = 124L;

  public static final Long LIST_OF_BOOLEAN = 126L;
  public static final Long LIST_OF_USER_OR_GROUP = 127L;
  public static final Long LIST_OF_DOCUMENT_OR_FOLDER = 128L;
  public static final Long LIST_OF_INTERVAL_D_S = 129L;
  public static final Long LIST_OF_NOTE = 131L;
  public static final Long LIST_OF_PASSWORD = 132L;
  public static final Long LIST_OF_EVENT = 133L;
  public static final Long LIST_OF_EMAIL_ADDRESS = 134L;
  public static final Long LIST_OF_EMAIL_RECIPIENT = 135L;
  
  public static final Long LIST_OF_CONTENT_RULE = 136L;
  public static final Long LIST_OF_CONTENT_ITEM = 137L;
  public static final Long LIST_OF_CONTENT_CUSTOM = 138L;
  public static final Long LIST_OF_CONTENT_FREEFORM_RULE = 139L;
  public static final Long LIST_OF_CONTENT_CONSTANT = 140L;
  public static final Long LIST_OF_GROUP_TYPE = 141L;
  @Deprecated
  public static final Long LIST_OF_FIXED = 151L;
  public static final Long LIST_OF_INTEGER_KEY = 152L;
  public static final Long LIST_OF_STRING_KEY = 153L;
  public static final Long LIST_OF_NULL = 157L;
  public static final Long LIST_OF_CONTENT_DOCUMENT = 160L;
  public static final Long LIST_OF_CONTENT_FOLDER = 161L;
  public static final Long LIST_OF_CONTENT_KNOWLEDGE_CENTER = 162L;
  public static final Long LIST_OF_CONTENT_COMMUNITY = 163L;
  @Deprecated
  public static final Long LIST_OF_RANGE = 172L;
  public static final Long LIST_OF_PROCESS_MODEL_FOLDER = 202L;
  public static final Long LIST_OF_LINKS_CHANNEL_FOLDER = 203L;
  public static final Long EXTERNAL_REFERENCE = 78L;
  /**
   * Shares 78 with EXTERNAL_REFERENCE, so an id of 78 alone can't tell scalar from list.
   */
  public static final Long LIST_OF_EXTERNAL_REFERENCE = EXTERNAL_REFERENCE;
  public static final Long EXTERNAL_REFERENCE_WITH_INDICES = 79L;
  /**
   * The pair 79 and 81 is not plus 100, and 81 is also DATA_STORE_ENTITY below.
   */
  public static final Long LIST_OF_EXTERNAL_REFERENCE_WITH_INDICES = 81L;
  public static final Long DATATYPE = 80L;
  /**
   * ID_REFERENCE 88 and this list id 89 are consecutive rather than 100 apart.
   */
  public static final Long LIST_OF_ID_REFERENCE = 89L;

  /**
   * Refers to a {@link com.torneno.suiteapi.type.Datatype} with an assigned internal ID.
   */
  public static final Long ID_REFERENCE = 88L;
  /** @see {@link #DATATYPE} */
  public static final Long DATA_STORE_ENTITY = LIST_OF_EXTERNAL_REFERENCE_WITH_INDICES;
  /** @see {@link #DATATYPE} */
  public static final Long DATA_STORE = 82L;
  /** @see {@link #DATATYPE} */
  public static final Long QUERY_RULE = 83L;
  /** @see {@link #DATATYPE} */
  public static final Long DECISION_TABLE = 84L;
  /** @see {@link #DATATYPE} */
  public static final Long RULE_FOLDER = 85L;
  /** @see {@link #DATATYPE} */
  public static final Long APPLICATION = 86L;
  /** @see {@link #DATATYPE} */
  public static final Long TEMPO_FEED = 87L;
  /** @see {@link #DATATYPE} */
  public static final Long UI_CONTAINER = 208L;

  public static final Long LIST_OF_DATATYPE = 180L;
  /**
   * DATA_STORE_ENTITY takes 81 from LIST_OF_EXTERNAL_REFERENCE_WITH_INDICES, and its list id 181
   * is that shared id plus 100; ids 80 to 87 map to 180 to 187 this way.
   */
  public static final Long LIST_OF_DATA_STORE_ENTITY = 181L;
  public static final Long LIST_OF_DATA_STORE = 182L;
  public static final Long LIST_OF_QUERY_RULE = 183L;
  public static final Long LIST_OF_DECISION_TABLE = 184L;
  public static final Long LIST_OF_RULE_FOLDER = 185L;
  public static final Long LIST_OF_APPLICATION = 186L;
  public static final Long LIST_OF_TEMPO_FEED = 187L;
  public static final Long LIST_OF_TYPE = 205L;

  /**
   * DICTIONARY 94 through VARIANT 97 pair with list ids 194 to 197 by plus 100; LIST 93 and ARRAY
   * 92 have no list constant here.
   */
  public static final Long VARIANT = 97L;
  public static final Long UNION = 96L;
  public static final Long RECORD = 95L;
  public static final Long DICTIONARY = 94L;
  /**
   * When a list type's base equals this id, populateDirectReferences leaves the base out of the
   * references it collects.
   */
  public static final Long LIST = 93L;
  @Deprecated
  public static final Long ARRAY = 92L;

  /**
   * The int ids are 188 plus offsets 1 to 5, giving 189 to 193, the same numbers as EVENT_ID to
   * LIST_OF_SAVE below; those Long values are literals, so changing 188 here moves only the ints.
   */
  private static final int INTEGER_EVENT_ID = 188;
  private static final int INTEGER_LIST_OF_EVENT_ID = INTEGER_EVENT_ID + 1;
  private static final int INTEGER_START_EVENT_ID = INTEGER_EVENT_ID + 2;
  private static final int INTEGER_LIST_OF_START_EVENT_ID = INTEGER_EVENT_ID + 3;
  /**
   * 188 + 4 = 192, equal to SAVE, and the only int id that is public.
   */
  public static final int INTEGER_SAVE = INTEGER_EVENT_ID + 4;
  private static final int INTEGER_LIST_OF_SAVE = INTEGER_EVENT_ID + 5;
  /**
   * 194 to 197 come after LIST_OF_SAVE 193 numerically, though they are declared before it.
   */
  public static final Long LIST_OF_DICTIONARY = 194L;
  public static final Long LIST_OF_RECORD = 195L;
  public static final Long LIST_OF_UNION = 196L;
  public static final Long LIST_OF_VARIANT = 197L;
  public static final Long EVENT_ID = 188L;
  public static final Long LIST_OF_EVENT_ID = 189L;
  public static final Long START_EVENT_ID = 190L;
  public static final Long LIST_OF_START_EVENT_ID = 191L;
  public static final Long SAVE = 192L;
  public static final Long LIST_OF_SAVE = 193L;
  /**
   * From here each scalar id is followed by its list id, as in 212 and 213. The ranges 224 to 225,
   * 228 to 237, 240 to 251 and 254 to 263 have no constant in this class.
   */
  public static final Long SAFE_URI = 212L;
  public static final Long LIST_OF_SAFE_URI = 213L;
  public static final Long CHART_COLOR = 214L;
  public static final Long LIST_OF_CHART_COLOR = 215L;
  public static final Long RECORD_REFERENCE = 216L;
  public static final Long LIST_OF_RECORD_REFERENCE = 217L;
  public static final Long TASK_REPORT = 218L;
  public static final Long LIST_OF_TASK_REPORT = 219L;
  public static final Long TEMPO_REPORT = 220L;
  public static final Long LIST_OF_TEMPO_REPORT = 221L;
  public static final Long ENCRYPTED_TEXT = 222L;
  public static final Long LIST_OF_ENCRYPTED_TEXT = 223L;
  public static final Long DECRYPTED_TEXT = 226L;
  public static final Long LIST_OF_DECRYPTED_TEXT = 227L;
  public static final Long EXPRESSION = 238L;
  public static final Long LIST_OF_EXPRESSION = 239L;
  public static final Long MAP = 252L;
  public static final Long LIST_OF_MAP = 253L;
  /**
   * 264 and 265 are the highest ids here; a new id must also avoid the aliased values above, such
   * as 78 and 81.
   */
  public static final Long RICH_TEXT = 264L;
  public static final Long LIST_OF_RICH_TEXT = 265L;
}
