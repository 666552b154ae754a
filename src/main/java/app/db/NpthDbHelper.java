/*
 * Creates the crash-log database schema when the file is first made and leaves it as is when the
 * version number rises.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the crash-log database; it has one table of log files. */
public final class NpthDbHelper extends SQLiteOpenHelper {

    public NpthDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row records one log file: an auto-numbered _id, the file path as text and an
        // integer time.
        db.execSQL("CREATE TABLE npth_log (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, time INTEGER)");
    }

    /**
     * Empty, so a higher version number keeps the existing npth_log table and its rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
