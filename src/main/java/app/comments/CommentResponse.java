package app.comments;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on a title or an episode: what the add-comment calls return and what the comment
 * lists hold.
 */
public class CommentResponse {

    /** Id of the user who wrote the comment. */
    @SerializedName("user_id")
    public Integer userId;

    public Integer getUserId() {
        return userId;
    }
}
