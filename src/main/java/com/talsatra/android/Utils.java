package com.talsatra.android;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class Utils {

    private static SparseIntArray taskResourceIcons;
    private static Typeface fontAwesome;

    /**
     * Counts 1 to 19 get their own icon; every other value, including 0, negatives and 20 or more,
     * falls back to the 20plus icon.
     */
    public static int getTaskCountResourceId(int count) {
        // The map is built once, on first use, and kept for the life of the process.
        if (taskResourceIcons == null) {
            taskResourceIcons = new SparseIntArray(19);
            taskResourceIcons.put(1, R.drawable.ic_task_count_1);
            taskResourceIcons.put(2, R.drawable.ic_task_count_2);
            taskResourceIcons.put(3, R.drawable.ic_task_count_3);
            taskResourceIcons.put(4, R.drawable.ic_task_count_4);
            taskResourceIcons.put(5, R.drawable.ic_task_count_5);
            taskResourceIcons.put(6, R.drawable.ic_task_count_6);
            taskResourceIcons.put(7, R.drawable.ic_task_count_7);
            taskResourceIcons.put(8, R.drawable.ic_task_count_8);
            taskResourceIcons.put(9, R.drawable.ic_task_count_9);
            taskResourceIcons.put(10, R.drawable.ic_task_count_10);
            taskResourceIcons.put(11, R.drawable.ic_task_count_11);
            taskResourceIcons.put(12, R.drawable.ic_task_count_12);
            taskResourceIcons.put(13, R.drawable.ic_task_count_13);
            taskResourceIcons.put(14, R.drawable.ic_task_count_14);
            taskResourceIcons.put(15, R.drawable.ic_task_count_15);
            taskResourceIcons.put(16, R.drawable.ic_task_count_16);
            taskResourceIcons.put(17, R.drawable.ic_task_count_17);
            taskResourceIcons.put(18, R.drawable.ic_task_count_18);
            taskResourceIcons.put(19, R.drawable.ic_task_count_19);
        }

        return taskResourceIcons.get(count, R.drawable.ic_task_count_20plus);
    }

    /**
     * Returns true if a string is null or consists solely of whitespace.
     */
    public static boolean isStringBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        if (strLen != 0) {
            for (int i = 0; i < strLen; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isTypedValueOfType(Object object, Long type) {
        return object instanceof TypedValue && type.equals(((TypedValue) object).getInstanceType());
    }

    /**
     * An empty STRING value counts as null, but a whitespace-only string does not.
     */
    public static boolean isTypedValueNull(TypedValue value) {
        return value == null || (isTypedValueOfType(value, TalsatraTypeLong.STRING) && "".equals(value.getValue()));
    }

    /**
     * The parsed JSON must be a TypedValue, or the cast fails; a value that isn't a CDT throws
     * IllegalArgumentException.
     */
    public static AbstractCdt createCdt(String json, TypeService typeService) throws RuntimeException {
        Object object = CdtModelFactory.create(
                getIsTypedValue((TypedValue) JsonConverter.fromJson(json, new JsonContext(typeService)),
                        typeService),
                typeService);
        if (object != null && object instanceof AbstractCdt) {
            return (AbstractCdt) object;
        } else {
            throw new IllegalArgumentException("JSON model is not an Abstract CDT");
        }
    }

    /**
     * Computes the length of the longest space-separated word.
     * @param str the string to check.
     * @return the length of the maximum string in the given string.
     */
    public static int getMaximumWordLength(String str) {
        int maximumLength = 0;
        if (str != null) {
            // Splits on single spaces only, so tabs and newlines stay inside a word. Runs of
            // spaces give empty pieces that never raise the maximum: "ab  cde" gives 3. Null gives
            // 0.
            String[] txt = str.split(" ");
            for (int i = 0, length = txt.length; i < length; i++) {
                int l = txt[i].length();
                if (l > maximumLength) {
                    maximumLength = l;
                }
            }
        }

        return maximumLength;
    }

    /**
     * Per Highcharts - Utility method for ensuring backslashes and single quotes in the String are not used as an escape.
     * Used when escaping JavaScript before putting the string in the configuration.
     *
     * @param value String to escape
     * @return the highcharts encoded string
     */
    public static String highchartsEncode(String value) {
        return highchartsEncode(value, false);
    }

    /**
     * Per Highcharts - Utility method for ensuring backslashes and single quotes in the String are not used as an escape.
     * Used for text going into the chart before JSON escaping.
     *
     * @param value String to escape
     * @return the highcharts encoded string
     */
    public static String highchartsEncodePreJson(String value) {
        return highchartsEncode(value, true);
    }

    /**
     * Angle brackets always become entities. Quotes and backslashes are escaped only when
     * preJsonEncode is false, as JSON encoding escapes them later: a'b\ becomes a\'b\\ in plain
     * mode and stays a'b\ before JSON. A null value throws.
     */
    private static String highchartsEncode(String value, boolean preJsonEncode) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\'':
                    if (preJsonEncode) {
                        sb.append("'");
                    } else {
                        sb.append("\\'");
                    }
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '\\':
                    if (preJsonEncode) {
                        sb.append("\\");
                    } else {
                        sb.append("\\\\");
                    }
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Utility method that gets the y-offest of the provided view on the screen.
     *
     * @param view the view to get the dynamic y-offset on screen
     * @return an integer containing the y-offset on screen that the view is positioned at
     */
    public static int getViewYPositionOnScreen(View view) {
        int[] screenPos = new int[2];
        view.getLocationOnScreen(screenPos);
        // Index 1 holds the y coordinate; index 0 holds x.
        return screenPos[1];
    }

    public static IsTypedValue getIsTypedValue(final TypedValue tv, final ExtendedDataTypeProvider typeProvider) {
        // The datatype is looked up from tv each time datatype() is called; nothing is computed in
        // advance.
        return new IsTypedValue() {
            public Datatype datatype() {
                return typeProvider.getType(tv.getInstanceType());
            }

            public Object value() {
                return tv.getValue();
            }
        };
    }

    /**
     * Utility method that parses the filename and extension from the contentDisposition header value.
     *
     * @param header the value of the contentDisposition header
     * @return a Filename containing the filename and extension
     */
    public static Filename parseContentDisposition(String header) {
        // Only the first quoted filename is read, and a header lacking either the opening or the
        // closing quote throws IllegalArgumentException.
        int filenameIndex = header.indexOf("filename=\"");
        if (filenameIndex == -1) {
            throw new IllegalArgumentException();
        }
        filenameIndex += "filename=\"".length();
        int lastIndex = header.indexOf("\"", filenameIndex);
        if (lastIndex == -1) {
            throw new IllegalArgumentException();
        }

        String filenameWithExtension = header.substring(filenameIndex, lastIndex);
        int lastPeriodIndex = filenameWithExtension.lastIndexOf('.');

        // No dot, or only a leading dot, means no extension: ".profile" stays whole with a null
        // extension. "a.b.pdf" gives "a.b" and "pdf"; a trailing dot gives an empty extension.
        if (lastPeriodIndex < 1) {
            return new Filename(filenameWithExtension, null);
        }
        return new Filename(filenameWithExtension.substring(0, lastPeriodIndex),
                filenameWithExtension.substring(lastPeriodIndex + 1));
    }

    public static URI androidUriToJavaUri(Uri uri) {
        try {
            return new URI(uri.toString());
        } catch (URISyntaxException e) {
            // A string that java.net.URI rejects yields null, so callers must handle it.
            return null;
        }
    }

    public static class Filename {
        private final String name;
        private final String extension;

        public Filename(String name, String extension) {
            this.name = name;
            this.extension = extension;
        }

        public String getName() {
            return name;
        }

        public String getExtension() {
            return extension;
        }
    }

    public static Uri prepareUriForBrowser(Uri uri) {
        Preconditions.checkNotNull(uri, "URI cannot be null.");
        return isStringBlank(uri.getScheme()) ? Uri.parse("http://" + uri.toString()) : uri;
    }

    /**
     * Walks up the superclass chain, so the list holds the class's own fields before inherited
     * ones. Recursion ends when getSuperclass returns null.
     */
    public static ArrayList<Field> getAllFieldsWithAnnotation(Class<?> clazz, Class<? extends Annotation> annotationClass) {
        ArrayList<Field> fieldList = Lists.newArrayList();
        Field[] fields = clazz.getDeclaredFields();

        for (Field field : fields) {
            if (field.getAnnotation(annotationClass) != null) {
                fieldList.add(field);
            }
        }
        if (clazz.getSuperclass() != null) {
            fieldList.addAll(getAllFieldsWithAnnotation(clazz.getSuperclass(), annotationClass));
        }
        return fieldList;
    }

    public static Typeface getFontAwesome(Context context) {
        // Cached after the first successful load; if loading returns null, the next call tries
        // again.
        if (fontAwesome == null) {
            fontAwesome = ResourcesCompat.getFont(context, R.font.fontawesome);
        }
        return fontAwesome;
    }

    /**
     * Returns the string representation of the color minus the alpha byte. eg: #RRGGBB
     * @param color A Color including the alpha byte (ie: 0xAARRGGBB)
     * @return A string representation of the color (ie: #RRGGBB)
     */
    public static String colorToHexString(int color) {
        // The mask drops alpha and %06X zero-pads: 0x80FF8000 gives "#FF8000", 0xFF0000FF gives
        // "#0000FF".
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * In Android, the request codes must be 65535-maximum
     * @param resourceId the resourceId to convert into a request code
     * @return a request code between 0 and 65535
     */
    public static int toRequestId(int resourceId) {
        // Keeps only the low 16 bits, so 0x7F0A0123 becomes 0x0123 (291). Two ids with the same
        // low bits map to the same code.
        return resourceId & 0xFFFF;
    }

    /**
     * The request code for a user's filters;
     */
    public static final int REQUEST_FILTERS = toRequestId(R.id.user_filters_request);
}
