package com.galvevik.app.ui.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import api.ApiService;

import app.queue.QueueDataProvider;
import app.support.AppConfig;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import df.AppSession;

import media.MediaItem2;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import streaming.CastStreamController;

/**
 * J40: a title is cast to the device once a session is started, its controls show what plays, and
 * the queue outlives the session that ends.
 */
@RunWith(RobolectricTestRunner.class)
public class CastPlaybackTest {

    private Server server;
    private SessionManager sessions;

    @Before
    public void start() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
    }

    @After
    public void stop() {
        if (sessions != null) {
            sessions.endCurrentSession(true);
        }
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void castsATitleOnlyToAConnectedDeviceAndShowsItsControls() {
        ApiService api = AppInjector.component.get(ApiService.class);
        AppSession session = AppInjector.component.get(AppSession.class);
        session.save(api.getSettings(AppConfig.apiKey).source.blockingFirst());
        MediaItem2 movie = api.getMediaDetailByTmdb("910001", AppConfig.apiKey).source.blockingFirst();
        String link = movie.getVideos().get(0).getLink();
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        CastStreamController.CastStreamHandler handler =
                new CastStreamController.CastStreamHandler(new CastStreamController(details, session));
        sessions = CastContext.getSharedInstance(details).getSessionManager();

        // No device is found until a session is started.
        handler.castLink(movie, link);
        assertEquals(details.getString(R.string.cast_no_device), ShadowToast.getTextOfLatestToast());
        assertNull(sessions.getCurrentCastSession());

        CastSession living = sessions.startSession("Living room");
        handler.castLink(movie, link);
        assertEquals(link, living.getRemoteMediaClient().getMediaInfo().getContentId());
        assertEquals(1, QueueDataProvider.getInstance(details).getCount());

        Intent controls = shadowOf(details).getNextStartedActivity();
        ExpandedControlsActivity screen = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        assertEquals("The Lighthouse Keeper's Map", ((TextView) screen.findViewById(R.id.cast_title)).getText().toString());
        assertEquals("Playing on Living room", ((TextView) screen.findViewById(R.id.cast_device)).getText().toString());

        // An ended session leaves its queue detached, to be played again.
        sessions.endCurrentSession(true);
        shadowOf(Looper.getMainLooper()).idle();
        QueueDataProvider queue = QueueDataProvider.getInstance(details);
        assertTrue(queue.detachedQueue);
        assertEquals(link, queue.detachedQueueItems.get(0).media.getContentId());
    }
}
