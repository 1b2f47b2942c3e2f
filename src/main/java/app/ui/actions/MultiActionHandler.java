/*
 * Holds three untyped references and implements several unrelated single-method callbacks. Each
 * callback casts owner, payload and extra to the types it needs, so an instance only works for the
 * callback whose types were passed to the constructor; any other callback fails with a
 * ClassCastException when it runs. applySessionScope works out a crash status and user agent from
 * an event and hands them to a session. accept and execute act on a hint or a transport event,
 * onMenuItemClick adds a media item to a remote cast queue, and onUserEarnedReward picks how to
 * start a stream once a reward is earned.
 */
package app.ui.actions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.x0_2;

import app.casting.QueueUtils;
import media.MediaItem2;
import app.episodes.DialogClickDispatcher;
import app.queue.QueueDataProvider;
import streaming.CastStreamController;
import app.support.DialogFactory;
import app.support.UiUtils;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.cast.ExpandedControlsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;

import io.sentry.g_2;
import io.sentry.hints.f_2;
import io.sentry.k2_2;
import io.sentry.n_2;
import io.sentry.o2_2;
import io.sentry.protocol.h_2;
import io.sentry.protocol.k_2;
import io.sentry.protocol.o_2;
import io.sentry.q_2;
import io.sentry.u2_2;
import io.sentry.util.c_2;
import io.sentry.v1_2;
import io.sentry.v2_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public final class MultiActionHandler
        implements SynchronizationGuard.CriticalSection, x0_2.a_2,
        c_2.a_2, OnUserEarnedRewardListener {

    /**
     * Each callback reads these three references as different types, so which types they hold
     * depends on the interface method the instance is built for.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public MultiActionHandler(Object owner, Object payload, Object extra) {
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes the scope's current session; when it is null the call is logged at INFO and nothing
     * else happens.
     */
    public void applySessionScope(v2_2 session) {
        v1_2 client = (v1_2) owner;
        k2_2 event = (k2_2) payload;
        q_2 hint = (q_2) extra;
        if (session == null) {
            client.a.getLogger().c(o2_2.INFO, "Session is null on scope.withSession");
            return;
        }
        // an exception whose mechanism is explicitly not handled marks the session as crashed
        boolean crashed = false;
        u2_2 exceptions = event.v;
        if (exceptions != null) {
            // Stops at the first exception whose mechanism has handled explicitly set to false; a
            // null mechanism or a null handled flag does not count as a crash.
            for (o_2 exception : (ArrayList<o_2>) exceptions.a) {
                h_2 mechanism = exception.h;
                if (mechanism != null) {
                    Boolean handled = mechanism.f;
                    if (handled != null && !handled) {
                        crashed = true;
                        break;
                    }
                }
            }
        }
        // status is null unless a crash was found, and a null status is still passed on to
        // session.c.
        v2_2.b_2 status = crashed ? v2_2.b_2.Crashed : null;
        boolean crashedOrErrored = false;
        // crashedOrErrored is true when crashed, or when the event carries at least one exception
        // of any kind; e.g. a single exception with handled=true gives status null and
        // crashedOrErrored true, while no exceptions gives null and false.
        if (v2_2.b_2.Crashed != status) {
            u2_2 allExceptions = event.v;
            if (allExceptions != null && !allExceptions.a.isEmpty()) {
                crashedOrErrored = true;
            }
        } else {
            crashedOrErrored = true;
        }
        String userAgent = null;
        k_2 request = event.f;
        if (request != null) {
            Map<String, String> headers = request.h;
            // Only the lowercase key "user-agent" is looked up; if it is absent, userAgent stays
            // null.
            if (headers != null && headers.containsKey("user-agent")) {
                userAgent = event.f.h.get("user-agent");
            }
        }
        // session.b is called only when session.c returns true and the object that c_2.b returns
        // for the hint is an instance of the hints c_2 type.
        if (session.c(status, userAgent, crashedOrErrored) && io.sentry.hints.c_2.class.isInstance(c_2.b(hint))) {
            session.b(g_2.a());
        }
    }

    /**
     * Calls c(false) on the received hint, then logs at INFO with the throwable and the file's
     * absolute path, so extra must be a non-null File.
     */
    @Override
    public void accept(Object obj) {
        n_2 sender = (n_2) owner;
        Throwable ex = (Throwable) payload;
        File file = (File) extra;
        ((f_2) obj).c(false);
        sender.e.a(o2_2.INFO, ex, "File '%s' won't retry.", file.getAbsolutePath());
    }

    /**
     * Runs as a synchronization guard's critical section: d.I0 gets the context and event first,
     * and only then does a.a get the context and 1. It returns null because the caller needs no
     * result.
     */
    @Override
    public Object execute() {
        DefaultScheduler defaultScheduler =
                (DefaultScheduler) owner;
        TransportContext transportContext = (TransportContext) payload;
        EventInternal event = (EventInternal) extra;
        defaultScheduler.d.I0(transportContext, event);
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
        MediaInfo mediaInfo = (MediaInfo) payload;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) extra;
        QueueDataProvider queueProvider = QueueDataProvider.getInstance(streamingetailsActivity);
        // Autoplay is on, and preloading starts 2 seconds before the previous item ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] queueItems = {queueItem};
        String string = "";
        // With a detached, non-empty queue, only play now and add to queue are accepted: the
        // rebuilt queue is loaded starting at index getCount(), e.g. 3 when the provider holds 3
        // items. Play next and any other item return false here.
        if (queueProvider.detachedQueue && queueProvider.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueUtils.rebuildQueueAndAppend(queueProvider.detachedQueueItems, queueItem), queueProvider.getCount(), 0, null);
        } else if (queueProvider.getCount() == 0) {
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            int currentItemId = queueProvider.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Inserts the new item before the current item and starts playing it.
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = queueProvider.getPositionByItemId(currentItemId);
                // When the current item is the last one, e.g. position 4 of 5, the item is
                // appended. Otherwise it is inserted using the id that b_2.c computes from the
                // position, 1 and the provider.
                if (position == queueProvider.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItems, android.support.v4.media.b_2.c(position, 1, queueProvider), null);
                }
                string = streamingetailsActivity.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Any menu id other than the three handled ones returns false, so the menu can
                // handle it elsewhere.
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueAppendItem(queueItem, null);
                string = streamingetailsActivity.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Only play now opens the expanded controls, whichever branch loaded the item.
        if (menuItem.getItemId() == R.id.action_play_now) {
            streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, (Class<?>) ExpandedControlsActivity.class));
        }
        // Only play next and add to queue in the populated-queue branch set a message; every other
        // path returns true without a toast.
        if (TextUtils.isEmpty(string)) {
            return true;
        }
        Toast.makeText(streamingetailsActivity, string, Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * A payload of "0", "1" or "2" hands the item to the matching handler method. Any other string
     * picks a stream source using the settings and the cast session.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        CastStreamController.CastStreamHandler handler = (CastStreamController.CastStreamHandler) owner;
        String str = (String) payload;
        MediaItem2 mediaItem = (MediaItem2) extra;
        switch (str) {
            case "0":
                handler.onRewardTypeZero(mediaItem);
                break;
            case "1":
                handler.onRewardTypeOne(mediaItem);
                break;
            case "2":
                handler.onRewardTypeTwo(mediaItem);
                break;
            default:
                CastStreamController castStreamController = handler.owner;
                Session session = android.support.v4.media.a_2.e(castStreamController.context);
                // Multi-server mode uses the item's video list; otherwise the item's own link is
                // used.
                if (castStreamController.settingsManager.getSettings().getMultiServers() == 1) {
                    if (mediaItem.getVideos() != null && !mediaItem.getVideos().isEmpty()) {
                        if (castStreamController.settingsManager.getSettings().getQualitiesDialog() == 1) {
                            // Each dialog entry reads "server - lang" in list order, so the chosen
                            // index matches the video at that index for the DialogClickDispatcher
                            // of kind 2.
                            String[] strArr = new String[mediaItem.getVideos().size()];
                            for (int index = 0; index < mediaItem.getVideos().size(); index++) {
                                strArr[index] = mediaItem.getVideos().get(index).getServer() + " - " + mediaItem.getVideos().get(index).getLang();
                            }
                            androidx.appcompat.app.g_2.a_2 dialogBuilder = new androidx.appcompat.app.g_2.a_2(castStreamController.context, R.style.MyAlertDialogTheme);
                            dialogBuilder.setTitle(castStreamController.context.getString(R.string.select_qualities));
                            dialogBuilder.a.m = true;
                            dialogBuilder.c(strArr, new DialogClickDispatcher(2, handler, mediaItem, session));
                            dialogBuilder.m();
                        } else if (mediaItem.getVideos().get(0).getEmbed() == 1) {
                            handler.startStreamFromEmbed(mediaItem.getVideos().get(0).getLink());
                        } else if (session != null && session.isConnected()) {
                            handler.startStreamCasting(mediaItem, mediaItem.getVideos().get(0).getLink());
                        } else if (castStreamController.settingsManager.getSettings().getExternalPlayer() == 1) {
                            String link = mediaItem.getVideos().get(0).getLink();
                            handler.startStreamFromExternalPlayer(mediaItem.getVideos().get(0).getHls(), mediaItem, mediaItem.getVideos().get(0), link);
                        } else {
                            UiUtils.startMainStream(castStreamController.context, mediaItem, mediaItem.getVideos().get(0).getLink(), mediaItem.getVideos().get(0).getHls(), mediaItem.getVideos().get(0));
                        }
                    } else {
                        DialogFactory.showNoStreamDialog(castStreamController.context);
                    }
                } else if (mediaItem.getLink() != null && !mediaItem.getLink().isEmpty()) {
                    if (mediaItem.getEmbed() == 1) {
                        handler.startStreamFromEmbed(mediaItem.getLink());
                    } else if (session != null && session.isConnected()) {
                        handler.startStreamCasting(mediaItem, mediaItem.getLink());
                    } else if (castStreamController.settingsManager.getSettings().getExternalPlayer() == 1) {
                        String link = mediaItem.getLink();
                        handler.startStreamFromExternalPlayer(mediaItem.getHls(), mediaItem, null, link);
                    } else {
                        UiUtils.startMainStream(castStreamController.context, mediaItem, mediaItem.getLink(), mediaItem.getHls(), null);
                    }
                } else {
                    DialogFactory.showNoStreamDialog(castStreamController.context);
                }
                break;
        }
    }
}
