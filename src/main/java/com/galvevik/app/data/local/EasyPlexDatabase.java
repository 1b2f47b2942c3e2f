/*
 * Declares the Room database's accessors, one for each of its seven DAOs; a concrete subclass
 * supplies their bodies, and callers reach each table group through these.
 */
package com.galvevik.app.data.local;

import androidx.room.RoomDatabase;

import dao.CastDao;
import dao.DownloadDao;
import dao.GenreDao;
import dao.HistoryDao;
import dao.MovieDao;
import dao.SearchDao;
import dao.TvDao;

public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract MovieDao movieDao();

    public abstract TvDao tvDao();

    public abstract HistoryDao historyDao();

    public abstract DownloadDao downloadDao();

    public abstract GenreDao genreDao();

    public abstract CastDao castDao();

    public abstract SearchDao searchDao();
}
