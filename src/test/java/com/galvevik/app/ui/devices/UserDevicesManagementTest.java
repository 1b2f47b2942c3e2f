package com.galvevik.app.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.ui.AccountTestBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J18: the devices signed in to the account are listed and removed. */
@RunWith(RobolectricTestRunner.class)
public class UserDevicesManagementTest extends AccountTestBase {

    static final String DEVICES = "com.galvevik.app.ui.devices.UserDevicesManagement";

    private static Activity open(RecyclerView[] list) throws Exception {
        signIn();
        Activity devices = launch(DEVICES, new Intent());
        list[0] = devices.findViewById(R.id.devices_list);
        await(() -> list[0].getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return devices;
    }

    @Test
    public void aListedDeviceIsRemovedFromItsRow() throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        Activity devices = open(list);
        View row = list[0].getChildAt(0);
        assertEquals("Living-room phone",
                ((TextView) row.findViewById(R.id.device_name)).getText().toString());
        assertEquals("Signed in on Jan 2, 2024",
                ((TextView) row.findViewById(R.id.device_date)).getText().toString());
        row.findViewById(R.id.delete_device).performClick();

        await(() -> list[0].getAdapter().getItemCount() == 0);
        assertEquals(0, serverUser().devices.size());
        tap(devices, R.id.continue_button);
        assertEquals("com.galvevik.app.ui.base.BaseActivity", screen(awaitNext(devices)));
    }

    @Test
    public void theRemoveDialogRemovesThePickedDevice() throws Exception {
        Activity devices = open(new RecyclerView[1]);
        tap(devices, R.id.remove_device);
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        pick.getListView().performItemClick(null, 0, 0);

        await(() -> serverUser().devices.isEmpty());
    }
}
