package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

/**
 * Stand-in for the Extractor of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk name:
 * hands each call on to one of ExoPlayer's own extractors.
 */
public class h_2 implements Extractor {

    /** The extractor that does the work. */
    public final Extractor extractor;

    public h_2(Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }
}
