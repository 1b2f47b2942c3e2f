package y7;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Stand-in for Glide's BitmapTransformation under its shrunk name. */
public abstract class e_2 extends BitmapTransformation {
}
