package com.facebook;

/** Stand-in for the Facebook SDK's FacebookCallback: receives the outcome of a Facebook call. */
public interface FacebookCallback<RESULT> {
    /** Called with the result when the call succeeded. */
    void onSuccess(RESULT result);

    /** Called when the user cancelled. */
    void onCancel();

    /** Called when the call failed. */
    void onError(FacebookException error);
}
