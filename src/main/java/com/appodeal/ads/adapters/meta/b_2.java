package com.appodeal.ads.adapters.meta;

import android.net.Uri;

import androidx.fragment.app.h_2;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import app.player.controller.PlayerController;
import servers.ServerAdapter;

/**
 * Run once a zipped subtitle of the player's server list has downloaded (kind 1, the only
 * one made): plays the stream again with the unpacked subtitle (h_2) and keeps server as the
 * current one.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final ServerAdapter.ServerHolder holder;
    /** The subtitle's label. */
    public final String sub;
    public final String server;

    public b_2(int kind, ServerAdapter.ServerHolder holder, String sub, String server) {
        this.kind = kind;
        this.holder = holder;
        this.sub = sub;
        this.server = server;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.this$0.host;
        PlayerController controller = player.getPlayerController();
        player.loadRecord(controller.withSubtitle(sub, Uri.fromFile(h_2.target(holder.this$0)).toString()));
        controller.resetPlayer();
        controller.setCurrentServer(server);
    }
}
