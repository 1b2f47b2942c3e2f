/*
 * Signs in the demo account, opens its profiles screen from the home header and checks adding,
 * choosing, limiting, re-picturing and deleting profiles against the server's copy of the user.
 * Each test passes a one-slot array to openProfiles, so the helper can hand back both the list and
 * the screen it opened. The server state is read through serverUser() after each change. The demo
 * account starts with two profiles, which every count below builds on.
 */
package com.galvevik.app.ui.users;

import static browse.MainScreen.await;
import static browse.MainScreen.home;
import static browse.MainScreen.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.clicks.HomeFragment2;

import com.galvevik.app.R;
import com.galvevik.app.ui.AccountTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The viewer profiles, opened from the home, are listed, added (five at most), deleted and
 * chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest extends AccountTestBase {

    /**
     * Opens the profiles screen into screen[0] and waits for the adapter to hold the expected
     * count. It then idles the looper 100 ms so the rows exist as children to click.
     */
    private static RecyclerView openProfiles(Activity[] screen, int expected, HomeFragment2 home)
            throws Exception {
        screen[0] = open(home, header -> header.profilesButton);
        RecyclerView list = screen[0].findViewById(R.id.profiles_list);
        await(() -> list.getAdapter().getItemCount() == expected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /**
     * Depth-first search for the first EditText in a view tree; returns null when the tree holds
     * none. The add dialog's input is found this way, from its decor view.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNamedProfileIsAddedAndAProfileChosen() throws Exception {
        Activity[] screen = new Activity[1];
        RecyclerView list = openProfiles(screen, 2, home(signIn(DEMO_EMAIL, DEMO_PASSWORD)));
        tap(screen[0], R.id.add_profile);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name typed into the add dialog and confirmed with its positive button becomes the
        // third profile, at index 2 on the server.
        editText(ask.getWindow().getDecorView()).setText("Grandma");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Grandma", serverUser().profiles.get(2).getName());

        // The list is idled again so the new row is laid out before a child is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Tapping the second row chooses that profile. The app opens BaseActivity, stores profile
        // id 2 under profile_id in the default preferences and finishes the profiles screen.
        list.getChildAt(1).performClick();
        assertEquals("com.galvevik.app.ui.base.BaseActivity", screen(awaitNext(screen[0])));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(screen[0])
                .getInt("profile_id", 0));
        assertTrue(screen[0].isFinishing());
    }

    @Test
    public void noSixthProfileIsOffered() throws Exception {
        HomeFragment2 home = home(signIn(DEMO_EMAIL, DEMO_PASSWORD));
        // Three more profiles are created directly through the API, so the account holds five
        // before the screen opens.
        for (String name : new String[] {"C", "D", "E"}) {
            api().createProfile(name).source.blockingFirst();
        }
        Activity[] screen = new Activity[1];
        openProfiles(screen, 5, home);
        // The latest dialog is kept to show that the tap below opens none.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(screen[0], R.id.add_profile);

        // At five profiles the add button only shows the limit toast, so the latest dialog is
        // still the one from before the tap.
        assertEquals("You cannot Create More than 5 profiles ", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void editingChangesAProfilesPictureAndOffersToDeleteAProfile() throws Exception {
        Activity[] screen = new Activity[1];
        RecyclerView list = openProfiles(screen, 2, home(signIn(DEMO_EMAIL, DEMO_PASSWORD)));
        // In edit mode a tile tap picks a picture, and each tile shows its delete button.
        tap(screen[0], R.id.edit_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // A tap on the second profile's tile picks its picture.
        list.getChildAt(1).performClick();
        // The picker intent is answered with an 8x8 PNG written to the cache directory as the
        // picked image.
        Intent picker = shadowOf(screen[0]).getNextStartedActivity();
        File picture = new File(screen[0].getCacheDir(), "kids.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen[0]).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Only the second profile gets an avatar; the first keeps none.
        await(() -> serverUser().profiles.get(1).getAvatar() != null);
        assertNull(serverUser().profiles.get(0).getAvatar());
        View delete = list.getChildAt(1).findViewById(R.id.delete_profile);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();

        // Deleting the second profile leaves one, the account's own profile named Demo.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Demo", serverUser().profiles.get(0).getName());
    }
}
