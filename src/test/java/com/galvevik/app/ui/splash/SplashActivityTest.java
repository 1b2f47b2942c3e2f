/*
 * Starts the main screen with the backend rule in place and checks that the settings held by the
 * app session afterwards carry the app name the backend serves.
 */
package com.galvevik.app.ui.splash;

import static org.junit.Assert.assertEquals;

import browse.MainScreen;

import com.galvevik.app.di.AppInjector;

import df.AppSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash loads the server's settings, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void loadsTheSettingsThenOpensTheMainScreen() throws Exception {
        MainScreen.start();

        // The name is read from the session right after start returns, so the settings must
        // already be loaded and stored by then.
        assertEquals("StreamNest",
                AppInjector.component.get(AppSession.class).getSettings().getAppName());
    }
}
