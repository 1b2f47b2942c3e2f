package api;

import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import mi.h_2;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Lets ApiService methods return {@code mi.h_2<T>}: the call is adapted by RxJava 3's adapter into
 * an Observable of the body, which the app's observable type wraps. Other return types are left
 * to the other adapters (a plain {@code Call<T>} to Retrofit's own).
 */
public final class ObservableCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava3CallAdapterFactory rx = RxJava3CallAdapterFactory.create();

    private ObservableCallAdapterFactory() {
    }

    /** Returns a new factory; requests made through it run asynchronously on OkHttp's threads. */
    public static ObservableCallAdapterFactory create() {
        return new ObservableCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != h_2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("h_2 return type must be parameterized as h_2<Foo>");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type observableType = TypeToken.getParameterized(Observable.class, bodyType).getType();
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> delegate =
                (CallAdapter<Object, Object>) rx.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, h_2<Object>>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public h_2<Object> adapt(Call<Object> call) {
                return new h_2<>((Observable<Object>) delegate.adapt(call));
            }
        };
    }
}
