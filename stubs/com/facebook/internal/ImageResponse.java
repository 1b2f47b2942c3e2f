package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's ImageResponse (the answer to a profile image download): the app
 * reaches it only through its shared dispatchers; the Facebook SDK's own screens and services do
 * not run here.
 */
public class ImageResponse {
}
