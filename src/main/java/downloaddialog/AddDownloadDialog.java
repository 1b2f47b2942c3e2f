/*
 * Collects the parameters of a new download in an alert dialog and keeps them in a ServerViewModel
 * that outlives the dialog's views. onCreateDialog seeds the view model from the fragment
 * arguments and fills the fields from its parameters. From then on, data flows both ways: each
 * text edit is copied into viewModel.params by an Edited watcher, and each property change
 * announced by the params is written back into its field by show. The folder launcher registered
 * in onCreate writes into the same params, and its callback reads viewModel, which onCreateDialog
 * sets. The Add button's listener is attached when the dialog shows, so a failed add leaves the
 * dialog open for a correction.
 */
package downloaddialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import adddownload.AddDownloadParams;

import app.observers.LiveDataObserver;

import com.applovin.exoplayer2.h.l0_2;
import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.core.exception.FileAlreadyExistsException;
import com.galvevik.app.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvevik.app.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.galvevik.app.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.galvevik.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2;

import dialogs.ClipboardDialog;

import net.cachapa.expandablelayout.ExpandableLayout;

import server.ServerViewModel;

import viewmodel.FileManagerViewModel;

/**
 * The dialog that adds a download: the link (typed or pasted) is fetched to find the file's name
 * and length, the folder can be chosen, and the advanced part takes a referer and a checksum.
 * "Add" hands the download to the engine; "Cancel" stops a fetch still running. Opened by
 * AddDownloadActivity, which it closes when it goes.
 */
public class AddDownloadDialog extends DialogFragment implements ClipboardDialog.Callback {

    /** Extra of AddDownloadActivity's intent: the AddDownloadParams to start from. */
    public static final String TAG_INIT_PARAMS = "init_params";

    /**
     * Holds the download parameters and the fetch state; it is null until onCreateDialog runs.
     */
    public ServerViewModel viewModel;
    public Binding binding;
    /**
     * Kept so that the show listener can reach the buttons and add can dismiss the dialog.
     */
    public AlertDialog alertDialog;
    /** Opens the folder chooser at a folder; the folder picked becomes the download's. */
    public ActivityResultLauncher<Uri> chooseDirLauncher;
    /** Shows changes of the parameters in the fields of the current dialog. */
    private Observable.OnPropertyChangedCallback paramsCallback;

    /** The views of the dialog's layout. */
    public static final class Binding {
        public final View root;
        public final TextInputLayout urlLayout;
        public final EditText url;
        public final Button fetchButton;
        public final View progressView;
        public final LinearLayout detailsLayout;
        public final TextInputLayout fileNameLayout;
        public final EditText fileName;
        public final TextView folder;
        public final Button folderChooser;
        public final ExpansionHeader expansionHeader;
        public final ExpandableLayout expandableLayout;
        public final TextInputLayout refererLayout;
        public final EditText referer;
        public final TextInputLayout checksumLayout;
        public final EditText checksum;

        /**
         * Each view is looked up once by id; a view missing from the layout leaves its field null
         * and fails at its first use.
         */
        public Binding(View root) {
            this.root = root;
            urlLayout = root.findViewById(R.id.url_layout);
            url = root.findViewById(R.id.url);
            fetchButton = root.findViewById(R.id.fetch_button);
            progressView = root.findViewById(R.id.progress_view);
            detailsLayout = root.findViewById(R.id.details_layout);
            fileNameLayout = root.findViewById(R.id.file_name_layout);
            fileName = root.findViewById(R.id.file_name_input);
            folder = root.findViewById(R.id.folder_path);
            folderChooser = root.findViewById(R.id.folder_chooser);
            expansionHeader = root.findViewById(R.id.expansion_header);
            expandableLayout = root.findViewById(R.id.expandable_layout);
            refererLayout = root.findViewById(R.id.referer_layout);
            referer = root.findViewById(R.id.referer);
            checksumLayout = root.findViewById(R.id.checksum_layout);
            checksum = root.findViewById(R.id.checksum);
        }

