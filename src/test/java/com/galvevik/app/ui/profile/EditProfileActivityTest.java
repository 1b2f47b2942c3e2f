/*
 * Robolectric tests of the account-editing screen reached from the home header, each checking both
 * what the screen does and the user record that serverUser() reads back. Each test opens the
 * screen through fromHome with a chosen header button, then acts on it through type and tap. The
 * checks cover a saved name, an uploaded picture and a refused short password.
 */
package com.galvevik.app.ui.profile;

import static browse.MainScreen.await;
import static browse.MainScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.ui.AccountTestBase;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screen, opened from the home's account entries, saves the name and email and
 * uploads a new picture.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends AccountTestBase {

    @Test
    public void savingTheNameStoresItAndOpensTheSettings() throws Exception {
        // The lambda picks which header button opens the screen: this test and the password test
        // use the edit-account button, and the avatar test uses the account button.
        Activity edit = fromHome(header -> header.editAccountButton);
        type(edit, R.id.name_layout, "Demo Renamed");
        tap(edit, R.id.update_button);

        // Two checks show that the save completed: the next screen is waited for and compared by
        // class name, and the new name is read from the server's user.
        assertEquals("com.galvevik.app.ui.settings.SettingsActivity", screen(awaitNext(edit)));
        assertEquals("Demo Renamed", serverUser().getName());
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        Activity edit = fromHome(header -> header.accountButton);
        tap(edit, R.id.avatar);
        // Tapping the avatar starts a picker, and its intent is kept so a result can be answered
        // to it.
        Intent picker = shadowOf(edit).getNextStartedActivity();
        // An 8 by 8 PNG in the cache directory gives the screen a real file to read through a file
        // URI.
        File picture = new File(edit.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker with RESULT_OK and the file URI as data, the way a picker hands back
        // a choice.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));

        // The upload completes asynchronously, so the toast is awaited before the server's avatar
        // is checked.
        await(() -> "Your profile is updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(serverUser().getAvatar());
    }

    @Test
    public void aShortPasswordIsNotSent() throws Exception {
        Activity edit = fromHome(header -> header.editAccountButton);
        // "123" is only three characters, and the test expects the screen to refuse it. The update
        // button staying visible and no started screen show that nothing left the form.
        type(edit, R.id.password_layout, "123");
        tap(edit, R.id.update_button);

        assertEquals(View.VISIBLE, edit.findViewById(R.id.update_button).getVisibility());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }
}
