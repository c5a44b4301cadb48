package com.lorretec;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database, opened through AppUtils.getApplication(): the object cache and the
 * stored sites.
 */
public class AppDatabase extends SQLiteOpenHelper {
    /**
     * One helper per application context. get() replaces it when the context changes.
     */
    private static AppDatabase instance;
    private final Context context;

    private AppDatabase(Context context) {
        super(context, "app.db", null, 1);
        this.context = context;
    }

    /**
     * The database of the current application; reopened when initApplication moved to another.
     */
    public static synchronized SQLiteDatabase get() {
        Context app = AppUtils.getApplication();
        // Compared by identity: any other context from getApplication gets a new helper over the
        // same "app.db" file.
        if (instance == null || instance.context != app) {
            instance = new AppDatabase(app);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cache (key TEXT PRIMARY KEY, data BLOB)");
        // getAll orders by id, so AUTOINCREMENT ids give back sites in insertion order.
        db.execSQL("CREATE TABLE site (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type TEXT, configJson TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