        /**
         * Inflated with no parent because setView attaches the root itself; the root element's own
         * layout parameters are therefore not applied.
         */
        public static Binding inflate(LayoutInflater inflater) {
            return new Binding(inflater.inflate(R.layout.dialog_add_download, null));
        }
    }

    /**
     * The parameters travel in the fragment arguments so that they survive the system recreating
     * the fragment; onCreateDialog reads them back under the same key.
     */
    public static AddDownloadDialog newInstance(AddDownloadParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable(TAG_INIT_PARAMS, params);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen in onCreate, before the fragment starts. The contract turns the
        // current folder into an intent for FileManagerDialog in directory mode and turns the
        // picker's result back into the chosen Uri.
        chooseDirLauncher = registerForActivityResult(new ActivityResultContract<Uri, Uri>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Uri dir) {
                return new Intent(context, FileManagerDialog.class).putExtra(FileManagerViewModel.Config.EXTRA,
                        new FileManagerViewModel.Config(FileManagerViewModel.Config.MODE_DIR, dir.getPath(),
                                context.getString(R.string.choose_folder)));
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                // A cancelled pick, or a result with no intent, yields null, and the callback
                // below then keeps the current folder.
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            }
        }, dir -> {
            // Assigning dirPath alone announces nothing; the explicit notify makes show put the
            // new path in the folder text.
            if (dir != null) {
                viewModel.params.dirPath = dir;
                viewModel.params.notifyPropertyChanged(AddDownloadParams.PROPERTY_DIR_PATH);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it and its params survive rotation while
        // the dialog and its views are rebuilt.
        viewModel = new ViewModelProvider(this).get(ServerViewModel.class);
        Bundle args = getArguments();
        viewModel.init(args == null ? null : args.getParcelable(TAG_INIT_PARAMS));
        binding = Binding.inflate(getLayoutInflater());
        AddDownloadParams params = viewModel.params;
        // The fields are filled before the watchers are added, so these setText calls do not write
        // back into params.
        binding.url.setText(params.url);
        binding.fileName.setText(params.fileName);
        binding.referer.setText(params.referer);
        binding.checksum.setText(params.checksum);
        // dirPath must be non-null once init has run, because only its path is shown.
        binding.folder.setText(params.dirPath.getPath());
        // Each watcher copies the whole text after every change. When show calls setText, these
        // watchers also fire and assign the same value back directly, which raises no further
        // notification and so cannot loop.
        binding.url.addTextChangedListener(new Edited(text -> viewModel.params.url = text));
        binding.fileName.addTextChangedListener(new Edited(text -> viewModel.params.fileName = text));
        binding.referer.addTextChangedListener(new Edited(text -> viewModel.params.referer = text));
        binding.checksum.addTextChangedListener(new Edited(text -> viewModel.params.checksum = text));
        // The callback is kept in a field so that onDestroyView can remove it. Without the
        // removal, params, which outlives the view, would go on updating the old binding.
        paramsCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show(propertyId);
            }
        };
        params.addOnPropertyChangedCallback(paramsCallback);
        binding.fetchButton.setOnClickListener(v -> connect());
        binding.folderChooser.setOnClickListener(new c_2(this, 3));
        binding.expansionHeader.setOnClickListener(new a_2(this, 2));
        // The three clipboard dialogs differ only in their tag, so each field's end icon uses its
        // own tag.
        binding.urlLayout.setEndIconOnClickListener(v -> paste("url_clipboard_dialog"));
        binding.refererLayout.setEndIconOnClickListener(v -> paste("referer_clipboard_dialog"));
        binding.checksumLayout.setEndIconOnClickListener(v -> paste("checksum_clipboard_dialog"));
        // The observation is tied to the fragment's lifecycle, not to the view's.
        viewModel.state.observe(this, new LiveDataObserver(this, 9));

