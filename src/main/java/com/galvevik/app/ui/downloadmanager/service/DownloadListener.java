package com.galvevik.app.ui.downloadmanager.service;

import java.util.UUID;

/**
 * What the scheduler tells the download service about the downloads it runs.
 */
public interface DownloadListener {

    /** A download has started. */
    void a();

    /** A download has ended, whatever the outcome (it is told after {@link #c} for a failure). */
    void b();

    /** The download failed for the reason given. */
    void c(UUID downloadId, String downloadName, Throwable reason);
}
