package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Stand-in for Glide's ImageHeaderParserUtils under its shrunk name: hands on to the real one. */
public final class a_2 {

    private a_2() {
    }

    /** The image type of buffer, as the first parser that knows it says. */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, buffer);
    }

    /** The image type of stream, read with buffers from pool. */
    public static ImageHeaderParser.ImageType c(ArrayPool pool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, pool);
    }
}
