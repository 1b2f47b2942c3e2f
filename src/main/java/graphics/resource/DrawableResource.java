package graphics.resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

/**
 * A basic {@link Resource} that wraps an instance of {@link Drawable}.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {

  public final T drawable;

  public DrawableResource(T drawable) {
    // Null is rejected at construction, so get and initialize can dereference without checks.
    Preconditions.checkNotNull(drawable);
    this.drawable = drawable;
  }

  @Override
  public final Object get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // When a constant state exists each caller gets a new copy, so its state changes leave the
    // cached drawable alone. Otherwise every caller shares the same instance.
    return constantState == null ? drawable : constantState.newDrawable();
  }

  @Override
  public void initialize() {
    Drawable drawable = this.drawable;
    // Prepares the bitmap before the first draw; other drawable types are left untouched.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
