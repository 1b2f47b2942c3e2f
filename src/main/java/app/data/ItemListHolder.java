package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user's account as the server returns it from user, account/update, the profile,
 * device and subscription calls: id, name, email, status and the items listed for the account.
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

    /** The items listed for this account. */
    @SerializedName("items")
    public List<Object> items;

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

    public List<Object> getItems() {
        return items;
    }
}
