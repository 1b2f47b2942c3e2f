package graphics.resource;

import android.view.View;

public final class ViewOutlineCompat {

  /**
   * The color comes first and the view second, the reverse of calling the view's own setter.
   */
  public static void setAmbientShadowColor(int ambientShadowColor, View view) {
    view.setOutlineAmbientShadowColor(ambientShadowColor);
  }
}
