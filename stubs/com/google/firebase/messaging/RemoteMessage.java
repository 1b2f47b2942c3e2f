package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Messaging's RemoteMessage: a push message. It is read from the extras of
 * the intent that delivers it: every text extra is a data entry, and the entries "title", "body"
 * and "image" also make up its notification part.
 */
public class RemoteMessage {
    public final Map<String, String> data;

    /** Reads a message from the extras of its intent. */
    public RemoteMessage(Bundle extras) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                values.put(key, (String) value);
            }
        }
        this.data = Collections.unmodifiableMap(values);
    }

    /** Returns the data entries of the message. */
    public Map<String, String> getData() {
        return data;
    }

    /** Returns the notification part, or null when the message has no title, body or image. */
    public Notification getNotification() {
        if (!data.containsKey("title") && !data.containsKey("body") && !data.containsKey("image")) {
            return null;
        }
        return new Notification(data.get("title"), data.get("body"), data.get("image"));
    }

    /** The part of a message meant to be shown as a notification. */
    public static class Notification {
        public final String title;
        public final String body;
        public final String imageUrl;

        public Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        /** Returns the image's address, or null. */
        public Uri getImageUrl() {
            return imageUrl == null ? null : Uri.parse(imageUrl);
        }
    }
}
