/*
 * Signs the demo user in, opens the edit-account screen from the home header and then the devices
 * screen, and deletes the first listed device from its row. The row count is awaited before and
 * after the deletion, and the continue button must lead to BaseActivity.
 */
package com.galvevik.app.ui.devices;

import static browse.MainScreen.await;
import static browse.MainScreen.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.AccountTestBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the account screen, the devices signed in to the account are listed and one is
 * removed from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDevicesManagementTest extends AccountTestBase {

    /**
     * Reads a row's device_name text, used to identify rows before and after the deletion.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.device_name)).getText().toString();
    }

    @Test
    public void aListedDeviceIsRemovedFromItsRow() throws Exception {
        Activity edit = fromHome(header -> header.editAccountButton);
        tap(edit, R.id.devices_button);
        Activity devices = next(edit);
        RecyclerView list = devices.findViewById(R.id.devices_list);
        // The shipped device, and this one, registered when the user signed in.
        await(() -> list.getAdapter().getItemCount() == 2);
        // The adapter count can change before its rows are laid out, so the looper runs another
        // 100 ms before child views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getChildAt(0);
        assertEquals("Living-room phone", name(row));
        assertEquals("Signed in on Jan 2, 2024",
                ((TextView) row.findViewById(R.id.device_date)).getText().toString());
        // The second row's name is saved before deleting, so the remaining row can be matched
        // without knowing this device's name.
        String kept = name(list.getChildAt(1));
        row.findViewById(R.id.delete_device).performClick();

        await(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(kept, name(list.getChildAt(0)));
        tap(devices, R.id.continue_button);
        assertEquals("com.galvevik.app.ui.base.BaseActivity", screen(awaitNext(devices)));
    }
}
