/** Stand-in for the Unity Ads SDK's WebViewBridgeInterface: the stand-in runs no ad web view. */
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Receives the messages the ad web view posts.
 */
public class WebViewBridgeInterface {

    /**
     * Handles a message posted by the ad web view. The stand-in runs no ad web view, so there is
     * nothing to answer. The message and reply proxy are taken as Object, whatever web message
     * types the caller uses.
     */
    public void onHandleCallback(WebView webView, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }
}
