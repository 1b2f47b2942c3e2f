/** Stand-in for the Google Mobile Ads SDK's AdRequest: a request with no targeting. */
package com.google.android.gms.ads;

/**
 * A request for an ad; it carries nothing, since the stand-in serves every request.
 */
public final class AdRequest {

    AdRequest() {
    }

    /** Builds an AdRequest. */
    public static final class Builder {

        /** Returns a new request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
