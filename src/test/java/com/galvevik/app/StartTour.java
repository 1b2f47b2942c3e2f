package com.galvevik.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevik.app.ui.splash.SplashActivity;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import network.NetworkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.Server;

/**
 * The start command (README, "Start"; run by mvn -Pstart test): starts the server replacement,
 * launches the app from SplashActivity and follows each activity it starts, writing a screenshot of
 * each screen to target/screens/ and printing the texts it shows; on the home feed it taps the
 * first of the latest movies, which opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    /** How long a screen is given to load before it is shot, unless it starts another sooner. */
    private static final int WAIT_MS = 3000;

    @Test
    public void tour() throws Exception {
        Server server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        System.out.println("Server replacement at " + server.url());
        Path screens = Files.createDirectories(Path.of("target/screens"));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
            for (int n = 1; intent != null && n <= 10; n++) {
                String name = intent.getComponent().getClassName();
                Activity activity;
                Intent next = null;
                try {
                    activity = Robolectric.buildActivity(
                            Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                    for (int waited = 0; waited < WAIT_MS && next == null; waited += 25) {
                        Thread.sleep(25);
                        shadowOf(Looper.getMainLooper()).idle();
                        next = shadowOf(activity).getNextStartedActivity();
                    }
                    ViewGroup latest = activity.findViewById(R.id.latest_section);
                    if (next == null && latest != null && latest.getChildCount() > 0) {
                        // As a user does on the home feed: a tap on the first of the latest movies.
                        System.out.println("Tap on the first of the latest movies");
                        latest.getChildAt(0).performClick();
                        next = shadowOf(activity).getNextStartedActivity();
                    }
                } catch (Throwable e) {
                    System.out.println("Screen " + n + ": " + name + " stopped: " + e);
                    break;
                }
                Path shot = screens.resolve(String.format("%02d-%s.png", n,
                        activity.getClass().getSimpleName()));
                shoot(activity.getWindow().getDecorView(), shot);
                List<String> texts = new ArrayList<>();
                visibleTexts(activity.getWindow().getDecorView(), texts);
                System.out.println("Screen " + n + ": " + name + " (" + shot + ")");
                System.out.println("  shows: " + texts);
                intent = next;
            }
        } finally {
            System.clearProperty(NetworkConfig.SERVER_PROPERTY);
            server.stop();
        }
    }

    /** Draws the view into a bitmap and saves it as PNG. */
    private static void shoot(View view, Path file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1),
                Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = Files.newOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Adds the texts of the shown text views under the view, in layout order. */
    private static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
    }
}
