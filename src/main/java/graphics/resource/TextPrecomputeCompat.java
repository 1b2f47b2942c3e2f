package graphics.resource;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextPrecomputeCompat {

  /**
   * Returns an unbuilt builder; callers set any other parameters and then call build.
   */
  public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }
}
