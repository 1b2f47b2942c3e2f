package app.models.playback;

import com.google.gson.annotations.SerializedName;

/**
 * The short answer of the favorite, comment delete, password and expiry calls. For a favorite
 * check, status 1 means the item is in the user's list.
 */
public class StatusResponse {

    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
