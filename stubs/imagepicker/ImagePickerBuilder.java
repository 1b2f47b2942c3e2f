package imagepicker;

import android.app.Activity;
import android.content.Intent;

import imageprovider.ImageProvider;

/**
 * Stand-in for the image picker library's builder: the options of one pick (source, accepted
 * types, crop ratio, largest size). start() opens {@link ImagePickerActivity}, which hands the
 * picked, cropped and scaled image back to the activity's onActivityResult under
 * {@link #REQUEST_CODE}, as a file uri in the result data.
 */
public class ImagePickerBuilder {

    /** Request code of the pick's result. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public ImageProvider imageProvider = ImageProvider.BOTH;
    public String[] mimeTypes = new String[0];
    public float cropX;
    public float cropY;
    public boolean crop;
    public int maxWidth;
    public int maxHeight;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Opens the picker for a result. */
    public void start() {
        Intent intent = new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(ImagePickerActivity.EXTRA_CROP, crop)
                .putExtra(ImagePickerActivity.EXTRA_CROP_X, cropX)
                .putExtra(ImagePickerActivity.EXTRA_CROP_Y, cropY)
                .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
