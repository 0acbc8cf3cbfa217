/*
 * Serves SpHelper's key-value store to other processes through a content provider whose URI path
 * is type, then key. Reads come back through getType, writes go through update with the value
 * under "value", and removals go through delete; query and insert do nothing.
 */
package com.brivetor.prisazo.lib_sp_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * SpHelper 的跨进程存储，uri 为 content://authority/type/key
 *
 */
public class SpHelperProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /**
     * The value is returned as text: SpHelper reads it through ContentResolver.getType.
     */
    @Override
    public String getType(Uri uri) {
        List<String> path = uri.getPathSegments();
        // Segment 0 is the type and segment 1 the key; a URI with fewer than two segments throws.
        return SpLocalStore.getStringCached(getContext(), path.get(1), path.get(0));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SpLocalStore.removeValue(getContext(), uri.getPathSegments().get(1));
        // Reports one row changed whatever the store did.
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SpLocalStore.putValue(getContext(), uri.getPathSegments().get(1), values.get("value"));
        return 1;
    }
}
