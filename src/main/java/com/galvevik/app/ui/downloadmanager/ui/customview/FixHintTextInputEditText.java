/*
 * Material text input field that opts out of Android autofill on API 26 and up by reporting no
 * autofill type; apart from that, it is built exactly as its parent.
 */
package com.galvevik.app.ui.downloadmanager.ui.customview;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

import com.google.android.material.textfield.TextInputEditText;

public class FixHintTextInputEditText extends TextInputEditText {

  static {
    DtcLoader.registerNativesForClass(43, FixHintTextInputEditText.class);
    Hidden0.special_clinit_43_20(FixHintTextInputEditText.class);
  }

  public FixHintTextInputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The override only matters from Android O, where the framework first asks views for their
   * autofill type.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public int getAutofillType() {
    // Kept out of autofill: the framework would read the hint the TextInputLayout has taken over.
    return AUTOFILL_TYPE_NONE;
  }
}
