/*
 * Lets the signed-in user change their name, email, password and avatar. onCreate fills the form
 * from the stored user and wires the validator and buttons. The update button and onActivityResult
 * each create a fresh MutableLiveData and enqueue a Retrofit call whose success and failure
 * callbacks both feed it. stored() turns a response into a Resource and, on success, writes the
 * returned account back under AdapterConfig.KEY, so later reads of the stored user see the change.
 */
package com.galvevik.app.ui.profile;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p_2;

import api.Resource;

import app.data.ItemListHolder;
import app.support.UiUtils;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.RegexTemplate;
import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.devices.UserDevicesManagement;
import com.galvevik.app.ui.users.PhoneAuthActivity;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;

import imagepicker.ImagePickerBuilder;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import df.AdapterConfig;
import df.AppSession;

import sd.AuthRepository;

import td.UserRepository;

public class EditProfileActivity extends AppCompatActivity {
    public AppSession dataBinding;
    public AuthRepository profileModel;
    public UserRepository userRepository;
    public AdapterConfig adapterConfig;
    public AwesomeValidation awesomeValidation;
    public LoginViewModel loginViewModel;
    public static final int REQUEST_CODE = 0;
    public ViewModelProvider.Factory viewModelFactory;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(126, EditProfileActivity.class);
        Hidden0.special_clinit_126_40(EditProfileActivity.class);
    }

    /**
     * Shows the account's picture, name and email. A tap on the picture picks a new one
     * (login.a_2 kind 7); saving sends the name and email, with the password when one is typed
     * (PUT account/update); two more buttons open the phone verification and the devices.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        userRepository = UserRepository.inflate(getLayoutInflater());
        setContentView(userRepository.getRoot());
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        ItemListHolder user = adapterConfig.getUser();
        userRepository.nameLayout.getEditText().setText(user.getName());
        userRepository.emailLayout.getEditText().setText(user.getEmail());
        if (user.getAvatar() != null) {
            UiUtils.loadImage(this, userRepository.avatar, user.getAvatar());
        }
        awesomeValidation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        awesomeValidation.addValidation(this, R.id.name_layout, RegexTemplate.NOT_EMPTY,
                R.string.register_invalid_name);
        awesomeValidation.addValidation(this, R.id.email_layout, Patterns.EMAIL_ADDRESS,
                R.string.login_invalid_email);
        awesomeValidation.addValidation(this, R.id.password_layout, "|.{6,}",
                R.string.login_invalid_password);
        userRepository.avatar.setOnClickListener(new a_2(this, 7));
        userRepository.phoneButton.setOnClickListener(
                v -> startActivity(new Intent(this, PhoneAuthActivity.class)));
        userRepository.devicesButton.setOnClickListener(
                v -> startActivity(new Intent(this, UserDevicesManagement.class)));
        userRepository.updateButton.setOnClickListener(v -> {
            // validate() marks the failing layouts with their error strings; returning here keeps
            // any request from being sent.
            if (!awesomeValidation.validate()) {
                return;
            }
            String name = userRepository.nameLayout.getEditText().getText().toString().trim();
            String email = userRepository.emailLayout.getEditText().getText().toString().trim();
            // Unlike the name and email, the password is not trimmed, so spaces count toward the
            // six characters and are sent as typed.
            String password = userRepository.passwordLayout.getEditText().getText().toString();
            // Each tap gets its own LiveData, so a result can reach only the observer registered
            // in this branch.
            MutableLiveData<Resource> result = new MutableLiveData<>();
            Call<ItemListHolder> call;
            userRepository.loader.setVisibility(View.VISIBLE);
            // The two branches differ in what they hide while the request runs (only the button,
            // or the whole form), in which observer handles the result, and in which endpoint is
            // called.
            if (password.isEmpty()) {
                // Name and email only: the loader takes the update button's place.
                userRepository.updateButton.setVisibility(View.GONE);
                result.observe(this,
                        new com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 18));
                call = profileModel.api.updateAccountBasic(name, email);
            } else {
                userRepository.formContainer.setVisibility(View.GONE);
                result.observe(this, new p_2(this, 18));
                call = profileModel.api.updateAccount(name, email, password);
            }
            // Retrofit on Android delivers these callbacks on the main thread, which setValue
            // requires.
            call.enqueue(new Callback<ItemListHolder>() {
                @Override
                public void onResponse(Call<ItemListHolder> call,
                        Response<ItemListHolder> response) {
                    result.setValue(stored(response));
                }

                @Override
                public void onFailure(Call<ItemListHolder> call, Throwable t) {
                    // A network failure becomes an ERROR with no data, the same as a failed HTTP
                    // status in stored().
                    result.setValue(new Resource(Resource.ResultStatus.ERROR, null));
                }
            });
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives the picture picked (ImagePickerBuilder.REQUEST_CODE), shows it and uploads it as the
     * account's avatar (POST user/avatar); the outcome is told by a toast (webview.a_2 kind 16).
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Intent is null when the picker returns without data, so the Uri is read null-safely
        // before the check.
        Uri picked = data == null ? null : data.getData();
        if (requestCode != ImagePickerBuilder.REQUEST_CODE || resultCode != RESULT_OK
                || picked == null) {
            return;
        }
        // The preview is shown before the upload finishes, so it stays even if the upload fails.
        UiUtils.loadImage(this, userRepository.avatar, picked.toString());
        File file = new File(picked.getPath());
        // The check is case-sensitive and looks only at the ending: "a.png" is sent as image/png,
        // while "a.PNG" or "a.webp" is sent as image/jpeg.
        String type = file.getName().endsWith(".png") ? "image/png" : "image/jpeg";
        // The part is sent under the form field "avatar" and keeps the file's own name.
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse(type), file));
        MutableLiveData<Resource> result = new MutableLiveData<>();
        result.observe(this,
                new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 16));
        profileModel.api.uploadAvatar(avatar).enqueue(new Callback<ItemListHolder>() {
            @Override
            public void onResponse(Call<ItemListHolder> call, Response<ItemListHolder> response) {
                result.setValue(stored(response));
            }

            @Override
            public void onFailure(Call<ItemListHolder> call, Throwable t) {
                result.setValue(new Resource(Resource.ResultStatus.ERROR, null));
            }
        });
    }

    /** The outcome of an account update: on success the account it returns is stored. */
    private Resource stored(Response<ItemListHolder> response) {
        // A non-2xx status or an empty body yields ERROR and leaves the stored account untouched.
        if (!response.isSuccessful() || response.body() == null) {
            return new Resource(Resource.ResultStatus.ERROR, null);
        }
        // The whole returned account replaces the stored JSON, so the next getUser() reads the
        // updated name, email and avatar.
        adapterConfig.editor.putString(AdapterConfig.KEY,
                adapterConfig.gson.toJson(response.body())).apply();
        return new Resource(Resource.ResultStatus.SUCCESS, response.body());
    }
}
