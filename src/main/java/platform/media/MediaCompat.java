package platform.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

import javax.net.ssl.SSLSocket;

/**
 * Wraps API-version-dependent platform calls.
 */
public final class MediaCompat {

  /**
   * Returns the color transfer of the given format, or -1 if it is not set.
   */
  public static int getColorTransfer(MediaFormat format) {
    // -1 is the fallback when the format has no color-transfer key, so callers must treat -1 as
    // unset.
    return format.getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1);
  }

  /** Returns a new {@code WindowInsets.Builder} for the given insets. */
  public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
    return new WindowInsets.Builder(windowInsets);
  }

  public static void saveStyleableAttributes(
      ViewPager2 viewPager,
      Context context,
      int[] viewAttrs,
      AttributeSet attributeSet,
      TypedArray t) {
    // The two trailing zeros mean no default style attribute and no default style resource.
    viewPager.saveAttributeDataForStyleable(context, viewAttrs, attributeSet, t, 0, 0);
  }

  public static void enableSessionTickets(SSLSocket sslSocket) {
    // Always turns session tickets on; this wrapper never turns them off.
    SSLSockets.setUseSessionTickets(sslSocket, true);
  }
}
