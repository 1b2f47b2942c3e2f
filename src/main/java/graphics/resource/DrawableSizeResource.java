package graphics.resource;

import android.graphics.drawable.Drawable;

/** Subclass of {@link DrawableResource} for {@link Drawable}s with a size. */
public final class DrawableSizeResource extends DrawableResource<Drawable> {

  @Override
  public final int getSize() {
    // 4 bytes per pixel, at least 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public final void recycle() {
    // Do nothing.
  }

  @Override
  public final Class<Drawable> getResourceClass() {
    // Returns the runtime class, not Drawable itself.
    return (Class<Drawable>) drawable.getClass();
  }

  protected DrawableSizeResource(Drawable drawable) {
    super(drawable);
  }
}
