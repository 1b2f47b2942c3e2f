package graphics.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads drawables, preferring the AppCompat loader while it is available.
 */
public final class DrawableCompat {

  /**
   * Set to false for good once the AppCompat classes turn out to be missing; volatile so all
   * threads see the change.
   */
  public static volatile boolean useAppCompat = true;

  /**
   * Returns a {@link Drawable} for the given {@code resId}, using the given {@link
   * Resources.Theme}.
   *
   * @param context  The {@link Context} this application is running in.
   * @param resoucrce The {@link Context} used to load the {@link Drawable}.
   * @param resId The {@code id} of the drawable we want to load.
   * @param theme The {@link android.content.res.Resources.Theme} to use when loading the {@link Drawable}, or {@code
   *              null}.
   */
  public static Drawable loadDrawable(
          Context context, Context resoucrce, int resId, Resources.Theme theme) {
    // A Resources.NotFoundException from the AppCompat path drops to the platform loader below,
    // which may throw it again.
    try {
      if (useAppCompat) {
        Context wrappedContext = theme != null ? new ContextThemeWrapper(resoucrce, theme) : resoucrce;
        return AppCompatResources.getDrawable(wrappedContext, resId);
      }
    } catch (NoClassDefFoundError e) {
      // Every later call skips AppCompat; this call falls back to the platform loader.
      useAppCompat = false;
    } catch (IllegalStateException e) {
      // The exception is absorbed only when the resource context belongs to another package. For
      // this app's own package it is rethrown.
      if (!context.getPackageName().equals(resoucrce.getPackageName())) {
        return ContextCompat.getDrawable(resoucrce, resId);
      } else {
        throw e;
      }
    } catch (Resources.NotFoundException e) {
      // Fall through.
    }

    // Without a theme, the resource context's own theme is used.
    theme = theme == null ? resoucrce.getTheme() : theme;
    return ResourcesCompat.getDrawable(resoucrce.getResources(), resId, theme);
  }
}
