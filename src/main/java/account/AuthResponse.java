package account;

import app.data.ItemListHolder;

import com.google.gson.annotations.SerializedName;

/**
 * What login, register and the social sign-ins return: the bearer token the app sends with its
 * requests, a message, and the signed-in user.
 */
public class AuthResponse {

    @SerializedName("access_token")
    public String accessToken;

    /** Message the server gives with the result. */
    @SerializedName("description")
    public String description;

    @SerializedName("user")
    public ItemListHolder user;

    public String getAccessToken() {
        return accessToken;
    }

    /** Returns the access token. */
    public String getToken() {
        return accessToken;
    }

    /** Returns the access token. */
    public String getAd() {
        return accessToken;
    }

    public String getDescription() {
        return description;
    }

    public ItemListHolder getUser() {
        return user;
    }
}
