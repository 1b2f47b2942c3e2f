package com.applovin.exoplayer2.h;

import android.net.Uri;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ProgressiveMediaExtractor of the ExoPlayer copy AppLovin's SDK bundles, under
 * its shrunk name: hands each call on to one of ExoPlayer's own progressive media extractors.
 */
public class s_2 implements ProgressiveMediaExtractor {

    /** The extractor that does the work. */
    public final ProgressiveMediaExtractor extractor;

    public s_2(ProgressiveMediaExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public void init(DataReader dataReader, Uri uri, Map<String, List<String>> responseHeaders,
            long position, long length, ExtractorOutput output) throws IOException {
        extractor.init(dataReader, uri, responseHeaders, position, length, output);
    }

    @Override
    public void release() {
        extractor.release();
    }

    @Override
    public void disableSeekingOnMp3Streams() {
        extractor.disableSeekingOnMp3Streams();
    }

    @Override
    public long getCurrentInputPosition() {
        return extractor.getCurrentInputPosition();
    }

    @Override
    public void seek(long position, long seekTimeUs) {
        extractor.seek(position, seekTimeUs);
    }

    @Override
    public int read(PositionHolder positionHolder) throws IOException {
        return extractor.read(positionHolder);
    }

    /**
     * Stand-in for the copy's ProgressiveMediaExtractor.Factory: ExoPlayer's own factory, whose
     * extractors do not depend on the player.
     */
    public interface a_2 extends ProgressiveMediaExtractor.Factory {

        /** A new extractor for one progressive stream. */
        s_2 createProgressiveMediaExtractor();

        @Override
        default ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
            return createProgressiveMediaExtractor();
        }
    }
}
