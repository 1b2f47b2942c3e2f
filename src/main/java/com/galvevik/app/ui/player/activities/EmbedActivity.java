package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import df.AppSession;
import databinding.EmbedBinding;

/**
 * Screen holding only a binding and an AppSession. onCreate is its sole handler.
 */
public class EmbedActivity extends AppCompatActivity {
    public EmbedBinding embedBinding;
    public AppSession paymentConfig;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(92, EmbedActivity.class);
        Hidden0.special_clinit_92_20(EmbedActivity.class);
    }

    /**
     * Plays the page of the link given under "link" in a web view, with JavaScript and media
     * playback without a gesture allowed; links it follows open in the same view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        embedBinding = EmbedBinding.inflate(getLayoutInflater());
        setContentView(embedBinding.getRoot());
        WebSettings settings = embedBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        embedBinding.webView.setWebViewClient(new WebViewClient());
        embedBinding.webView.setWebChromeClient(new WebChromeClient());
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            embedBinding.webView.loadUrl(link);
        }
    }

}
