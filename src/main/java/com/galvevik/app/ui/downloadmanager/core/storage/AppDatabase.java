/*
 * Room database of the download manager, with the task table reached through a and the history
 * table through c. b hands out one instance shared by the whole process, built on first use.
 */
package com.galvevik.app.ui.downloadmanager.core.storage;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.HistoryDao;
import dao.TaskDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract TaskDao a();
    public abstract HistoryDao c();
    public static volatile AppDatabase instance;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    static {
        DtcLoader.registerNativesForClass(26, AppDatabase.class);
        Hidden0.special_clinit_26_40(AppDatabase.class);
    }

    /**
     * The one instance, built on first use over the application context.
     */
    public static AppDatabase b(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // build only one database. Because the field is volatile, other threads see the
                // finished instance.
                if (instance == null) {
                    // Using the application context keeps the database from holding on to an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            "downloadmanager.db").build();
                }
            }
        }
        return instance;
    }

}
