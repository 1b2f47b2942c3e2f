package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

/**
 * Stand-in for the DefaultAnalyticsCollector of the ExoPlayer copy AppLovin's SDK bundles, under
 * its shrunk name: the bodies of its event lambdas, each telling one listener of one event through
 * ExoPlayer's own AnalyticsListener callback.
 */
public final class a_2 {

    private a_2() {
    }

    /** Tells the listener that a seek started. */
    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.onSeekStarted(eventTime.eventTime);
    }

    /** Tells the listener that the audio sink failed. */
    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onAudioSinkError(eventTime.eventTime, error);
    }

    /** Tells the listener that the player was released. */
    public static void p(b_2.a_2 eventTime, b_2 listener) {
        listener.onPlayerReleased(eventTime.eventTime);
    }

    /** Tells the listener that the audio renderer was enabled, with its decoder counters. */
    public static void s(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.onAudioEnabled(eventTime.eventTime, counters.counters);
    }

    /** Tells the listener that an audio decoder was set up, when and in how long. */
    public static void t(b_2.a_2 eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs, b_2 listener) {
        listener.onAudioDecoderInitialized(eventTime.eventTime, decoderName, initializedTimestampMs,
                initializationDurationMs);
    }

    /** Tells the listener that the first frame was rendered to output. */
    public static void z(b_2.a_2 eventTime, Object output, long renderTimeMs, b_2 listener) {
        listener.onRenderedFirstFrame(eventTime.eventTime, output, renderTimeMs);
    }

    /** Tells the listener that a load started. */
    public static void J(b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData, b_2 listener) {
        listener.onLoadStarted(eventTime.eventTime, loadEventInfo.info, mediaLoadData.data);
    }

    /** Tells the listener whether the player is playing now. */
    public static void O(b_2.a_2 eventTime, boolean isPlaying, b_2 listener) {
        listener.onIsPlayingChanged(eventTime.eventTime, isPlaying);
    }

    /** Tells the listener of the media's new metadata. */
    public static void V(b_2.a_2 eventTime, ac_2 mediaMetadata, b_2 listener) {
        listener.onMediaMetadataChanged(eventTime.eventTime, mediaMetadata.metadata);
    }

    /** Tells the listener of the new playback state. */
    public static void X(b_2.a_2 eventTime, int state, b_2 listener) {
        listener.onPlaybackStateChanged(eventTime.eventTime, state);
    }

    /** Tells the listener of the new repeat mode. */
    public static void Z(b_2.a_2 eventTime, int repeatMode, b_2 listener) {
        listener.onRepeatModeChanged(eventTime.eventTime, repeatMode);
    }

    /** Tells the listener of timed metadata read from the stream. */
    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.onMetadata(eventTime.eventTime, metadata.metadata);
    }

    /** Tells the listener of the new playback parameters. */
    public static void g0(b_2.a_2 eventTime, ak_2 playbackParameters, b_2 listener) {
        listener.onPlaybackParametersChanged(eventTime.eventTime, playbackParameters.parameters);
    }

    /** Tells the listener that the format of the media being loaded changed. */
    public static void h0(b_2.a_2 eventTime, m_2 mediaLoadData, b_2 listener) {
        listener.onDownstreamFormatChanged(eventTime.eventTime, mediaLoadData.data);
    }
}
