package app.reviews;

import com.google.gson.annotations.SerializedName;

/** What media/addrating returns once a rating is saved. */
public class ReviewResponse {

    /** The title's average rating once this one is counted. */
    @SerializedName("vote_average")
    public Float voteAverage;

    public Float getVoteAverage() {
        return voteAverage;
    }
}
