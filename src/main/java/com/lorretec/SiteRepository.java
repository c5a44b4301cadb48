/*
 * Reads and writes rows of the site table in the shared database, turning each row into a
 * SiteEntity with its type rebuilt from the stored name.
 */
package com.lorretec;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored sites, a table of the app's database.
 */
public class SiteRepository {

    public static List<SiteEntity> getAll() {
        List<SiteEntity> sites = new ArrayList<>();
        // Ordering by id returns sites in insertion order; an empty table gives an empty list, and
        // the cursor is closed on every exit.
        try (Cursor cursor = AppDatabase.get().query("site", new String[]{"name", "type", "configJson"}, null, null,
                null, null, "id")) {
            while (cursor.moveToNext()) {
                SiteEntity site = new SiteEntity();
                site.name = cursor.getString(0);
                // Type text that matches no SiteType constant makes valueOf throw and aborts the
                // whole read.
                site.type = SiteConfig.SiteType.valueOf(cursor.getString(1));
                site.configJson = cursor.getString(2);
                sites.add(site);
            }
        }
        return sites;
    }

    public static void add(String name, SiteConfig.SiteType type, JsonObject config) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("type", type.name());
        values.put("configJson", config.toString());
        AppDatabase.get().insert("site", null, values);
    }
}
