package com.galvevik.app.ui.downloadmanager.core.exception;

/**
 * Thrown when url normalize exception throws
 */
public class NormalizeUrlException extends Exception {

    /**
     * The message is fixed. initCause is allowed here because super(String) leaves the cause
     * unset, and it may be set only once.
     */
    public NormalizeUrlException(Exception e) {
        super("Cannot normalize URL");
        initCause(e);
    }
}
