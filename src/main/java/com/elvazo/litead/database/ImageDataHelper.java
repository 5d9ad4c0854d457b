/*
 * Keeps a SQLite table that maps an md5 key to a local file path. insertImageCacheData writes or
 * overwrites the row for a key. queryData reads the row back and returns the path only while that
 * file still exists on disk. SQLiteOpenHelper opens the database on the first read or write.
 */
package com.elvazo.litead.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * The cache of downloaded creatives: the file kept for each address's md5.
 */
public class ImageDataHelper extends SQLiteOpenHelper {
    private static final String TABLE = "image_cache";

    public ImageDataHelper(Context context) {
        // Version 1 of lite_ad_cache.db; onCreate runs only when the database file does not exist
        // yet.
        super(context, "lite_ad_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (md5 TEXT PRIMARY KEY, path TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The cached file's path, or null when none is kept or its file is gone. */
    public String queryData(String md5) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"path"}, "md5 = ?", new String[]{md5}, null, null, null)) {
            if (!cursor.moveToFirst()) return null;
            String path = cursor.getString(0);
            // A row whose file has been deleted reads as null, but the row stays until the next
            // insert for that md5 replaces it.
            return new File(path).isFile() ? path : null;
        }
    }

    public boolean insertImageCacheData(String md5, String path) {
        ContentValues values = new ContentValues();
        values.put("md5", md5);
        values.put("path", path);
        // CONFLICT_REPLACE turns a second insert for the same md5 into an overwrite; only -1, a
        // failed insert, gives false.
        return getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }
}
