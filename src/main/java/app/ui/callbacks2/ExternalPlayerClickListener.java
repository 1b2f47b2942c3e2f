/*
 * Handles a click that sends a chosen stream either to another app or to the in-app openers, and
 * the integer action picks one of three handlers. The host, items and data fields are untyped, and
 * each branch casts them to the types it expects. A listener built with one action code but
 * another branch's objects fails with ClassCastException at click time. Action 0 builds a VIEW
 * intent for a fixed external package; action 1 and every other value open a MediaItem2 video
 * through UiUtils and hide the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.o_2;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.AnimeSourceCallback;

import app.episodes.PlayerOptionsAdapter;
import helpers.BundleHelper;
import media.AnimeSummary;
import media.MediaItem2;
import player.PlayerFragment.RewardDialogCallbacks;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import quality.QualityOption;
import df.AppSession;
import episodes.StreamLink;
import app.support.UiUtils;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final Object host;
    public final Object items;
    public final int index;
    public final Object data;
    /**
     * Only 0 and 1 have their own branches; any other value, not just 2, runs the default branch.
     */
    public final int action;

    public ExternalPlayerClickListener(int index, int action,
                                       Object host, Object items, Object data) {
        this.action = action;
        this.host = host;
        this.items = items;
        this.index = index;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        int feature = this.index;
        Object featureVal = this.data;
        Object jsonArray = this.items;
        Object jsonValue = this.host;

        // The action selects which of the click handlers sharing this class runs.
        switch (i) {
            case 0: {
                // In action 0, host is an AnimeSourceCallback, items is a list of QualityOption
                // and data is an AnimeSummary. getClass throws NullPointerException for a null
                // callback before anything is launched.
                AnimeSourceCallback callback = (AnimeSourceCallback) jsonValue;
                ArrayList ids = (ArrayList) jsonArray;
                AnimeSummary result = (AnimeSummary) featureVal;
                callback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) ids.get(feature)).url), "video/*");
                // Pinning the package means only that app can receive the intent; if it is not
                // installed, startActivity throws ActivityNotFoundException, which is handled
                // below.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", result.getTitle());
                Bundle bundle = o_2.d(intent, "poster", result.getPoster());

                AnimeDetailsActivity activity = callback.host.activity;
                // The bundle carries Referer and the User-Agent from the activity's settings. It
                // is attached under two extra keys, so a receiver reading either key gets the same
                // headers.
                BundleHelper.putHeader(activity.settingsManager, bundle, "Referer");
                String userAgent = activity.settingsManager.getSettings().getUserAgent();
                bundle.putString("User-Agent", userAgent);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Fallback when the player app is missing: open its store listing so the user
                    // can install it.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app store either: nothing can be opened
                    }
                }
                break;
            }
            case 1: {
                // In action 1, host is a player options holder, items is a MediaItem2 and data is
                // the dialog. The video link at index is opened with the adapter's context and
                // session.
                PlayerOptionsAdapter.PlayerOptionsHolder holder = (PlayerOptionsAdapter.PlayerOptionsHolder) jsonValue;
                MediaItem2 mediaItem = (MediaItem2) jsonArray;
                Dialog dialog = (Dialog) featureVal;
                PlayerOptionsAdapter adapter = holder.outer;
                Context context = adapter.context;
                String url = ((StreamLink) mediaItem.getVideos().get(feature)).getLink();
                AppSession session = adapter.session;
                StreamLink source = (StreamLink) mediaItem.getVideos().get(feature);
                UiUtils.openMediaLink(context, url, mediaItem, session);
                dialog.hide();
                break;
            }
            default: {
                // The default branch takes the same inputs as action 1 but reaches them through a
                // PlayerItemClickHandler, and it opens the link with openMediaStream instead of
                // openMediaLink.
                PlayerItemClickHandler handler = (PlayerItemClickHandler) jsonValue;
                MediaItem2 mediaItem = (MediaItem2) jsonArray;
                Dialog dialog = (Dialog) featureVal;
                RewardDialogCallbacks holder = handler.outer;
                Context context = holder.outer.context;
                String url = ((StreamLink) mediaItem.getVideos().get(feature)).getLink();
                UiUtils.openMediaStream(context, mediaItem, holder.outer.session, url);
                dialog.hide();
                break;
            }
        }
    }
}
