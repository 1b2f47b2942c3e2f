package com.galvevik.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.support.UiUtils;

import com.galvevik.app.di.AppInjector;

import df.AppSession;

import settings.SettingsResponse;

/** J30: a YouTube trailer plays in YoutubePlayer. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    @Test
    public void youtubeTrailerLoadsItsVideoOnceThePlayerIsReady() {
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = new SettingsResponse();
        settings.trailerSource = "Youtube";
        session.save(settings);
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        UiUtils.startTrailer(details, "lhkm0000001", "The Lighthouse Keeper's Map", null, session, null);

        Intent intent = shadowOf(details).getNextStartedActivity();
        YoutubePlayer screen = Robolectric.buildActivity(YoutubePlayer.class, intent).setup().get();
        assertNotNull(screen.playerView);

        List<String> loaded = new ArrayList<>();
        bc.e_2 ready = (bc.e_2) Proxy.newProxyInstance(bc.e_2.class.getClassLoader(), new Class<?>[] {bc.e_2.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("loadVideo")) {
                        loaded.add((String) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        new YoutubePlayerListenerImpl(screen, intent.getStringExtra("link")).k(ready);
        assertEquals("lhkm0000001", loaded.get(0));
        assertTrue(screen.playerListener == ready);
    }
}
