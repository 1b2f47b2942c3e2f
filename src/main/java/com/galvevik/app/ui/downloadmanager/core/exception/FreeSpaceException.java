package com.galvevik.app.ui.downloadmanager.core.exception;

/**
 * Thrown when no enough space
 */
public class FreeSpaceException extends Exception {
}
