package com.talsatra.android;

import android.app.Application;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Date parsing (RFC 3339 as the server sends it) and formatting for display.
 */
public class Dates {

    public static final TimeZone TIMEZONE_GMT = TimeZone.getTimeZone("GMT");

    private final Application application;

    @Inject
    public Dates(Application application) {
        this.application = application;
    }

    /**
     * Parses e.g. "2020-05-01T10:15:30Z", "2020-05-01T10:15:30.123+02:00"; null when the text is not such a date.
     */
    public static Date parseRFC3339Date(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim().replaceFirst("[zZ]$", "+0000").replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        String pattern = value.indexOf('.') > 0 ? "yyyy-MM-dd'T'HH:mm:ss.SSSZ" : "yyyy-MM-dd'T'HH:mm:ssZ";
        value = value.replaceFirst("\\.(\\d+)", ".$1\\0\\0").replaceFirst("\\.(\\d{3})\\d*", ".$1");
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TIMEZONE_GMT);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A date with its year and without time, in the device's locale.
     */
    public String getDateWithYearNoTimeFormat(long millis) {
        return DateUtils.formatDateTime(application, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * How long ago (or until) the date is, relative to now, e.g. "5 minutes ago".
     */
    public String getRelativeTime(Date date, Calendar now) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
