/*
 * Holds string keys and numeric codes shared by the screens of this package and others. The
 * top-level members are mostly Intent extra key names, plus opacity levels for enabled and
 * disabled views and drawables. Nested static classes group keys and request codes by area: chart
 * drilldown, image viewer, passcode, incoming links, permissions, web sign-in headers, cookies and
 * URL parts, React Native results, and notifications. There are no methods. Every member is a
 * static final primitive or String literal, so Java inlines the value into each class that reads
 * it.
 */
package com.talsatra.android.ui;

public class ApplicationConstants {

    /**
     * A sender and a receiver must use the same constant, since the string is the key in the
     * Intent's Bundle. A constant's name and its value can differ: EXTRA_ENTRY_UPDATED carries
     * "COMMENT_WAS_POSTED". Matching a key seen at runtime to its constant therefore needs the
     * value, not the name.
     */
    public static final String EXTRA_ENTRY_ID = "ENTRY_ID";
    public static final String EXTRA_ENTRY_COMMENT_URL = "ENTRY_COMMENT_URL";
    public static final String EXTRA_ENTRY_UPDATE_URL = "ENTRY_UPDATE_URL";
    public static final String EXTRA_ENTRY_DETAILS_URL = "ENTRY_DETAILS_URL";
    public static final String EXTRA_USERNAME = "USERNAME";
    public static final String EXTRA_ENTRY_UPDATED = "COMMENT_WAS_POSTED";
    public static final String EXTRA_MESSAGE_POSTED = "MESSAGE_WAS_POSTED";
    public static final String EXTRA_SEND_MESSAGE_TYPE = "SEND_MESSAGE_TYPE";
    public static final String EXTRA_ENTRY_OPEN_CASE_URL = "OPEN_CASE_URL";
    public static final String EXTRA_ACCOUNT_ID = "ACCOUNT_ID";
    public static final String EXTRA_ACCOUNT = "ACCOUNT";
    public static final String EXTRA_ERROR_DIALOG_TITLE = "ERROR_DIALOG_TITLE";
    public static final String EXTRA_NEEDS_REFRESH = "NEEDS_REFRESH";
    public static final String EXTRA_FORM_MARKED_FOR_REFRESH = "FORM_MARKED_FOR_REFRESH";
    // if I am doing a search with REST, then this is the specific search term url
    public static final String EXTRA_RECORD_SEARCH_URL = "RECORD_SEARCH";
    public static final String EXTRA_REPORT_SEARCH_URL = "REPORT_SEARCH_URL";
    public static final String EXTRA_RECORD_LIST_URL = "RECORD_LIST_URL";
    public static final String EXTRA_RECORD_FACETS = "RECORD_FACETS";
    /**
     * Unlike most values here, this one repeats the EXTRA_ prefix inside the string itself.
     */
    public static final String EXTRA_RECORD_FACET_OPTIONS = "EXTRA_RECORD_FACET_OPTIONS";
    /**
     * These are package-private, so only classes in com.talsatra.android.ui can read these keys.
     */
    static final String EXTRA_RECORD_FACET_POSITION = "EXTRA_RECORD_FACET_POSITION";
    static final String EXTRA_RECORD_FACET = "EXTRA_RECORD_FACET";
    public static final String EXTRA_RECORD_UPDATED_FACETS = "UPDATED_RECORD_FACETS";
    public static final String EXTRA_RECORD_TYPE_NAME = "RECORD_TYPE_NAME";
    public static final String EXTRA_RECORD_DASHBOARD_URL_STUB = "RECORD_DASHBOARD_URL_STUB";
    public static final String EXTRA_CHART_DETAILS_DYNAMIC_LINK_COMPONENT_ID = "DYNAMIC_LINK_IN_CHART";
    public static final String EXTRA_GRID_ITEM_DETAILS_DYNAMIC_LINK_COMPONENT_ID = "DYNAMIC_LINK";
    public static final String EXTRA_GRID_ROW = "GRID_ROW";

    /**
     * Keys for form screens; each has a distinct value, so one Intent can carry any mix of them
     * without one overwriting another.
     */
    public static final String EXTRA_FORM_NAME = "FORM_NAME";
    public static final String EXTRA_FORM_ACTIVITY_FORM_URL = "FORM_URL";
    public static final String EXTRA_FORM_ACTIVITY_IS_ACTION = "IS_ACTION";
    public static final String EXTRA_FORM_ACTIVITY_IS_CHAINING = "IS_CHAINING";
    public static final String EXTRA_FORM_SUBMITTED = "FORM_SUBMITTED";
    public static final String EXTRA_FORM_PENDING_SUBMISSION = "PENDING_SUBMISSION";
    public static final String EXTRA_FORM_OFFLINE_ENABLED = "FORM_OFFLINE_ENABLED";
    public static final String EXTRA_FORM_USE_REACT = "USE_REACT";
    public static final String EXTRA_FORM_WAS_SAVED_TASK = "WAS_SAVED_TASK";
    /**
     * The UUID and the UUID-to-delete keys differ, so a single Intent can hold both values at
     * once.
     */
    public static final String EXTRA_FORM_ACTIVITY_OFFLINE_UUID = "FORM_UUID";
    public static final String EXTRA_FORM_ACTIVITY_OFFLINE_UUID_TO_DELETE = "FORM_UUID_TO_DELETE";

