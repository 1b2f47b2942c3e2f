package webkit;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

/** Stand-in for AndroidX WebKit's web message listener under its shrunk name. */
public final class WebMessaging {

    private WebMessaging() {
    }

    /** Told of a message a page's script posted. */
    public interface MessageListener {
        void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame,
                ReplyProxy replyProxy) throws JSONException;
    }
}
