package com.talsatra.android.service;

import org.springframework.http.HttpHeaders;

/**
 * Why a request is made (the user in the foreground, a user request, a scheduled job or a check
 * before submission), sent to the server as request headers for its logs.
 */
public final class LoggingContext {

    static final String HEADER_TRIGGER = "X-Talsatra-Request-Trigger";
    static final String HEADER_MINUTES_SINCE_LAST_REQUEST = "X-Talsatra-Minutes-Since-Last-Request";

    private final String trigger;
    private final Integer minutesSinceLastRequest;

    private LoggingContext(String trigger, Integer minutesSinceLastRequest) {
        this.trigger = trigger;
        this.minutesSinceLastRequest = minutesSinceLastRequest;
    }

    public static LoggingContext foreground() {
        return new LoggingContext("foreground", null);
    }

    public static LoggingContext requested() {
        return new LoggingContext("requested", null);
    }

    public static LoggingContext scheduled() {
        return new LoggingContext("scheduled", null);
    }

    public static LoggingContext presubmission() {
        return new LoggingContext("presubmission", null);
    }

    public LoggingContext withMinutesSinceLastRequest(Integer minutes) {
        return new LoggingContext(trigger, minutes);
    }

    public void addToHeaders(HttpHeaders headers) {
        headers.set(HEADER_TRIGGER, trigger);
        if (minutesSinceLastRequest != null) {
            headers.set(HEADER_MINUTES_SINCE_LAST_REQUEST, String.valueOf(minutesSinceLastRequest));
        }
    }
}