        // Null listeners are set here because AlertDialog's own button handling dismisses the
        // dialog after any click; the real listeners are attached on show instead.
        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_download)
                .setView(binding.root)
                .setPositiveButton(R.string.add, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // getButton returns the buttons only once the dialog exists on screen, which is why they
        // are looked up here. Each show replaces their listeners.
        alertDialog.setOnShowListener(shown -> {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> add());
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
                    new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 3));
        });
        return alertDialog;
    }

    /** Puts the parameter that changed (a property id of AddDownloadParams) in its field. */
    private void show(int propertyId) {
        // Only the field of the property that changed is rewritten; an id that matches none of the
        // five leaves every field as it is.
        AddDownloadParams params = viewModel.params;
        if (propertyId == AddDownloadParams.PROPERTY_URL) {
            binding.url.setText(params.url);
        } else if (propertyId == AddDownloadParams.PROPERTY_REFERER) {
            binding.referer.setText(params.referer);
        } else if (propertyId == AddDownloadParams.PROPERTY_CHECKSUM) {
            binding.checksum.setText(params.checksum);
        } else if (propertyId == AddDownloadParams.PROPERTY_FILE_NAME) {
            binding.fileName.setText(params.fileName);
        } else if (propertyId == AddDownloadParams.PROPERTY_DIR_PATH) {
            binding.folder.setText(params.dirPath.getPath());
        }
    }

    /** Fetches the link typed. */
    public void connect() {
        viewModel.startFetch();
    }

    private void paste(String tag) {
        // The clipboard dialog is added to the child fragment manager, so it belongs to this
        // fragment and goes away with it.
        new ClipboardDialog().show(getChildFragmentManager(), tag);
    }

    /** A text picked from the clipboard goes to the field of the dialog it came from. */
    @Override
    public void onClipboardEvent(ClipboardDialog.Event event) {
        new l0_2(this, 7).accept(event);
    }

    /** The fetch has ended: the progress goes, the details show. */
    public void onFetchFinished() {
        // Re-enabling the fetch button lets the same link, or an edited one, be fetched again.
        binding.progressView.setVisibility(View.GONE);
        binding.fetchButton.setEnabled(true);
        binding.detailsLayout.setVisibility(View.VISIBLE);
    }

    /** Adds the download and closes, or tells why it cannot be added. */
    private void add() {
        // An empty name is refused before the view model is asked, and the error is shown on the
        // name field; TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(viewModel.params.fileName)) {
            binding.fileNameLayout.setError(getString(R.string.add_download_no_name));
            return;
        }
        // The toast is shown and the dialog dismissed only when addDownload returns normally. Each
        // known failure instead puts its message on the field concerned and keeps the dialog open.
        try {
            viewModel.addDownload();
            Toast.makeText(requireContext(), R.string.add_download_added, Toast.LENGTH_SHORT).show();
            alertDialog.dismiss();
        } catch (FileAlreadyExistsException e) {
            binding.fileNameLayout.setError(getString(R.string.add_download_file_exists));
        } catch (FreeSpaceException e) {
            binding.fileNameLayout.setError(getString(R.string.add_download_no_space));
        } catch (NormalizeUrlException e) {
            // The message quotes the link as typed, read from params.
            binding.urlLayout.setError(getString(R.string.fetch_error_invalid_url, viewModel.params.url));
        }
    }

    @Override
    public void onDestroyView() {
        // paramsCallback is null if onCreateDialog never ran or if this method already ran;
        // setting it back to null makes a second call skip the removal.
        if (paramsCallback != null) {
            viewModel.params.removeOnPropertyChangedCallback(paramsCallback);
            paramsCallback = null;
        }
        super.onDestroyView();
    }

    /** The dialog gone, the activity that opened it closes too. */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // getActivity can return null once the fragment is detached. isChangingConfigurations
        // avoids finishing an activity that is only being recreated, as on rotation.
        Activity activity = getActivity();
        if (activity != null && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    /** Copies each edit of a field to the parameters. */
    private static final class Edited implements TextWatcher {
        private final java.util.function.Consumer<String> target;

        Edited(java.util.function.Consumer<String> target) {
            this.target = target;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged does any work, since it sees the final text; the other two
            // callbacks are left empty.
            target.accept(s.toString());
        }
    }
}
