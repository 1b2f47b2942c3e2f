package com.galvevik.app.ui.downloadmanager.core.exception;

/**
 * Carries the HTTP response status code
 */
public class HttpException extends Exception {

    /**
     * Kept apart from the message so callers can branch on the code, for example 404 versus 503,
     * without parsing text.
     */
    public final int statusCode;

    public HttpException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
