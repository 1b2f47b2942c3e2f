package adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * What the add-download dialog asks for: the link, the referer and checksum to use, the folder
 * and name of the file, and what fetching the link found (type, length). Each change is told to
 * the observers under its property id. The screens that open the dialog pass these (see
 * AddDownloadDialog.TAG_INIT_PARAMS).
 */
public class AddDownloadParams extends BaseObservable implements Parcelable {

    public static final int PROPERTY_CHECKSUM = 1;
    public static final int PROPERTY_DIR_PATH = 5;
    public static final int PROPERTY_FILE_NAME = 9;
    public static final int PROPERTY_REFERER = 17;
    public static final int PROPERTY_URL = 26;

    public String url;
    public String referer;
    public String checksum;
    /** The folder the file goes to. */
    public Uri dirPath;
    public String fileName;
    /** Title shown for the download (e.g. the episode's name), or null. */
    public String description;
    public String mimeType;
    public String userAgent;
    /** Length of the file as the server told, or -1. */
    public long totalBytes = -1;

    public AddDownloadParams() {
    }

    protected AddDownloadParams(Parcel in) {
        url = in.readString();
        referer = in.readString();
        checksum = in.readString();
        String dir = in.readString();
        dirPath = dir == null ? null : Uri.parse(dir);
        fileName = in.readString();
        description = in.readString();
        mimeType = in.readString();
        userAgent = in.readString();
        totalBytes = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(referer);
        dest.writeString(checksum);
        dest.writeString(dirPath == null ? null : dirPath.toString());
        dest.writeString(fileName);
        dest.writeString(description);
        dest.writeString(mimeType);
        dest.writeString(userAgent);
        dest.writeLong(totalBytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddDownloadParams> CREATOR = new Creator<AddDownloadParams>() {
        @Override
        public AddDownloadParams createFromParcel(Parcel in) {
            return new AddDownloadParams(in);
        }

        @Override
        public AddDownloadParams[] newArray(int size) {
            return new AddDownloadParams[size];
        }
    };
}
