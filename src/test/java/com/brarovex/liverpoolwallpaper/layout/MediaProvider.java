/*
 * Answers only the calls an image insert needs. Every insert returns the given uri with id 1
 * appended. Each openFile call creates a new temporary .jpg, keeps it in saved and opens it in the
 * mode asked, so saved always names the file handed out most recently. query returns null, update
 * reports one row, delete reports none, and every type is image/jpeg.
 */
package com.brarovex.liverpoolwallpaper.layout;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The device's media store, as far as MediaStore.Images.Media.insertImage uses it: a new row per
 * insert, whose image is written into the file saved.
 */
public class MediaProvider extends ContentProvider {
    static File saved;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            saved = File.createTempFile("media", ".jpg");
        } catch (IOException e) {
            // A failure to create the file is raised as FileNotFoundException, the only checked
            // exception openFile may throw.
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
