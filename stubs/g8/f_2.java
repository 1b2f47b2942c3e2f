package g8;

import com.bumptech.glide.request.RequestListener;

/** Stand-in for Glide's RequestListener under its shrunk name. */
public interface f_2<R> extends RequestListener<R> {
}
