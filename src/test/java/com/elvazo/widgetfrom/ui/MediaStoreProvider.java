/*
 * Serves a fake media store to the app under test from a static list of files. query returns one
 * row per picture, last added first, with each value made up from the file and its 1-based
 * position, which is its id. openFile opens a picture by that id, read-only. Tests fill the list
 * with add() and clear it themselves, since it is shared by every provider instance. insert,
 * update and delete change nothing.
 */
package com.elvazo.widgetfrom.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for the tests: the pictures placed with add(), answered in whatever
 * columns the asker names.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final List<File> pictures = new ArrayList<>();

    public static void add(File picture) {
        pictures.add(picture);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // With no projection, rows carry only _id and _data.
        String[] columns = projection != null ? projection : new String[]{"_id", "_data"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // only stays 0 to return every picture; a positive value keeps just the picture with that
        // id.
        long only = idOf(uri);
        // A thumbnail is asked for by its picture's id.
        if (selection != null && selection.contains("image_id") && selectionArgs != null) {
            only = Long.parseLong(selectionArgs[selectionArgs.length - 1]);
        }
        // Walks from the end so the last picture added comes first. Picture at index i has id i+1.
        for (int i = pictures.size() - 1; i >= 0; i--) {
            if (only > 0 && only != i + 1) continue;
            File file = pictures.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], i + 1, file);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** The picture's id when the address names one (…/media/3), else 0. */
    private static long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = idOf(uri);
        // Ids run from 1 to the list size. Anything else, including the 0 of an address without an
        // id, is not found.
        if (id < 1 || id > pictures.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(pictures.get((int) id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private static Object value(String column, long id, File file) {
        switch (column) {
            case "_id":
                return id;
            case "_data":
                return file.getAbsolutePath();
            case "mime_type":
                return "image/png";
            case "_display_name":
                return file.getName();
            case "bucket_display_name":
                return "Camera";
            case "bucket_id":
                return 1L;
            case "_size":
                return file.length();
            case "width":
            case "height":
                // Every picture reports 100 for both width and height, whatever its real size.
                return 100;
            case "count":
                return pictures.size();
            case "date_added":
            case "date_modified":
                // Adding the id to the file's time in seconds keeps later-added pictures newer
                // even when the files share a time, for example 1000+1, 1000+2 and 1000+3.
                return file.lastModified() / 1000 + id;
            default:
                // Any column not listed reads as 0.
                return 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