    // form item (display only) specific things
    public static final String EXTRA_READONLY_URI = "READONLY_DETAIL_URL";
    public static final String EXTRA_READONLY_NAME = "READONLY_NAME";
    public static final String EXTRA_READONLY_REEVAL_URI = "READONLY_REEVAL_URI";
    public static final String EXTRA_READONLY_UI_CONFIG_JSON = "READONLY_UI_CONFIG_JSON";
    public static final String EXTRA_READONLY_PICKER_COMPONENT_STATE = "READONLY_PICKER_COMPONENT_STATE";
    public static final String EXTRA_READONLY_REACT_CONTENT_TYPE = "READONLY_REACT_CONTENT_TYPE";

    // extras for form element picker
    public static final String EXTRA_FORM_ELEMENT_PICKED_ITEM = "PICKED_ITEM";
    public static final String EXTRA_FORM_ELEMENT_PICKED_PEOPLE = "PICKED_PEOPLE";
    public static final String EXTRA_FORM_ELEMENT_PICKER_DEFAULT_ITEMS = "DEFAULT_ITEMS";
    public static final String EXTRA_FORM_ELEMENT_PICKER_URI = "SUGGEST_URL";
    public static final String EXTRA_FORM_ELEMENT_PICKER_PLACEHOLDER = "PLACEHOLDER";
    public static final String EXTRA_FORM_ELEMENT_PICKER_TEXT_HINT = "SUGGEST_HINT_ID";
    public static final String EXTRA_FORM_ELEMENT_REMOVE_EVERYONE = "REMOVE_EVERYONE_GROUP";
    public static final String EXTRA_MULTI_COLUMN_PICKER_SUPPORT = "MULTI_COLUMN_PICKER_SUPPORT";

    public static final String EXTRA_ACCOUNT_CHANGED = "ACCOUNT_CHANGED";
    public static final String EXTRA_ACCOUNTS_MODE = "ACCOUNTS_MODE";
    public static final String EXTRA_KIOSK_MODE = "EXTRA_KIOSK_MODE";
    public static final String EXTRA_ACCOUNTS_UPDATED_ID = "ACCOUNT_UPDATED_ID";
    public static final String EXTRA_ACCOUNTS_UPDATE_TYPE = "ACCOUNTS_UPDATE_TYPE";
    /**
     * This value is camelCase while most are upper case; Bundle keys are case sensitive, so
     * "searchQuery" and "SEARCHQUERY" would be separate extras.
     */
    public static final String EXTRA_SEARCH_QUERY_STRING = "searchQuery";

    // extras for navigating within the dashboard view
    public static final String EXTRA_SITE_PAGE = "SITE_PAGE";

    public static final String EXTRA_FORCE_UPDATE = "EXTRA_FORCE_UPDATE";

    public static final String EXTRA_ENTRY_POST_SELECTED_GROUP = "ENTRY_POST_SELECTED_GROUP";
    public static final String EXTRA_ENTRY_POST_SELECTED_GROUPS = "ENTRY_POST_SELECTED_GROUPS";
    public static final String EXTRA_ENTRY_DEFAULT_TAB_TAG = "ENTRY_DEFAULT_TAB";
    public static final String EXTRA_ENTRY_COMMENT_TYPE = "ENTRY_COMMENT_TYPE";

    public static final String EXTRA_RECORD_REFERENCE = "recordReference";

    /**
     * Float levels use the 0 to 1 alpha scale and int levels the 0 to 255 scale, topped by
     * MAX_DRAWABLE_OPACITY. The disabled pair match: 0.45 × 255 = 114.75, so 114 dims a drawable
     * about as much as 0.45 dims a view.
     */
    public static final float OPACITY_VIEW_ENABLED = 1.0f;
    public static final float OPACITY_VIEW_DISABLED = 0.45f;
    public static final int OPACITY_DRAWABLE_ENABLED = 255;
    public static final int OPACITY_DRAWABLE_DISABLED = 114;
    public static final int MAX_DRAWABLE_OPACITY = 255;

