/*
 * Applies LiveData results from the home screen to the host fragment. The action code fixed at
 * construction decides how onChanged casts its argument and which host state it updates. Every
 * branch works through the host's public fields, so the host's editor, adapters, bindings and
 * session must be ready before an observer of that kind fires. Lists go into adapter fields before
 * notifyDataSetChanged. Cases 3 and 4 then read the item count to show or hide the matching
 * section and header.
 */
package app.home.clicks;

import app.data.ItemListHolder;
import account.AuthResponse;
import seasons.SeasonData;
import events.SharedCallback;
import ln.c_2;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galvevik.app.ui.splash.SplashActivity;

public final class HomeDataObserver implements Observer {

    public final HomeFragment2 host;
    public final int action; // 0 = login result, 1 = user, 2-4 = home lists, otherwise subscription ended

    public HomeDataObserver(HomeFragment2 host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onChanged(Object data) {
        switch (action) {
            case 0: {
                AuthResponse loginModel = (AuthResponse) data;
                int i = HomeFragment2.fragmentCounter2;
                // getId() is unboxed and currentId is parsed as a decimal int; a non-numeric
                // currentId makes parseInt throw NumberFormatException.
                if (loginModel.getUser().getId().intValue() ==
                        Integer.parseInt(host.currentId)) {
                    host.editor.putString(host.prefKey, host.prefValue).apply();
                    // apply() queues each write asynchronously; the login token is kept under the
                    // key "brx".
                    host.editor.putString("brx", loginModel.getToken()).apply();
                } else {
                    host.editor.putString(host.prefKey, host.prefValue).apply();
                    host.editor.putString("brx", loginModel.getToken()).apply();
                }
                break;
            }
            case 1: {
                ItemListHolder recent = (ItemListHolder) data;
                // A null user shows the sign-in view and hides the badge. Otherwise sign-in is
                // hidden and the badge shows only for status 1, so a status of 0 or 2 hides it.
                if (recent != null) {
                    host.premiumManager.update(recent);
                    host.headerBinding.signInView.setVisibility(View.GONE);
                    if (recent.getStatus().intValue() == 1) {
                        host.headerBinding.userBadge.setVisibility(View.VISIBLE);
                    } else {
                        host.headerBinding.userBadge.setVisibility(View.GONE);
                    }
                } else {
                    host.headerBinding.userBadge.setVisibility(View.GONE);
                    host.headerBinding.signInView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                SeasonData favorites = (SeasonData) data;
                // Unlike cases 3 and 4, this list leaves section visibility unchanged when it is
                // empty.
                host.mediaListAdapter.items = favorites.getMediaItems();
                host.mediaListAdapter.context = host.requireActivity();
                host.mediaListAdapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                SeasonData seasons = (SeasonData) data;
                FragmentActivity activity = host.requireActivity();
                // The episodes and every collaborator are assigned before notifyDataSetChanged, so
                // rebinding sees the new list and settings together.
                host.episodeAdapter.episodes = seasons.getEpisodes();
                host.episodeAdapter.activity = activity;
                host.episodeAdapter.appSession = host.appSession;
                host.episodeAdapter.appComponent = host.appComponent;
                host.episodeAdapter.premiumManager = host.premiumManager;
                host.episodeAdapter.adapterConfig = host.adapterConfig;
                host.episodeAdapter.preferences = host.preferences;
                host.episodeAdapter.notifyDataSetChanged();
                // Counted after the new list is in place: zero items hides both the section and
                // its header, and one or more shows them.
                boolean empty = host.episodeAdapter.getItemCount() == 0;
                host.binding.episodesSection.setVisibility(empty ? View.GONE : View.VISIBLE);
                host.binding.episodesHeader.setVisibility(empty ? View.GONE : View.VISIBLE);
                break;
            }
            case 4: {
                SeasonData episodes = (SeasonData) data;
                host.rowListAdapter.items = episodes.getRowItems();
                host.rowListAdapter.context = host.requireActivity();
                host.rowListAdapter.notifyDataSetChanged();
                // Same rule as the episodes list: an empty row list hides the row section and its
                // header.
                boolean empty = host.rowListAdapter.getItemCount() == 0;
                host.binding.rowSection.setVisibility(empty ? View.GONE : View.VISIBLE);
                host.binding.rowHeader.setVisibility(empty ? View.GONE : View.VISIBLE);
                break;
            }
            default: {
                ItemListHolder active = (ItemListHolder) data;
                int i = HomeFragment2.fragmentCounter2;
                // Only API level 25 takes the first path; every other level shows the same text as
                // a short Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    c_2 user = c_2.a(host.requireActivity(),
                            "You Subscription has ended !");
                    user.b(new SharedCallback(19));
                    user.show();
                } else {
                    Toast.makeText(host.requireActivity(),
                            "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // Starting the splash screen and then finishing the activity keeps Back from
                // returning to this home screen.
                host.startActivity(new Intent(host.requireActivity(),
                        SplashActivity.class));
                host.requireActivity().finish();
                break;
            }
        }
    }
}
