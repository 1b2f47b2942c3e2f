package app.episodes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvevik.app.R;

import app.support.AppConfig;
import model.EpisodeData;

/**
 * The web-view ad shown before an EpisodeAdapter row plays, as WebViewAdCountDownTimer shows it
 * before a title: the ad page loads on the first tick, and after 10 s the dialog closes and the
 * episode's stream loads.
 */
public final class TimedAdTask extends CountDownTimer {

    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final Dialog dialog;
    public final EpisodeData item;
    public final int position;
    /** Whether the ad page was loaded. */
    public boolean loaded;

    public TimedAdTask(EpisodeAdapter.EpisodeViewHolder handler, Dialog dialog, EpisodeData item, int position) {
        super(10000L, 1000L);
        this.handler = handler;
        this.dialog = dialog;
        this.item = item;
        this.position = position;
    }

    /** Loads the ad page (the settings' ad web-view url, else the server's "webview" page). */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        if (loaded || webView == null) {
            return;
        }
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        String url = handler.getAdapterRef().adConfigProvider.getSettings().getAdWebViewUrl();
        webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.apiBaseUrl + "webview");
        loaded = true;
    }

    /** The ad time is up: the dialog closes and the stream loads. */
    @Override
    public void onFinish() {
        dialog.dismiss();
        handler.getAdapterRef().adTimer = null;
        handler.loadStream(item, position);
    }
}
