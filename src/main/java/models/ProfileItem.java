package models;

import com.google.gson.annotations.SerializedName;

/** A viewer profile of the account: id, name and avatar. */
public class ProfileItem {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public String avatar;

    public int getId() {
        return id;
    }

    /** Returns the profile id. */
    public int getProfileId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
