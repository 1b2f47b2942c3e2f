package app.comments;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on a title or an episode: what the add-comment calls return and what the comment
 * lists hold.
 */
public class CommentResponse {

    @SerializedName("id")
    public Integer id;

    /** Id of the user who wrote the comment. */
    @SerializedName("user_id")
    public Integer userId;

    /** Name of the user who wrote the comment. */
    @SerializedName("user_name")
    public String userName;

    @SerializedName("comments_message")
    public String message;

    @SerializedName("created_at")
    public String createdAt;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
