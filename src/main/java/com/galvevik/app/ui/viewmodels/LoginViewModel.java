package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import app.data.ItemListHolder;
import app.models.playback.StatusResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.AuthResponse;

import api.Resource;

import li.AndroidSchedulers;

import logging.LogHelper;

import mi.h_2;

import ni.a_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import scheduling.IoScheduler;

import sd.AuthRepository;

public class LoginViewModel extends ViewModel {

    public final AuthRepository authRepository;

    public final MutableLiveData<AuthResponse> loginState;
    public final MutableLiveData<AuthResponse> registerState;

    public final a_2 disposables = new a_2();
    /**
     * loginResult, resetResult and verifyResult all have type ItemListHolder, and loginState,
     * registerState and profileState all have type AuthResponse. The compiler cannot catch an
     * observer attached to the wrong one.
     */
    public final MutableLiveData<ItemListHolder> loginResult;
    public final MutableLiveData<ItemListHolder> resetResult;
    public final MutableLiveData<ItemListHolder> verifyResult;
    public final MutableLiveData<ItemListHolder> logoutResult;
    public final MutableLiveData<AuthResponse> profileState;
    /** Whether the title the details screen shows is a favourite (status 1), as the server says. */
    public final MutableLiveData<StatusResponse> favoriteStatus = new MutableLiveData<>();
    /** The outcome of the last password reset email asked for (a Resource). */
    public final MutableLiveData<Resource> passwordResetState = new MutableLiveData<>();

    static {
        DtcLoader.registerNativesForClass(181, LoginViewModel.class);
        Hidden0.special_clinit_181_100(LoginViewModel.class);
    }

    /* ─── Constructors ─── */

    public LoginViewModel(AuthRepository authRepository) {
        new MutableLiveData<>();
        loginState = new MutableLiveData<>();
        registerState = new MutableLiveData<>();
        loginResult = new MutableLiveData<>();
        resetResult = new MutableLiveData<>();
        verifyResult = new MutableLiveData<>();
        logoutResult = new MutableLiveData<>();
        profileState = new MutableLiveData<>();
        this.authRepository = authRepository;
    }

    /* ─── Methods ─── */

    /** Loads the signed-in user (GET user) into loginResult. */
    public final void c() {
        load(authRepository.api.getUser(), loginResult);
    }

    /** Sends the email address confirmation mail again (POST email/resend) into verifyResult. */
    public final void d() {
        load(authRepository.api.resendEmail(), verifyResult);
    }

    /** Cancels the card subscription (GET cancelSubscription) into resetResult. */
    public final void e() {
        load(authRepository.api.cancelSubscription(), resetResult);
    }

    /** Cancels the PayPal subscription (GET cancelSubscriptionPaypal) into resetResult. */
    public final void f() {
        load(authRepository.api.cancelPaypalSubscription(), resetResult);
    }

    /** Signs the account out on the server (GET user/logout) into logoutResult. */
    public final void g() {
        load(authRepository.api.logout(), logoutResult);
    }

    /**
     * Adds the plan paid by card to the account (POST addPlanToUser): the payment token, the
     * plan's id and price, its name and its duration. Returns the outcome as a Resource.
     */
    public final MutableLiveData h(String email, String successCode, String failCode, String errorCode,
                                               String noErrorState) {
        return enqueue(authRepository.api.subscribeToPlan(email, successCode, failCode, errorCode,
                noErrorState), new MutableLiveData<>());
    }

    /**
     * Sets a new password (POST password/reset) for the account of the email, with the code the
     * reset email carried and the password typed twice. Returns the outcome as a Resource.
     */
    public final MutableLiveData i(String email, String ctx, String dialogMode, String resId) {
        return enqueue(authRepository.api.resetPassword(ctx, email, dialogMode, resId),
                new MutableLiveData<>());
    }

    /**
     * Asks the server to email a password reset code to the address (POST password/email); the
     * outcome goes to passwordResetState as a Resource, which holds null while it runs.
     */
    public final void sendPasswordReset(String email) {
        passwordResetState.setValue(null);
        enqueue(authRepository.api.sendPasswordResetEmail(email), passwordResetState);
    }

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }

    /** A failed request: it is logged, and no value is set. */
    public static void b(LoginViewModel vm, Throwable throwable) {
        LogHelper.INSTANCE.error("LoginViewModel: %s", throwable.getMessage());
    }

    /** Runs the request in the background and puts its answer into the LiveData. */
    private <T> void load(h_2<T> request, MutableLiveData<T> into) {
        disposables.add(request.subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(into::setValue, error -> b(this, error), () -> {
                }));
    }

    /**
     * Runs the call in the background and puts its outcome into the LiveData as a Resource: the
     * answer on success, an error for a refused call or a failed connection.
     */
    private static <T> MutableLiveData<Resource> enqueue(Call<T> call, MutableLiveData<Resource> into) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                into.setValue(response.isSuccessful()
                        ? new Resource(Resource.ResultStatus.SUCCESS, response.body())
                        : new Resource(Resource.ResultStatus.ERROR, null));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                into.setValue(new Resource(Resource.ResultStatus.ERROR, null));
            }
        });
        return into;
    }
}
