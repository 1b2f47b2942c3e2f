/*
 * Adapts an owner and two extra objects to several callback interfaces, with an int c that only
 * invoke uses to pick its handler. onMenuItemClick is the longest path: it builds a Cast queue
 * item from the media info in e and, depending on the chosen menu id and the local queue state,
 * loads, inserts or appends it through the RemoteMediaClient in f. A play-now choice then opens
 * the expanded controls screen, and play-next or add-to-queue on a remote queue shows a toast. All
 * fields are final and must hold the types the called method casts to.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.x0_2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.cast.ExpandedControlsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import streaming.CastStreamController;
import app.casting.QueueUtils;
import media.AnimeSummary;
import episodes.Episode;
import app.queue.QueueDataProvider;

import java.util.List;

public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, ListenerSet.Event, x0_2.a_2, OnUserEarnedRewardListener {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * Arguments map to fields in order: kind to c, owner to d, payload to e, extra to f.
     */
    public g0_2(int kind, Object owner, Object payload, Object extra) {
        this.c = kind;
        this.d = owner;
        this.e = payload;
        this.f = extra;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                // Kind 0 passes all three fields and the listener to a static method on a_2.
                a_2.J((b_2.a_2) this.d, (com.applovin.exoplayer2.h.j_2) this.e, (com.applovin.exoplayer2.h.m_2) this.f, (b_2) obj);
                return;
            // Every kind other than 0 tells the listener that a load started: d is the event time,
            // e the load and f the media being loaded.
            default:
                ((AnalyticsListener) obj).onLoadStarted((AnalyticsListener.EventTime) this.d,
                        (LoadEventInfo) this.e, (MediaLoadData) this.f);
                return;
        }
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 listItem, com.applovin.impl.mediation.debugger.ui.d.c_2 row) {
        // Ignores c and passes the three fields with the clicked item and row to a static method
        // on d_2.
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) this.d, (List) this.e, (com.applovin.impl.sdk.o_2) this.f, listItem, row);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CastStreamController.QueueMenu queueMenu = (CastStreamController.QueueMenu) this.d;
        MediaInfo mediaInfo = (MediaInfo) this.e;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.f;
        CastStreamController castStreamController = queueMenu.this$0;
        QueueDataProvider queueState = QueueDataProvider.from(castStreamController.context);
        // The new item starts playing on its own when reached and is asked to preload 2.0 seconds
        // ahead.
        MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] newItems = {build};
        // Stays null on every path but play next or add to queue on a remote queue, so only those
        // paths show a toast.
        String str = null;
        // With a non-empty local queue only play now and add to queue are accepted; the whole
        // local queue plus the new item is loaded, starting at index getCount(), one past the
        // existing items, so with 3 local items playback starts at index 3.
        if (queueState.hasLocalQueue && queueState.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                // Any other id, such as play next, changes nothing and returns false so the menu
                // treats the click as unhandled.
                return false;
            }
            remoteMediaClient.queueLoad(QueueUtils.concat(queueState.items, build), queueState.getCount(), 0, null);
        } else if (queueState.getCount() == 0) {
            remoteMediaClient.queueLoad(newItems, 0, 0, null);
        } else {
            int currentItemId = queueState.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Play now inserts the item before the current item's id and starts it at once.
                remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
            } else {
                if (menuItem.getItemId() == R.id.action_play_next) {
                    int position = queueState.getPositionOf(currentItemId);
                    // When the current item is last the new item is appended; otherwise it is
                    // inserted before the item id that android.support.v4.media.b_2.c returns for
                    // the position, 1 and the queue state.
                    if (position == queueState.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(build, null);
                    } else {
                        remoteMediaClient.queueInsertItems(newItems, android.support.v4.media.b_2.c(position, 1, queueState), null);
                    }
                    str = castStreamController.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(build, null);
                    str = castStreamController.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // Unknown ids return false before anything is sent or shown.
                    return false;
                }
            }
        }
        // Runs after the queue command, on every path that did not return false, so a play-now
        // choice always opens the expanded controls.
        if (menuItem.getItemId() == R.id.action_play_now) {
            castStreamController.context.startActivity(new Intent(castStreamController.context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(castStreamController.context, str, Toast.LENGTH_SHORT).show();
        }
        // Reaching this point means the click was handled.
        return true;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.d;
        AnimeSummary animeSummary = (AnimeSummary) this.e;
        Episode episode = (Episode) this.f;
        // reading the static field makes sure the activity class is initialized
        int ignored = SerieDetailsActivity.INIT_TRIGGER;
        // Passes the summary in e and the episode in f to the activity in d once the reward is
        // earned.
        serieDetailsActivity.onRewardGranted(animeSummary, episode);
    }
}
