package imageprovider;

/** Stand-in for the image picker library's ImageProvider: where the picked image comes from. */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
