/** Stand-in for the ExoPlayer IMA extension's ImaServerSideAdInsertionMediaSource: never built here. */
package com.google.android.exoplayer2.ext.ima;

/**
 * A media source of streams with ads inserted by the server; the app builds none.
 */
public final class ImaServerSideAdInsertionMediaSource {

    private ImaServerSideAdInsertionMediaSource() {
    }
}
