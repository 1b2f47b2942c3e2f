package imaging;

import r7.l_2;

/** How the app's images are cached on disk when they load. */
public final class ImageTransform {

    /** Both the source data and the decoded image are cached. */
    public static final l_2 DEFAULT = l_2.a;

    private ImageTransform() {
    }
}