    public static final String EXTRA_PENDING_ACTION_REFRESH = "PENDING_ACTION_REFRESH";
    /**
     * A plain value rather than an extra key name.
     */
    public static final String DEFAULT_RECORD_DASHBOARD = "summary";

    /**
     * The nested classes scope short names such as EXTRA_TITLE under a group. The string itself,
     * "TITLE", is not prefixed, so it still shares the one key space of any Intent it is put into.
     */
    public static class ChartDrilldown {
        public static final String EXTRA_TITLE = "TITLE";
        public static final String EXTRA_CHART_COMPONENT = "CHART_COMPONENT";
    }

    public static class ImageViewer {
        public static final String EXTRA_IMAGE_LIST = "IMAGES";
        public static final String EXTRA_START_IMAGE = "START_IMAGE";
    }

    public static class Passcode {
        public static final String IN_MODE = "passcodeLockMode";
    }

    public static class LinksToApplication {
        public static final String EXTRA_LINK_COMING_FROM_TALSATRA_SERVER = "LINK_COMING_FROM_TALSATRA_SERVER";
        public static final String EXTRA_LINK_TO_APP_PROCESSED = "LINK_PROCESSED";
        /**
         * Package-private, like EXTRA_NEW_ACCOUNT below, so only classes in
         * com.talsatra.android.ui can read it.
         */
        static final String EXTRA_ON_ACTIVITY_RESULT_HANDLED = "ON_ACTIVITY_RESULT_HANDLED";
        public static final String EXTRA_FROM_EXTERNAL_LINK = "FROM_EXTERNAL_LINK";
        /**
         * Unlike the other EXTRA_ members this is an int, not a key string.
         */
        static final int EXTRA_NEW_ACCOUNT = 23;
    }

    /**
     * The codes 1 to 8 are all distinct, so a result carrying one of them can be matched to
     * exactly one request.
     */
    public static class Permission {
        public static final int ACCESS_FINE_LOCATION = 1;
        public static final int CAMERA_PHOTO = 2;
        public static final int CAMERA_BARCODE = 3;
        public static final int CAMERA_VIDEO = 4;
        public static final int WRITE_EXTERNAL_STORAGE = 5;
        public static final int WRITE_EXTERNAL_STORAGE_PHOTO = 6;
        public static final int WRITE_EXTERNAL_STORAGE_VIDEO = 7;
        public static final int SYSTEM_ALERT_WINDOW = 8;
    }

    /**
     * Header names, a query parameter key and value, URL suffixes and cookie names used in web
     * sign-in. AUTH_URL_SUFFIX has no slash, while LOG_OUT_URL_SUFFIX starts with one and
     * REMEMBER_ME_URL_SUFFIX has one at each end. So the three cannot all be appended to the same
     * base string in the same way.
     */
    public static class WebAuth {
        public static final String CSRF_TOKEN_REQUEST_KEY = "X-TALSATRA-CSRF-TOKEN";
        public static final String X_REMEMBER_ME_ENABLED = "X-RememberMeEnabled";

        public static final String SIGNIN_PARAMETER_KEY = "signin";
        public static final String ENV_PARAMETER_KEY = "talsatra_environment";
        public static final String ENV_PARAMETER_VALUE = "tempo";

        public static final String AUTH_URL_SUFFIX = "auth";
        public static final String LOG_OUT_URL_SUFFIX = "/logout";
        public static final String REMEMBER_ME_URL_SUFFIX = "/tempo/";

        public static final String JSESSIONID_COOKIE = "JSESSIONID";
        public static final String CSRF_TOKEN_COOKIE = "__talsatraCsrfToken";
        public static final String CSRF_TOKEN_MULTIPART_COOKIE = "__talsatraMultipartCsrfToken";
    }

    public static class ReactNative {
        /**
         * Codes 7601 to 7603 are consecutive and lie well away from the 1 to 8 range in Permission
         * and the 1 to 2 range in Notifications.
         */
        public static final int BARCODE_REQUEST_CODE = 7601;
        public static final int INTENT_AUTH_FAILED_EDIT_ACCOUNT = 7602;
        public static final int FILE_PICKER_REQUEST_CODE = 7603;

    }

    public static class Notifications {
        /**
         * FAILED_PENDING_ACTION and FAILED_PENDING_ACTION_REQUEST_CODE both equal 1 but are
         * separate constants, so either can change without the other.
         */
        public static final int FAILED_PENDING_ACTION = 1;
        public static final int FAILED_PENDING_ACTION_REQUEST_CODE = 1;
        public static final int PUSH_NOTIFICATION_REQUEST_CODE = 2;
        public static final String EXTRA_USER = "EXTRA_USER";
    }

}
