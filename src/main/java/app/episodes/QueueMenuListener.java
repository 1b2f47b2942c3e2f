/*
 * Handles the items of a Cast queue popup for one episode's MediaInfo. It wraps the media in one
 * autoplaying queue item, checks the local QueueDataProvider's count and current item, and asks
 * the RemoteMediaClient to load, insert or append it. Play now also opens
 * ExpandedControlsActivity, while play next and add to queue show a toast.
 */
package app.episodes;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.x0_2;

import com.galvevik.app.R;
import com.galvevik.app.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.queue.QueueDataProvider;

/**
 * The Cast queue menu of an episode row (popup_add_to_queue): play the episode now (then the
 * expanded controls open), next, or at the end of the queue on the Cast device.
 */
public final class QueueMenuListener implements x0_2.a_2 {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaInfo media;
    public final RemoteMediaClient client;

    /** kind tells the rows apart. */
    public QueueMenuListener(int kind, EpisodeAdapter.EpisodeViewHolder holder, MediaInfo media, RemoteMediaClient client) {
        this.holder = holder;
        this.media = media;
        this.client = client;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = holder.outer.context;
        QueueDataProvider queue = QueueDataProvider.getInstance(context);
        // Built before the id is checked, so one item serves every branch. The preload time is in
        // seconds.
        MediaQueueItem queued = new MediaQueueItem.Builder(media).setAutoplay(true).setPreloadTime(2.0d).build();
        int id = item.getItemId();
        if (id == R.id.action_play_now) {
            // An empty queue has no current item to insert before, so a new queue is loaded with
            // this item alone, starting at index 0 and position 0.
            if (queue.getCount() == 0) {
                client.queueLoad(new MediaQueueItem[]{queued}, 0, 0, null);
            } else {
                // Otherwise the item goes in before the current item and plays at once.
                client.queueInsertAndPlayItem(queued, queue.getCurrentItemId(), null);
            }
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
            return true;
        }
        // Needs a non-empty queue; on an empty one, play next falls through to the branch below,
        // which loads the item as a new queue.
        if (id == R.id.action_play_next && queue.getCount() > 0) {
            // If the current item is at position 2 of 5, next is 3 and the item is inserted before
            // item 3's id, right after the current one. If it is at position 4 of 5, next is 5,
            // past the end, so the item is appended.
            int next = queue.getPositionOf(queue.getCurrentItemId()) + 1;
            if (next >= queue.getCount()) {
                client.queueAppendItem(queued, null);
            } else {
                client.queueInsertItems(new MediaQueueItem[]{queued}, queue.getItem(next).getItemId(), null);
            }
            Toast.makeText(context, R.string.queue_item_added_to_play_next, Toast.LENGTH_SHORT).show();
            return true;
        }
        // Add to queue, and play next on an empty queue, both land here and share the
        // added-to-queue toast.
        if (id == R.id.action_play_next || id == R.id.action_add_to_queue) {
            if (queue.getCount() == 0) {
                client.queueLoad(new MediaQueueItem[]{queued}, 0, 0, null);
            } else {
                client.queueAppendItem(queued, null);
            }
            Toast.makeText(context, R.string.queue_item_added_to_queue, Toast.LENGTH_SHORT).show();
            return true;
        }
        // Returning false leaves any other item to be handled elsewhere.
        return false;
    }
}
