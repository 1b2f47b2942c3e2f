package databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.galvevik.app.R;

/** View binding of the embedded web player (activity_embed): the web view the link plays in. */
public final class EmbedBinding {

    public final FrameLayout rootView;
    public final WebView webView;

    private EmbedBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_embed. */
    public static EmbedBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_embed, null, false);
        return new EmbedBinding(root, root.findViewById(R.id.embed_web_view));
    }
}
