package com.galvevik.app.ui.downloadmanager.ui.adddownload;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import presenter.AddDownloadPresenter;

public class AddDownloadActivity extends AppCompatActivity {

  /**
   * Not set in this class; it stays null until something assigns it.
   */
  public AddDownloadPresenter presenter;

  static {
    // Runs on first use of the class, before the system can call onCreate, so the lifecycle
    // natives are bound.
    DtcLoader.registerNativesForClass(39, AddDownloadActivity.class);
    Hidden0.special_clinit_39_30(AddDownloadActivity.class);
  }

  @Override
  public final native void onCreate(Bundle savedInstanceState);

  @Override
  public final native void onBackPressed();

}
