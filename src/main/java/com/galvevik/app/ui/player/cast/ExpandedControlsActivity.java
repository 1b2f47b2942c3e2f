/*
 * Shows what the current Cast session plays, read afresh from the shared Cast context each time
 * the screen resumes rather than once at creation. onResume walks the session, the remote client
 * and the media info, any of which may be null, and shows placeholder text when no media is known.
 */
package com.galvevik.app.ui.player.cast;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevik.app.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * The controls of what plays on the Cast device: the device's name and the title and subtitle of
 * the item of its queue that plays.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
    }

    /** Shows the item playing, again each time the screen comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        TextView device = findViewById(R.id.cast_device);
        TextView title = findViewById(R.id.cast_title);
        TextView subtitle = findViewById(R.id.cast_subtitle);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        MediaInfo media = client == null ? null : client.getMediaInfo();
        // A null at any step (no session, no client, no media) ends here. The device line names
        // the missing device only when there is no session, and is blank when a session plays
        // nothing.
        if (media == null) {
            device.setText(session == null ? getString(R.string.cast_no_device) : null);
            title.setText(R.string.cast_nothing_playing);
            subtitle.setText(null);
            return;
        }
        device.setText(getString(R.string.cast_playing_on, session.deviceName));
        MediaMetadata metadata = media.getMetadata();
        // Without metadata, the content id stands in for the title and the subtitle is cleared.
        title.setText(metadata == null ? media.getContentId() : metadata.getString(MediaMetadata.KEY_TITLE));
        subtitle.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_SUBTITLE));
    }
}
