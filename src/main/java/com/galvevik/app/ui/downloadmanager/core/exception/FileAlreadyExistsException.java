package com.galvevik.app.ui.downloadmanager.core.exception;

/**
 * Thrown when file already exists
 */
public class FileAlreadyExistsException extends Exception {
}
