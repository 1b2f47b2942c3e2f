package graphics.resource;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decode animated WebPs, only.
 */
public final class AnimatedWebpDecoder {

    /**
     * Both nested decoders use these parsers to detect the image type.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Only stream type detection uses the pool; buffer detection does not.
     */
    public final ArrayPool arrayPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Decodes animated WebPs from an {@link InputStream}.
     */
    public static final class InputStreamDecoder implements ResourceDecoder {

        public final AnimatedWebpDecoder decoder;

        public InputStreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(Object t, Options options) throws IOException {
            // Throws ClassCastException if the model is not an InputStream.
            InputStream input = (InputStream) t;
            AnimatedWebpDecoder decoder1 = this.decoder;
            // Claims the stream only when the detected type is exactly ANIMATED_WEBP, so static
            // WebP and other formats return false.
            return com.bumptech.glide.load.a_2.c(decoder1.arrayPool, input, decoder1.parsers) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public final Resource decode(Object t, int width, int height, Options options) throws IOException {
            InputStream input = (InputStream) t;
            // The stream is turned into a buffer first, and the decoder source is created from
            // that buffer.
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(input));
            return AnimatedWebpDecoder.decodeAnimated(source, width, height, options);
        }
    }

    /**
     * Decodes animated WebPs from a {@link ByteBuffer}.
     */
    public static final class ByteBufferDecoder implements ResourceDecoder {

        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(Object t, Options options) throws IOException {
            ByteBuffer input = (ByteBuffer) t;
            // Detection works on the buffer itself and does not use the array pool.
            return com.bumptech.glide.load.a_2.b(this.decoder.parsers, input) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public final Resource decode(Object t, int width, int height, Options options) throws IOException {
            ByteBuffer buffer = (ByteBuffer) t;
            // The buffer is handed to ImageDecoder here without being copied.
            return AnimatedWebpDecoder.decodeAnimated(ImageDecoder.createSource(buffer), width, height, options);
        }
    }

    /**
     * Throws IOException unless the result is an AnimatedImageDrawable, for example when a
     * single-frame image decodes to a bitmap drawable.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // The target size and options go to the listener, which ImageDecoder calls once the header
        // has been read.
        ImageDecoder.OnHeaderDecodedListener listener = new DefaultOnHeaderDecodedListener(width, height, options);
        Drawable decodedDrawable = ImageDecoder.decodeDrawable(source, listener);
        if (decodedDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodedDrawable);
        } else {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodedDrawable);
        }
    }

    public static final class AnimatedDrawableResource implements Resource
    {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final int getSize() {
            int width = this.drawable.getIntrinsicWidth();
            int height = this.drawable.getIntrinsicHeight();
            // Bytes per pixel of the bitmap config.
            int bytesPerPixel;
            // The config is fixed at ARGB_8888, so the default branch always runs and
            // bytesPerPixel is 4.
            switch (Bitmap.Config.ARGB_8888) {
                case ALPHA_8:
                    bytesPerPixel = 1;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            // Counts twice the frame size: a 100 x 50 drawable gives 4 * 5000 * 2 = 40000 bytes.
            // Very large dimensions overflow int.
            return bytesPerPixel * (height * width) * 2;
        }

        @Override
        public final void recycle() {
            AnimatedImageDrawable animatedImageDrawable = this.drawable;
            // Playback stops before the callbacks are cleared, so old listeners receive no further
            // frame or end events.
            animatedImageDrawable.stop();
            animatedImageDrawable.clearAnimationCallbacks();
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            // Reports Drawable rather than AnimatedImageDrawable as the resource class.
            return Drawable.class;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }
    }
}
