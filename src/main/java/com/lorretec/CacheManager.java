package com.lorretec;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the dao of the object cache, a table of the app's database.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final Dao dao = new Dao();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public Dao getDao() {
        return dao;
    }

    public static class Dao {

        /**
         * The entry stored under key, or null.
         */
        public CacheEntry get(String key) {
            // Try-with-resources closes the cursor on every path. Key is the primary key, so at
            // most one row matches.
            try (Cursor cursor = AppDatabase.get().query("cache", new String[]{"data"}, "key = ?",
                    new String[]{key}, null, null, null)) {
                // No row for the key gives null rather than an empty entry.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                CacheEntry entry = new CacheEntry();
                entry.key = key;
                entry.data = cursor.getBlob(0);
                return entry;
            }
        }

        /**
         * Writes the entry, replacing one of the same key, before it returns.
         */
        public void insertNow(CacheEntry entry) {
            ContentValues values = new ContentValues();
            values.put("key", entry.key);
            values.put("data", entry.data);
            // CONFLICT_REPLACE makes a second write under the same key replace the row, which the
            // cache test relies on.
            AppDatabase.get().insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        /**
         * Writes the entry on the background pool.
         */
        public void insert(CacheEntry entry) {
            // Returns before the write runs, so an immediate get may still see no entry or the old
            // one.
            ExecutorPool.getExecutor(-2).execute(() -> insertNow(entry));
        }
    }
}
