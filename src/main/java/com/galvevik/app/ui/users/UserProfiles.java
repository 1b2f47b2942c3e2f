/*
 * Lists the signed-in account's viewer profiles in a three-column grid, where the user can choose,
 * add, re-picture or delete a profile. The ImageLoader view model carries the edit-mode flag and
 * the add-profile event between the adapter, the buttons and this activity. Each server call runs
 * on the IO scheduler and reports on the main thread to an observer class. Every chain that gets
 * an account back ends by replacing the adapter's list with the profiles the server returned.
 */
package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galvevik.app.R;
import com.galvevik.app.di.Injectable;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2;

import imagepicker.ImagePickerBuilder;

import java.io.File;

import li.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import scheduling.IoScheduler;

import df.AdapterConfig;

import df.PremiumManager;

import images.ImageLoader;

import sd.AuthRepository;

import databinding.UserProfilesBinding;

/**
 * Screen listing the user profiles.
 */
public class UserProfiles extends AppCompatActivity implements Injectable {

    static { DtcLoader.registerNativesForClass(169, UserProfiles.class); Hidden0.special_clinit_169_40(UserProfiles.class); }
    public static final int REQUEST_CODE_EDIT = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public PremiumManager   tracker;
    public AdapterConfig router;
    public ImageLoader imageLoader;

    public UserProfilesBinding binding;
    public     AuthRepository viewModel;
    public     ProfilesAdapter adapter;
    /**
     * Id of the profile whose new picture is awaited; it is not assigned in this class, and
     * onActivityResult ignores a picked image while it is null.
     */
    public String            profileId;

    /**
     * Shows the account's viewer profiles in a grid. A tap chooses one, or changes its picture
     * while editing; adding one (login.a_2 kind 10) asks for its name (POST user/profile/create);
     * continue (phone.c_2 kind 9) goes on without choosing.
     */
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = UserProfilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity, so the adapter and anything fetching it with the same owner
        // share one editMode and one addProfileEvent.
        imageLoader = new ViewModelProvider(this).get(ImageLoader.class);
        adapter = new ProfilesAdapter(imageLoader);
        adapter.context = this;
        // router and viewModel are copied by reference here, so they must be injected before
        // onCreate runs; a later injection would not reach the adapter.
        adapter.router = router;
        adapter.viewModel = viewModel;
        d_2 listener = new d_2(this, 0);
        adapter.itemListener = listener;
        adapter.clickListener = listener;
        // Three profiles per row.
        binding.profilesList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.profilesList.setAdapter(adapter);
        binding.addProfile.setOnClickListener(new a_2(this, 10));
        binding.continueButton.setOnClickListener(new c_2(this, 9));
        // Toggles edit mode; a null value counts as off, so the first tap turns it on.
        binding.editButton.setOnClickListener(v -> imageLoader.editMode.setValue(
                !Boolean.TRUE.equals(imageLoader.editMode.getValue())));
        // Each change relabels the button and rebinds all rows, since a row reads the mode only
        // when bound.
        imageLoader.editMode.observe(this, editing -> {
            binding.editButton.setText(Boolean.TRUE.equals(editing) ? R.string.profiles_done
                    : R.string.profiles_edit);
            adapter.notifyDataSetChanged();
        });
        // Each event opens a new dialog with a fresh name field; the trimmed text is sent as it
        // is, an empty name included.
        imageLoader.addProfileEvent.observe(this, add -> {
            EditText name = new EditText(this);
            name.setHint(R.string.profiles_new_name);
            new AlertDialog.Builder(this).setTitle(R.string.profiles_add).setView(name)
                    .setPositiveButton(R.string.profiles_create, (dialog, which) -> {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // The create answer goes to ProfilesLoadObserver, so the grid refreshes
                        // from that answer without a separate GET user.
                        viewModel.requestInterface.createProfile(name.getText().toString().trim())
                                .subscribeOn(IoScheduler.IO)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ProfilesLoadObserver(this));
                    })
                    .setNegativeButton(R.string.profiles_cancel, null)
                    .show();
        });
        // The first load starts only after every listener and observer is in place, so its answer
        // finds the adapter ready.
        n();
    }

    /**
     * Receives the picture picked for the profile profileId (ImagePickerBuilder.REQUEST_CODE) and
     * uploads it as that profile's avatar (POST user/avatarProfile, with the account's id);
     * ProfileUpdateObserver gets the answer.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can deliver a null Intent, so data is checked before getData is read.
        Uri picked = data == null ? null : data.getData();
        // Any other request code, a cancelled pick, a missing Uri or no target profile ends here
        // without a request.
        if (requestCode != ImagePickerBuilder.REQUEST_CODE || resultCode != RESULT_OK
                || picked == null || profileId == null) {
            return;
        }
        // The Uri's path is read as a file path, which presumes the picker returns a file-scheme
        // Uri.
        File file = new File(picked.getPath());
        // The check is case-sensitive: photo.png goes as image/png, while photo.PNG or photo.webp
        // goes as image/jpeg.
        String type = file.getName().endsWith(".png") ? "image/png" : "image/jpeg";
        MediaType text = MediaType.parse("text/plain");
        binding.progressBar.setVisibility(View.VISIBLE);
        // Three parts are sent: the file as avatar, then the profile id and the account id as
        // plain text. router.getUser() must be non-null here.
        viewModel.requestInterface.uploadProfileAvatar(
                MultipartBody.Part.createFormData("avatar", file.getName(),
                        RequestBody.create(MediaType.parse(type), file)),
                RequestBody.create(text, profileId),
                RequestBody.create(text, String.valueOf(router.getUser().getId())))
                .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileUpdateObserver(this));
    }

    /** Loads the account's profiles (GET user); ProfilesLoadObserver shows them. */
    public final void n() {
        // Also the refresh path; the spinner stays until ProfilesLoadObserver hides it on an
        // answer or an error.
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.requestInterface.getUser().subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilesLoadObserver(this));
    }
}
