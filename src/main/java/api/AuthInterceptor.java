/*
 * Adds bearer credentials to outgoing OkHttp requests. The access token is read from the given
 * PremiumManager on every call, so a later login or logout takes effect without rebuilding the
 * client.
 */
package api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import app.support.AppConfig;

import df.PremiumManager;

import util.UserAgentUtils;

import java.io.IOException;

public final class AuthInterceptor implements Interceptor {
    public final PremiumManager tokenStore;

    public AuthInterceptor(PremiumManager prefsSettings) {
        this.tokenStore = prefsSettings;
    }

    @Override
    public final Response  intercept(Interceptor.Chain chain) throws IOException {
        // The cast expects OkHttp's own chain, and any other Chain implementation throws
        // ClassCastException. With no token stored, the request is only copied and passed on
        // unchanged.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Request.Builder  builder = new Request.Builder (request);
        PremiumManager store = this.tokenStore;
        // Credentials are only attached while a token is stored
        if (store.getLogin().getAccessToken() != null) {
            StringBuilder stringBuilder = new StringBuilder("Bearer ");
            stringBuilder.append(store.getLogin().getAccessToken());
            builder.addHeader("Authorization", stringBuilder.toString());
            builder.addHeader("token", AppConfig.revealedValue);
            builder.addHeader("User-Agent", UserAgentUtils.getUserAgent());
        }
        return realChain.proceed(builder.build());
    }
}
