package com.galvevik.app.ui.downloadmanager.ui.adddownload;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;

import adddownload.AddDownloadParams;

import downloaddialog.AddDownloadDialog;

public class AddDownloadActivity extends AppCompatActivity {

  /**
   * The dialog the activity shows, set in onCreate.
   */
  public AddDownloadDialog presenter;

  static {
    // Runs on first use of the class, before the system can call onCreate, so the lifecycle
    // natives are bound.
    DtcLoader.registerNativesForClass(39, AddDownloadActivity.class);
    Hidden0.special_clinit_39_30(AddDownloadActivity.class);
  }

  /**
   * Shows the add-download dialog, with the parameters the opener passes (extra
   * AddDownloadDialog.TAG_INIT_PARAMS), or with the link that is the intent's data (and the
   * title the intent may give, which names the file).
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = (AddDownloadDialog) getSupportFragmentManager().findFragmentByTag("add_download_dialog");
    if (presenter == null) {
      Intent intent = getIntent();
      AddDownloadParams params = intent.getParcelableExtra(AddDownloadDialog.TAG_INIT_PARAMS);
      if (params == null) {
        params = new AddDownloadParams();
        params.url = intent.getDataString();
        String title = intent.getStringExtra(Intent.EXTRA_TITLE);
        if (title != null) {
          String extension = MimeTypeMap.getFileExtensionFromUrl(params.url);
          params.description = title;
          params.fileName = extension.isEmpty() ? title : title + "." + extension;
        }
      }
      presenter = AddDownloadDialog.newInstance(params);
      presenter.show(getSupportFragmentManager(), "add_download_dialog");
    }
  }

  /** Leaving stops a fetch still running, and closes the dialog and the screen. */
  @Override
  public final void onBackPressed() {
    if (presenter != null && presenter.alertDialog != null) {
      new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(presenter, 3).onClick(null);
    } else {
      super.onBackPressed();
    }
  }

}
