/*
 * Adds an Accept: application/json header to each request in the OkHttp chain. It uses addHeader,
 * so any Accept header already present is kept alongside the new one.
 */
package api;

import okhttp3.OkHttpClient;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import network.NetworkConfig;

import java.io.IOException;

public final class HeaderInterceptor implements Interceptor {
    public final int type;

    public HeaderInterceptor(int n) {
        this.type = n;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        // Both branches add the same header, so the constructor's type value never changes the
        // outgoing request; any value other than 0 takes the default branch.
        switch (type) {
            case 0: {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request  request = realChain.request();
                Request.Builder  builder = new Request.Builder (request);
                builder.addHeader("Accept", "application/json");
                return realChain.proceed(builder.build());
            }
            default: {
                OkHttpClient shared = NetworkConfig.shared;
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request  request = realChain.request();
                Request.Builder  builder = new Request.Builder (request);
                builder.addHeader("Accept", "application/json");
                return realChain.proceed(builder.build());
            }
        }
    }
}
