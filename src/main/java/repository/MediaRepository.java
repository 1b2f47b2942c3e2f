package repository;

import api.ApiService;

import app.comments.CommentResponse;

import dao.MovieDao;

import mi.h_2;

/**
 * The media repository: the local list of saved titles ({@link #dao}) and the backend calls made
 * for a title.
 */
public class MediaRepository {

    public final MovieDao dao;
    public final ApiService requestInterface;

    public MediaRepository(MovieDao dao, ApiService requestInterface) {
        this.dao = dao;
        this.requestInterface = requestInterface;
    }

    /** Posts a comment on an anime (POST media/animes/addcomment). */
    public h_2<CommentResponse> addComment(String comment, String mediaId) {
        return requestInterface.addAnimeComment(comment, mediaId);
    }

    /** Whether the title with this id is in the local list. */
    public boolean isInWatchlist(int id) {
        return dao.isFavorite(id);
    }
}
