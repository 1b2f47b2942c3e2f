package credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A named entry of a media item: a cast member or a genre (an id and a name).
 */
public class CastMember implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_path")
    private String profilePath;

    /** The member's Facebook user name, or null. */
    @SerializedName("facebook_id")
    private String facebook;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getFacebook() {
        return facebook;
    }

    /** Same as getFacebook. */
    public String getFacebookUser() {
        return facebook;
    }

    /** The name, as a genre spinner shows it. */
    @Override
    public String toString() {
        return name;
    }

    public CastMember() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected CastMember(Parcel in) {
        id = in.readString();
        name = in.readString();
        profilePath = in.readString();
        facebook = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(profilePath);
        dest.writeString(facebook);
    }

    public static final Creator<CastMember> CREATOR = new Creator<CastMember>() {
        @Override
        public CastMember createFromParcel(Parcel in) {
            return new CastMember(in);
        }

        @Override
        public CastMember[] newArray(int size) {
            return new CastMember[size];
        }
    };
}
