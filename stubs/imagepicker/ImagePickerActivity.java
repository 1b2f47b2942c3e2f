package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image picker library's screen: asks the system for an image of the accepted
 * types, crops it to the asked ratio (around its centre), scales it down to the largest size
 * allowed, writes it to the app's cache and returns its file uri as the result data. A pick that
 * is backed out of, or an image that cannot be read, returns RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {

    static final String EXTRA_MIME_TYPES = "imagepicker.mime_types";
    static final String EXTRA_CROP = "imagepicker.crop";
    static final String EXTRA_CROP_X = "imagepicker.crop_x";
    static final String EXTRA_CROP_Y = "imagepicker.crop_y";
    static final String EXTRA_MAX_WIDTH = "imagepicker.max_width";
    static final String EXTRA_MAX_HEIGHT = "imagepicker.max_height";

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String[] types = getIntent().getStringArrayExtra(EXTRA_MIME_TYPES);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            if (types != null && types.length > 0) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
            }
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = data == null ? null : data.getData();
        File file = resultCode == RESULT_OK && picked != null ? process(picked) : null;
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        finish();
    }

    /** Crops and scales the picked image into a cache file; null when it cannot be read. */
    private File process(Uri picked) {
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        Intent options = getIntent();
        float cropX = options.getFloatExtra(EXTRA_CROP_X, 0f);
        float cropY = options.getFloatExtra(EXTRA_CROP_Y, 0f);
        if (options.getBooleanExtra(EXTRA_CROP, false) && cropX > 0 && cropY > 0) {
            int width = image.getWidth();
            int height = Math.round(width * cropY / cropX);
            if (height > image.getHeight()) {
                height = image.getHeight();
                width = Math.round(height * cropX / cropY);
            }
            image = Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
                    (image.getHeight() - height) / 2, width, height);
        }
        int maxWidth = options.getIntExtra(EXTRA_MAX_WIDTH, 0);
        int maxHeight = options.getIntExtra(EXTRA_MAX_HEIGHT, 0);
        float scale = 1f;
        if (maxWidth > 0 && image.getWidth() > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / image.getWidth());
        }
        if (maxHeight > 0 && image.getHeight() > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / image.getHeight());
        }
        if (scale < 1f) {
            image = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                    Math.max(1, Math.round(image.getHeight() * scale)), true);
        }
        boolean png = "image/png".equals(getContentResolver().getType(picked));
        File dir = new File(getCacheDir(), "image_picker");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
