package app.reviews;

/** What media/addrating returns once a rating is saved. */
public class ReviewResponse {
}
