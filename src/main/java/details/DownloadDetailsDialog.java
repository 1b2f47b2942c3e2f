/*
 * Shows a download's details in an alert dialog and keeps them current. The view model's info
 * object fires a property-changed callback, which reruns bind to refill every text view.
 * onCreateDialog must run before bind, because it sets viewModel, info and view. It registers the
 * callback before starting the load, and onDestroy removes it, so the info object no longer holds
 * this fragment. The download id travels as a string argument set by newInstance and is parsed
 * back into a UUID.
 */
package details;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.details.DownloadDetailsInfo;
import app.details.DownloadDetailsViewModel;
import app.model.DownloadInfo;

import com.applovin.exoplayer2.a.k0_2;
import com.galvevik.app.R;

import downloads.DownloadsAdapter;

import engine.DownloadScheduler;

import java.util.UUID;

/**
 * The details of a download: its name, link, file, status and, once worked out, the MD5 and
 * SHA-256 of its file (with the checksum the user gave, if any).
 */
public class DownloadDetailsDialog extends DialogFragment {

    /**
     * Argument key under which the download's UUID is kept in string form.
     */
    public static final String ARG_ID = "id";

    /**
     * Comes from a ViewModelProvider scoped to this fragment, so the same instance is returned
     * when the fragment is recreated after a configuration change.
     */
    public DownloadDetailsViewModel viewModel;
    /** What is shown; the view model's. */
    public DownloadDetailsInfo info;
    public View view;

    /**
     * Every property change, whatever its id, triggers a full rebind of all rows.
     */
    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    public static DownloadDetailsDialog newInstance(UUID id) {
        DownloadDetailsDialog dialog = new DownloadDetailsDialog();
        Bundle args = new Bundle();
        // Kept as a string and parsed with UUID.fromString in onCreateDialog.
        args.putString(ARG_ID, id.toString());
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Sets up viewModel, info and view first, because bind reads all three.
        viewModel = new ViewModelProvider(this).get(DownloadDetailsViewModel.class);
        info = viewModel.info;
        view = getLayoutInflater().inflate(R.layout.dialog_download_details, null);
        // Registered before the load starts, so a change that the load makes reaches bind.
        info.addOnPropertyChangedCallback(changed);
        // Starts loading the download with the id from the arguments; requireArguments throws if
        // the dialog was built without arguments, and fromString throws on a malformed id.
        viewModel.load(UUID.fromString(requireArguments().getString(ARG_ID)), new k0_2(this, 8));
        // Fills whatever is already known; until the load sets info.download, bind returns early
        // and the views keep their layout defaults.
        bind();
        // The OK button has no listener; an AlertDialog closes itself when any of its buttons is
        // pressed.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.download_details)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDestroy() {
        // Pairs with the add in onCreateDialog; without it, a later change in the view model would
        // call bind on a destroyed fragment, where requireContext throws.
        info.removeOnPropertyChangedCallback(changed);
        super.onDestroy();
    }

    /** Puts the info's values in the views. */
    public void bind() {
        DownloadInfo download = info.download;
        // Nothing can be shown until the load fills info.download.
        if (download == null) {
            return;
        }
        text(R.id.details_name, download.fileName);
        text(R.id.details_url, download.url);
        text(R.id.details_path, DownloadScheduler.fileOf(download).getPath());
        text(R.id.details_status, DownloadsAdapter.statusText(requireContext(), download));
        // A download with no checksum from the user shows a dash; TextUtils.isEmpty treats both
        // null and "" as empty.
        text(R.id.details_checksum_given, TextUtils.isEmpty(download.checksum) ? "–" : download.checksum);
        // Both hash rows go through hash with the same two state tests, so MD5 and SHA-256 share
        // one display rule.
        text(R.id.details_md5, hash(info.md5State == DownloadDetailsInfo.Md5State.CALCULATION,
                info.md5State == DownloadDetailsInfo.Md5State.CALCULATED, info.md5));
        text(R.id.details_sha256, hash(info.checksumState == DownloadDetailsInfo.ChecksumState.CALCULATION,
                info.checksumState == DownloadDetailsInfo.ChecksumState.CALCULATED, info.checksum));
    }

    /**
     * Picks a hash row's text in order: while calculating, the calculating string; once calculated
     * with no value, the failure string; otherwise the value, or a dash before anything has
     * started. For example, calculating false, calculated true and value null gives
     * details_calculation_failed.
     */
    private String hash(boolean calculating, boolean calculated, String value) {
        if (calculating) {
            return getString(R.string.details_calculating);
        }
        if (calculated && value == null) {
            return getString(R.string.details_calculation_failed);
        }
        return value == null ? "–" : value;
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView, and
     * NullPointerException if the dialog's layout lacks the id.
     */
    private void text(int id, String value) {
        ((TextView) view.findViewById(id)).setText(value);
    }
}
