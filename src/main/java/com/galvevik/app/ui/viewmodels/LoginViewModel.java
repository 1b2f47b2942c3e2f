package com.galvevik.app.ui.viewmodels;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import app.data.ItemListHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.AuthResponse;

import ni.a_2;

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

    public final native void c();

    public final native void d();

    public final native void e();

    public final native void f();

    public final native void g();

    /**
     * Returns a raw MutableLiveData, so the caller gets no type check on the value it reads.
     */
    public final native MutableLiveData h(String email, String successCode, String failCode, String errorCode,
                                               String noErrorState);

    public final native MutableLiveData i(String email, String ctx, String dialogMode, String resId);

    /** Ends the requests still running. */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }

    public static native void b(LoginViewModel vm, Throwable throwable);
}
