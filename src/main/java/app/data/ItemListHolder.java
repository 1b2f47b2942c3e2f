package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.MediaItem2;

import model.Device;

import models.ProfileItem;

/**
 * The signed-in user's account as the server returns it from user, account/update, the profile,
 * device and subscription calls: id, name, email, status, the items listed for the account, its
 * viewer profiles and its signed-in devices.
 */
public class ItemListHolder {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("username")
    public String username;

    @SerializedName("email")
    public String email;

    /** Account status; read before the user badge is shown. */
    @SerializedName("status")
    public Integer status;

    /** The titles the account keeps in its list (My List online). */
    @SerializedName("items")
    public List<MediaItem2> items;

    /** The account's viewer profiles. */
    @SerializedName("profiles")
    public List<ProfileItem> profiles;

    /** The devices signed in to the account. */
    @SerializedName("devices")
    public List<Device> devices;

    /** Search query of the saved-movies list. */
    @SerializedName("query")
    public String query;

    /** 1 while the account's subscription runs: the main screen then shows no banner ad. */
    @SerializedName("premuim")
    public Integer premium;

    /** When the account's email address was confirmed; null until it is. */
    @SerializedName("email_verified_at")
    public String emailVerifiedAt;

    /** The address of the account's picture, or null. */
    @SerializedName("avatar")
    public String avatar;

    public Integer getId() {
        return id;
    }

    /** Returns the user id. */
    public Integer getUserId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public Integer getStatus() {
        return status;
    }

    public List<MediaItem2> getItems() {
        return items;
    }

    public String getQuery() {
        return query;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    /** 1 while the user is shown ads (not premium), else 0. */
    public int getAdsStatus() {
        return premium != null && premium == 1 ? 0 : 1;
    }

    public String getAvatar() {
        return avatar;
    }
}
