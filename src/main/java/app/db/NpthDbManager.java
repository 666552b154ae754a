package app.db;

import android.database.sqlite.SQLiteDatabase;

import app.store.LogStore;

/** The one place NpthInitTask leaves the opened log database and its store. */
public final class NpthDbManager {
    private static final NpthDbManager INSTANCE = new NpthDbManager();

    public SQLiteDatabase database;
    public LogStore logStore;

    public static NpthDbManager getInstance() {
        return INSTANCE;
    }
}
