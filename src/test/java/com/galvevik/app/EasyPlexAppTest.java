/*
 * Checks that the application class named in the manifest starts injected, shares the component's
 * single AppSession as its settings, and registers exactly five notification channels, so adding
 * or removing a channel fails the test.
 */
package com.galvevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;

import com.galvevik.app.di.AppInjector;

import df.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application the manifest names starts, injected, with its download channels. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexAppTest {

    @Test
    public void startsInjectedWithItsNotificationChannels() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();

        assertNotNull(app.injector);
        assertSame(AppInjector.component.get(AppSession.class), app.settings);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(5, manager.getNotificationChannels().size());
    }
}
