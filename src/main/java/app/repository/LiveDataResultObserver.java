package app.repository;

import androidx.lifecycle.MutableLiveData;

import api.Resource;

import mi.ResultObserver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the answer of one request to a LiveData as a {@link Resource}: SUCCESS with what came
 * back, or ERROR (no data) when the request failed or the server refused it. It observes a
 * request's observable, or takes a call's answer as its callback.
 */
public final class LiveDataResultObserver<T> implements ResultObserver<T>, Callback<T> {

    public final MutableLiveData<Resource> results;

    public LiveDataResultObserver(MutableLiveData<Resource> results) {
        this.results = results;
    }

    @Override
    public void onNext(T value) {
        results.postValue(new Resource(Resource.ResultStatus.SUCCESS, value));
    }

    @Override
    public void onError(Throwable e) {
        results.postValue(new Resource(Resource.ResultStatus.ERROR, null));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onNext(response.body());
        } else {
            onError(new IllegalStateException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }
}
