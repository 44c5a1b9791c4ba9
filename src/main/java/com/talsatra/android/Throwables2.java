package com.talsatra.android;

import com.talsatra.android.model.TalsatraServerException;
import com.talsatra.android.service.WebAuthResponseException;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;

import com.google.common.base.Throwables;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

/**
 * Tests on exceptions and their causes (the RestTemplate wraps I/O errors), and the message to show for one.
 */
public final class Throwables2 {

    private Throwables2() {
    }

    /**
     * The title and message to show for a failed request.
     */
    public static class ServerMessage {
        private final String title;
        private final String message;

        public ServerMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }

    private static <T extends Throwable> T find(Throwable t, Class<T> type) {
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            if (type.isInstance(cause)) {
                return type.cast(cause);
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return null;
    }

    /**
     * True when the exception, or one of its causes, is an HTTP error with one of the given statuses.
     */
    public static boolean isStatusCode(Throwable t, HttpStatus... statuses) {
        HttpStatusCodeException e = find(t, HttpStatusCodeException.class);
        if (e != null) {
            for (HttpStatus status : statuses) {
                if (e.getStatusCode() == status) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isTimeoutException(Throwable t) {
        return find(t, SocketTimeoutException.class) != null;
    }

    public static boolean isConnectionException(Throwable t) {
        return find(t, ConnectException.class) != null || find(t, UnknownHostException.class) != null
                || find(t, NoRouteToHostException.class) != null;
    }

    public static boolean isSSLHandshakeException(Throwable t) {
        // The account validation casts the root cause: a handshake refused over the server's certificate chain.
        return find(t, SSLHandshakeException.class) != null
                && Throwables.getRootCause(t) instanceof CertPathValidatorException;
    }

    public static boolean isWebAuthResponseException(Throwable t) {
        return find(t, WebAuthResponseException.class) != null;
    }

    /**
     * The server wants the user to sign in again (401, a web login page or an in-app browser login).
     */
    public static boolean isAuthenticationException(Throwable t) {
        return find(t, InAppBrowserAuthResponseException.class) != null || isWebAuthResponseException(t)
                || isStatusCode(t, HttpStatus.UNAUTHORIZED);
    }

    public static ServerMessage getErrorMessage(Exception e) {
        TalsatraServerException serverException = find(e, TalsatraServerException.class);
        if (serverException != null) {
            return new ServerMessage(serverException.getTitle(), serverException.getMessage());
        }
        HttpStatusCodeException statusException = find(e, HttpStatusCodeException.class);
        if (statusException != null) {
            return new ServerMessage(statusException.getStatusText(), statusException.getMessage());
        }
        return new ServerMessage(null, e.getMessage());
    }
}
