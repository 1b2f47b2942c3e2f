package app.data.stream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file offered for a stream: its label, address and whether it is zipped.
 */
public class ServerItem implements Parcelable {
    /** Language label shown in the subtitle list. */
    @SerializedName("label")
    private String label;

    @SerializedName("url")
    private String url;

    /** 1 when the file is a zip archive. */
    @SerializedName("zipped")
    private Integer zipped;

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public Integer getZipped() {
        return zipped;
    }

    public ServerItem() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected ServerItem(Parcel in) {
        label = in.readString();
        url = in.readString();
        zipped = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(url);
        dest.writeValue(zipped);
    }

    public static final Creator<ServerItem> CREATOR = new Creator<ServerItem>() {
        @Override
        public ServerItem createFromParcel(Parcel in) {
            return new ServerItem(in);
        }

        @Override
        public ServerItem[] newArray(int size) {
            return new ServerItem[size];
        }
    };
}
