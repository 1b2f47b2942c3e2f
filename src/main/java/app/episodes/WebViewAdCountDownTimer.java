/*
 * Countdown that shows a web ad in a dialog for ten seconds before a stream loads. The first tick
 * loads the ad page into the dialog's web view and sets a loaded flag on the enclosing adapter, so
 * later ticks do nothing. When the timer ends, it dismisses the dialog and loads the movie's
 * stream. It then resets the flag and cancels and clears the timer stored on the adapter.
 */
package app.episodes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvevik.app.R;

import app.support.AppConfig;

import media.MediaItem2;

public final class WebViewAdCountDownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final WebViewAdOwner owner;
    public final MediaItem2 movie;

    public WebViewAdCountDownTimer(WebViewAdOwner webViewAdOwner, Dialog dialog, MediaItem2 movie) {
        // A total of 10000 ms with 1000 ms intervals means ticks come about once a second until
        // onFinish runs near ten seconds.
        super(10000L, 1000L);
        this.owner = webViewAdOwner;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.dialog.dismiss();
        WebViewAdOwner webViewAdOwner = this.owner;
        PlayerOptionsAdapter.PlayerOptionsHolder viewHolder = webViewAdOwner.playerOptions;
        int i = PlayerOptionsAdapter.PlayerOptionsHolder.$r8$clinit;
        viewHolder.loadStream(this.movie);
        PlayerOptionsAdapter appodealRewardListener = webViewAdOwner.playerOptions.outer;
        // Clearing the flag lets the next ad run load its page again.
        appodealRewardListener.adWebViewLoaded = false;
        CountDownTimer countDownTimer = appodealRewardListener.adCountDownTimer;
        // The adapter's stored timer is cancelled and set to null, so no stored timer fires again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            webViewAdOwner.playerOptions.outer.adCountDownTimer = null;
        }
    }

    @Override // android.os.CountDownTimer
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        WebViewAdOwner webViewAdOwner = this.owner;
        // The shared flag makes the page load once per ad run rather than on every tick.
        if (webViewAdOwner.playerOptions.outer.adWebViewLoaded) {
            return;
        }
        WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // A configured ad URL is used when it is non-null and non-empty; otherwise the page is the
        // API base URL followed by "webview".
        if (webViewAdOwner.playerOptions.outer.settingsManager.getSettings().getAdWebViewUrl() != null && !webViewAdOwner.playerOptions.outer.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
            webView.loadUrl(webViewAdOwner.playerOptions.outer.settingsManager.getSettings().getAdWebViewUrl());
        } else {
            webView.loadUrl(AppConfig.apiBaseUrl + "webview");
        }
        webViewAdOwner.playerOptions.outer.adWebViewLoaded = true;
    }
}
