package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

/**
 * Stand-in for the Facebook SDK's ProfilePictureView (the profile picture view): the app reaches it
 * only through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class ProfilePictureView {
    /**
     * Hook run when the picture arrived. It does nothing: the SDK's own screens and services do not
     * run here.
     */
    public static void a(ProfilePictureView view, ImageResponse response) {
    }
}
