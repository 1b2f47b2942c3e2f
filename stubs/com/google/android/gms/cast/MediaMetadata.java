package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Google Cast's MediaMetadata: the title, subtitle and images of a cast item. */
public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    public final int mediaType;
    public final Map<String, String> strings = new LinkedHashMap<>();
    public final List<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    /** Sets a text value under a key such as KEY_TITLE. */
    public void putString(String key, String value) {
        strings.put(key, value);
    }

    /** Returns the text value under the key, or null. */
    public String getString(String key) {
        return strings.get(key);
    }

    /** Adds an image of the item. */
    public void addImage(WebImage image) {
        images.add(image);
    }

    public List<WebImage> getImages() {
        return images;
    }

    public int getMediaType() {
        return mediaType;
    }
}
