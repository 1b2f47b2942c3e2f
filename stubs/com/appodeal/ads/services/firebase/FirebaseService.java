/** Stand-in for the Appodeal SDK's FirebaseService: hands a Firebase value to Appodeal. */
package com.appodeal.ads.services.firebase;

/**
 * Keeps what Firebase reports.
 */
public class FirebaseService {
    public String value;

    /** Keeps the latest value. */
    public static void a(FirebaseService service, String value) {
        service.value = value;
    }
}
