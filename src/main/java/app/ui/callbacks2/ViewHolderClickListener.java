/*
 * One click handler for three kinds of list rows, chosen by the type given at construction. Type 0
 * opens an episode row's popup menu. Type 1 decides whether an episode plays, must first be
 * unlocked by watching ads, or needs premium. Any other type starts a square-cropped gallery image
 * pick for a user profile. Each branch casts holder and item to what its type expects, so a
 * mismatched type fails with ClassCastException at click time.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.view.menu.i_2;
import androidx.appcompat.widget.x0_2;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.n0_2;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.users.ProfilesAdapter;
import com.galvevik.app.ui.users.UserProfiles;

import episodes.Episode;
import imagepicker.ImagePickerBuilder;
import imageprovider.ImageProvider;
import models.ProfileItem;
import app.player.controller.PlayerController;
import app.player.adapters.EpisodeAdapter;
import details.GoProClickListener;
import app.support.DialogFactory;

public final class ViewHolderClickListener implements View.OnClickListener {
    /**
     * 0 for the episode popup, 1 for the player's episode list, and any other value for profile
     * rows.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    /**
     * Row position, passed on to the menu listener or to playEpisode; the profile branch does not
     * read it.
     */
    public final int position;

    public ViewHolderClickListener(RecyclerView.ViewHolder holder, Object item, int position, int i) {
        this.type = i;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        switch (i) {
            case 0:
                EpisodesAdapter.AdDialogHolder adDialogHolder = (EpisodesAdapter.AdDialogHolder) holder;
                Episode episode = (Episode) obj;
                adDialogHolder.getClass();
                x0_2 popupMenu = new x0_2(view.getContext(), view);
                popupMenu.a().inflate(R.menu.episode_item_popup, popupMenu.b);
                // The comments entry is visible only when the comments setting is nonzero.
                popupMenu.b.findItem(R.id.episode_comments).setVisible(adDialogHolder.this$0.session.getSettings().getCommentsEnabled() != 0);
                i_2 menuPopupHelper = popupMenu.d;
                menuPopupHelper.h = true;
                n.d_2 menuPopup = menuPopupHelper.j;
                if (menuPopup != null) {
                    menuPopup.p(true);
                }
                // The popup's listener, carrying the holder, episode and position, is set before
                // the popup is shown.
                popupMenu.e = new OptionsMenuListener(adDialogHolder, episode, this.position);
                popupMenu.b();
                return;
            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
                Episode episode2 = (Episode) obj;
                int i2 = this.position;
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                episodeViewHolder.getClass();
                // An episode without stream links stops here at the no-stream dialog, before any
                // access check.
                if (episode2.getStreamLinks().isEmpty()) {
                    DialogFactory.showNoStreamDialog(episodeViewHolder.this$0.context);
                    return;
                } else if (((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.this$0.context).getPlayerController()).getAccessType().intValue() == 1 && android.support.v4.media.a_2.c(episodeViewHolder.this$0.authManager) == 1) {
                    episodeViewHolder.this$0.playbackHelper.reset();
                    episodeViewHolder.playEpisode(episode2, i2, episodeViewHolder.this$0.context);
                    return;
                } else if (episodeViewHolder.this$0.appSession.getSettings().getWatchAdsToUnlock() != 1 || ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.this$0.context).getPlayerController()).getAccessType().intValue() == 1 || android.support.v4.media.a_2.c(episodeViewHolder.this$0.authManager) != 0) {
                    // Setting 0 with access type 0 plays at once. Otherwise playing needs
                    // authManager value 1 with access type 0, so setting 1, access 1 and value 0
                    // end in the premium dialog.
                    if (episodeViewHolder.this$0.appSession.getSettings().getWatchAdsToUnlock() != 0 || ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.this$0.context).getPlayerController()).getAccessType().intValue() != 0) {
                        if (android.support.v4.media.a_2.c(episodeViewHolder.this$0.authManager) == 1 && ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.this$0.context).getPlayerController()).getAccessType().intValue() == 0) {
                            episodeViewHolder.playEpisode(episode2, i2, episodeViewHolder.this$0.context);
                            return;
                        } else {
                            DialogFactory.showPremiumDialog(episodeViewHolder.this$0.context);
                            return;
                        }
                    }
                    episodeViewHolder.playEpisode(episode2, i2, episodeViewHolder.this$0.context);
                    return;
                } else {
                    Context context = episodeViewHolder.this$0.context;
                    // Builds the watch_to_unlock dialog, sized to wrap its content (-2 is
                    // WRAP_CONTENT).
                    Dialog c = n0_2.c(context, 1, R.layout.watch_to_unlock, false);
                    WindowManager.LayoutParams f = e_2.f(0, c.getWindow());
                    r0_2.j(c, f);
                    f.width = -2;
                    f.height = -2;
                    View findViewById = c.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ads view gets the holder, context, episode, position and dialog;
                    // the go-pro text gets a GoProClickListener built with 0, the context and the
                    // same dialog.
                    VideoPlayerClickListener episodeDialogClickListener = new VideoPlayerClickListener(episodeViewHolder, context, episode2, i2, c);
                    findViewById.setOnClickListener(episodeDialogClickListener);
                    Dialog dialog = c;
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(0, context, dialog));
                    r0_2.i(c, 15, c.findViewById(R.id.bt_close), f);
                    return;
                }
            default:
                ProfilesAdapter.ProfileViewHolder profileViewHolder = (ProfilesAdapter.ProfileViewHolder) holder;
                ProfileItem profileItem = (ProfileItem) obj;
                ProfilesAdapter.ItemListener itemListener = profileViewHolder.adapter.itemListener;
                // If the adapter has no item listener set, the click does nothing.
                if (itemListener != null) {
                    // The UserProfiles screen is reached through the adapter's item listener.
                    UserProfiles userProfiles = (UserProfiles) ((com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2) itemListener).d;
                    int requestCode = UserProfiles.REQUEST_CODE_EDIT;
                    userProfiles.getClass();
                    // The clicked profile's id is stored on the screen as text before the picker
                    // starts.
                    userProfiles.profileId = String.valueOf(profileItem.getId());
                    ImagePickerBuilder builder = new ImagePickerBuilder(userProfiles);
                    builder.crop = true;
                    builder.imageProvider = ImageProvider.GALLERY;
                    // The picker is limited to gallery PNG and JPEG images, cropped at a 1:1
                    // ratio, with maxWidth 1080 and maxHeight 1920.
                    builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    builder.maxWidth = 1080;
                    builder.maxHeight = 1920;
                    builder.cropX = 1.0f;
                    builder.cropY = 1.0f;
                    builder.crop = true;
                    builder.start();
                    return;
                }
                return;
        }
    }
}
