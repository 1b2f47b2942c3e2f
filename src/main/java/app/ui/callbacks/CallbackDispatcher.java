/*
 * Bundles many single-method callbacks into one class around a single target object. accept and
 * run use kind to choose which body runs, while every other method ignores kind and casts target
 * to one fixed type. An instance therefore only works when its target matches the method the
 * caller invokes. accept covers download preferences, checksum results, file lists, delete dialog
 * events and view-model error handling. The other methods query by id, turn a JSON download link
 * into a quality option, reload content, delete a device, clear web storage and combine two
 * remote-config fetches.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b9.CastHelper;
import app.core.DownloadEngine;
import app.details.DownloadDetailsInfo;
import app.details.DownloadDetailsViewModel;
import app.devices.DeviceActionDialog;
import app.dialogs.BaseAlertDialog;
import app.downloads.DownloadsFragment;
import app.downloads.DownloadsViewModel;
import app.handlers.SerieFragment;
import app.home.clicks.HomeFragment2;
import quality.QualityOption;
import app.model.DownloadInfo;
import streaming.CastStreamController;
import plans.PlansFragment;
import app.settings.BrowserSettingsFragment;
import app.tasks.DownloadTaskState;

import c7.l_2;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.devices.DeviceStatusObserver;
import com.galvevik.app.ui.devices.UserDevicesManagement;
import com.galvevik.app.ui.devices.DevicesObserver;
import com.galvevik.app.ui.downloadmanager.service.DownloadService;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileListAdapter;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.galvevik.app.ui.viewmodels.PlayerViewModel;
import com.galvevik.app.ui.viewmodels.SearchViewModel;
import com.galvevik.app.ui.viewmodels.SerieDetailViewModel;
import com.galvevik.app.ui.viewmodels.SettingsViewModel;
import com.galvevik.app.ui.viewmodels.StreamingDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher
        implements l_2.b_2, SynchronizationGuard.CriticalSection, SuccessContinuation,
        UpdateClientConfigListener,
        IntroductoryOverlay.OnOverlayDismissedListener,
        DeviceActionDialog.OnActionListener, vh.b_2,
        Preference.OnPreferenceClickListener, SwipeRefreshLayout.OnRefreshListener,
        oi.a_2, pf.c_2.a_2,
        oi.d_2,
        oi.c_2 {

    public final int kind;          // selects which callback body runs
    /**
     * Each method and kind casts this to a different type; a mismatched type fails at the cast
     * when the callback runs.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object val) {
        // Kinds 6 to 9 and 18 to 23 have their own cases; every other kind falls to default and is
        // treated as a StreamingDetailViewModel error.
        switch (kind) {
            case 6:
                DownloadService downloadService = (DownloadService) target;
                String key = (String) val;
                // Only the cpu-do-not-sleep preference key is acted on, by passing the notifier's
                // shouldKeepForeground result to c; any other key is ignored.
                if (key.equals(downloadService.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    downloadService.c(downloadService.downloadNotifier.shouldKeepForeground());
                    return;
                }
                return;
            case 7:
                DownloadDetailsViewModel detailsViewModel = (DownloadDetailsViewModel) target;
                String checksum = (String) val;
                DownloadDetailsInfo info = detailsViewModel.info;
                // The checksum is stored and notified before the state changes to CALCULATED and
                // is notified separately, so observers see the value before the state change.
                info.checksum = checksum;
                info.notifyPropertyChanged(20);
                detailsViewModel.info.checksumState = DownloadDetailsInfo.ChecksumState.CALCULATED;
                detailsViewModel.info.notifyPropertyChanged(21);
                return;
            case 8:
                ((FileListAdapter) target).submitList((List) val);
                return;
            case 9:
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                BaseAlertDialog.Event event = (BaseAlertDialog.Event) val;
                String dialogTag = event.dialogTag;
                // Events from other dialogs or without a tag are ignored, and so are events that
                // arrive once no delete dialog is held.
                if (dialogTag == null || !dialogTag.equals("delete_download_dialog")) return;
                DialogFragment deleteDialog = downloadsFragment.deleteDialog;
                if (deleteDialog == null) return;
                if (event.type ==
                        BaseAlertDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                    Dialog dialog = deleteDialog.getDialog();
                    // If the dialog view or the pending download is missing, nothing is deleted,
                    // but the pending download is still cleared and the dialog dismissed.
                    if (dialog != null && downloadsFragment.downloadToDelete != null) {
                        // The checkbox decides whether deleteDownloads also gets true for removing
                        // the file.
                        boolean withFile =
                                ((CheckBox) dialog.findViewById(R.id.delete_with_file)).
                                        isChecked();
                        DownloadInfo downloadInfo = downloadsFragment.downloadToDelete;
                        DownloadsViewModel downloadsViewModel = downloadsFragment.viewModel;
                        DownloadInfo[] downloadInfos = {downloadInfo};
                        DownloadEngine engine = downloadsViewModel.engine;
                        String[] ids = new String[1];
                        DownloadInfo firstInfo = downloadInfos[0];
                        if (firstInfo != null) {
                            ids[0] = firstInfo.id.toString();
                        }
                        engine.deleteDownloads(ids, withFile);
                    }
                    downloadsFragment.downloadToDelete = null;
                    downloadsFragment.deleteDialog.dismiss();
                    return;
                }
                // Any event type other than the two buttons leaves both the pending download and
                // the dialog as they are.
                if (event.type !=
                        BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) return;
                downloadsFragment.downloadToDelete = null;
                deleteDialog.dismiss();
                return;
            case 18:
                AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) val);
                return;
            case 19:
                MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) val);
                return;
            case 20:
                PlayerViewModel.b((PlayerViewModel) target, (Throwable) val);
                return;
            case 21:
                SearchViewModel searchViewModel = (SearchViewModel) target;
                Throwable throwable = (Throwable) val;
                // Logs only the error message through the format string; nothing is read from the
                // view model.
                ht.a_2.a.f("In onError()%s", throwable.getMessage());
                return;
            case 22:
                SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) val);
                return;
            case 23:
                SettingsViewModel.b((SettingsViewModel) target, (Throwable) val);
                return;
            default:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) target, (Throwable) val);
                return;
        }
    }

    @Override
    public Object apply(Object val) {
        PlansFragment plansFragment = (PlansFragment) target;
        String query = (String) val;
        return plansFragment.searchViewModel.mediaRepository.requestInterface.
                searchById(query, plansFragment.settingsManager.getSettings().apiKey).g(cj.a_2.b);
    }

    @Override
    public void b(Object val) {
        DownloadRequestState downloadRequestState = (DownloadRequestState) target;
        String response = (String) val;
        JsonElement dlinkElement =
                ((JsonObject) new Gson().fromJson(response, JsonObject.class))
                        .get("dlink");
        String downloadLink = dlinkElement == null || dlinkElement.isJsonNull()
                ? null : dlinkElement.getAsString();
        DownloadTaskState downloadTaskState = (DownloadTaskState) downloadRequestState;
        CastHelper.QualityCallback qualityCallback =
                downloadTaskState.callback;
        // An empty or missing link reports onError and adds nothing to the results.
        if (downloadLink == null || downloadLink.isEmpty()) {
            qualityCallback.onError();
            return;
        }
        QualityOption qualityOption = new QualityOption();
        // The option's label comes from index 5 of the task's params, and its URL from the parsed
        // link.
        qualityOption.label = (String) downloadTaskState.params[5];
        qualityOption.url = downloadLink;
        ArrayList links = downloadTaskState.results;
        links.add(qualityOption);
        if (links.isEmpty()) {
            qualityCallback.onError();
            return;
        }
        // Passes the whole accumulated results list, not only the new option, along with false.
        qualityCallback.onLinksExtracted(links, false);
    }

    @Override
    public void onRefresh() {
        HomeFragment2 homeFragment = (HomeFragment2) target;
        homeFragment.binding.progressBar.setVisibility(View.VISIBLE);
        homeFragment.reloadContent();
        homeFragment.binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onDeviceActionSelected(DeviceActionDialog.Action action) {
        DevicesObserver devicesObserver = (DevicesObserver) target;
        String actionName = action.getName();
        UserDevicesManagement userDevicesManagement = devicesObserver.management;
        // Deletes the device whose id the chosen action carries. The result is handled by a new
        // DeviceStatusObserver.
        userDevicesManagement.devicesRepository.requestInterface.deleteDevice(String.valueOf(action.id)).g(cj.a_2.c).e(li.a_2.a()).c(new DeviceStatusObserver());
    }

    @Override
    public Object execute() {
        return ((EventStore) target).u();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment settingsFragment = (BrowserSettingsFragment) target;
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(settingsFragment.rootView, R.string.pref_browser_clear_cache_done, -1).show();
        return true;
    }

    @Override
    public void onOverlayDismissed() {
        ((BaseActivity) target).castOverlay = null;
    }

    @Override
    public void onUpdateClientConfig() {
        MainPaysheetViewModel.r((MainPaysheetViewModel) target);
    }

    @Override
    public void run() {
        // Kinds 12 and 15 both reload the ad from the controller's stored request; 16 saves the
        // fragment's media; any other kind treats target as an EpisodeDetailsActivity.
        switch (kind) {
            case 12:
                ((CastStreamController.CastStreamHandler) target).owner.adController.loadAd(((CastStreamController.CastStreamHandler) target).owner.adRequest);
                return;
            case 15:
                ((CastStreamController.CastStreamHandler) target).owner.adController.loadAd(((CastStreamController.CastStreamHandler) target).owner.adRequest);
                return;
            case 16:
                ((SerieFragment) target).mediaRepository.dao.saveMedia(((SerieFragment) target).media);
                return;
            default:
                ((EpisodeDetailsActivity) target).adController.loadAd(((EpisodeDetailsActivity) target).adRequest);
                return;
        }
    }

    @Override
    public Task then(Object val) {
        FirebaseRemoteConfig firebaseRemoteConfig =
                (FirebaseRemoteConfig) target;
        Task<ConfigContainer> firstConfigTask =
                firebaseRemoteConfig.d.b();
        Task<ConfigContainer> secondConfigTask =
                firebaseRemoteConfig.e.b();
        return Tasks.whenAllComplete(firstConfigTask, secondConfigTask).continueWithTask(firebaseRemoteConfig.c, new com.applovin.exoplayer2.a.q_2(firebaseRemoteConfig, firstConfigTask, secondConfigTask));
    }
}
