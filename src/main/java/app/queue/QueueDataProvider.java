package app.queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Cast play queue as the app sees it: the queue of the Cast session's remote client, or, once
 * a session ended with items queued, those items (the detached queue) until a session plays a queue
 * again. Callers read it under several names (getInstance or from, detachedQueue, detached or
 * hasLocalQueue, detachedQueueItems or items).
 */
public class QueueDataProvider {

    private static QueueDataProvider instance;

    public final CastContext castContext;

    /** Whether the queue is detached: items are kept while no session plays them. */
    public boolean detachedQueue;
    public boolean detached;
    public boolean hasLocalQueue;

    /** The items of the detached queue. */
    public List<MediaQueueItem> detachedQueueItems = new ArrayList<>();
    public List<MediaQueueItem> items = detachedQueueItems;

    private QueueDataProvider(Context context) {
        castContext = CastContext.getSharedInstance(context);
        castContext.getSessionManager().addSessionManagerListener(new SessionListener(), CastSession.class);
    }

    /** The app's queue, brought up to date. */
    public static synchronized QueueDataProvider getInstance(Context context) {
        if (instance == null) {
            instance = new QueueDataProvider(context.getApplicationContext());
        }
        instance.refresh();
        return instance;
    }

    /** Same as getInstance. */
    public static QueueDataProvider from(Context context) {
        return getInstance(context);
    }

    /** How many items the queue holds. */
    public int getCount() {
        return queue().size();
    }

    /** The id of the item playing, or MediaQueueItem.INVALID_ITEM_ID. */
    public int getCurrentItemId() {
        MediaStatus status = status();
        return status == null ? MediaQueueItem.INVALID_ITEM_ID : status.getCurrentItemId();
    }

    /** The position of the item with this id in the queue, or -1. */
    public int getPositionByItemId(int itemId) {
        List<MediaQueueItem> queue = queue();
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).itemId == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** Same as getPositionByItemId. */
    public int getPositionOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    /** The item at position. */
    public MediaQueueItem getItem(int position) {
        return queue().get(position);
    }

    private MediaStatus status() {
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        return client == null ? null : client.getMediaStatus();
    }

    private List<MediaQueueItem> queue() {
        if (detachedQueue) {
            return detachedQueueItems;
        }
        MediaStatus status = status();
        return status == null ? Collections.emptyList() : status.getQueueItems();
    }

    /** The queue is detached while a session plays none and items were kept. */
    private void refresh() {
        boolean detach = status() == null && !detachedQueueItems.isEmpty();
        if (!detach && status() != null) {
            detachedQueueItems.clear();
        }
        detachedQueue = detach;
        detached = detach;
        hasLocalQueue = detach;
    }

    /** Keeps the items of a session that ends. */
    private final class SessionListener implements SessionManagerListener {

        @Override
        public void onSessionEnding(Session session) {
            RemoteMediaClient client = ((CastSession) session).getRemoteMediaClient();
            MediaStatus status = client == null ? null : client.getMediaStatus();
            if (status != null) {
                detachedQueueItems.clear();
                detachedQueueItems.addAll(status.getQueueItems());
            }
        }

        @Override
        public void onSessionEnded(Session session, int error) {
            refresh();
        }

        @Override
        public void onSessionStarting(Session session) {
        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {
            refresh();
        }

        @Override
        public void onSessionStartFailed(Session session, int error) {
        }

        @Override
        public void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
            refresh();
        }

        @Override
        public void onSessionResumeFailed(Session session, int error) {
        }

        @Override
        public void onSessionSuspended(Session session, int reason) {
        }
    }
}
