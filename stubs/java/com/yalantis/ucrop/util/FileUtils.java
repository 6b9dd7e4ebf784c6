/*
 * Stand-in for uCrop's com.yalantis.ucrop.util.FileUtils (com.github.yalantis:ucrop, not served
 * here): only getPath, the file-system path behind a Uri.
 */
package com.yalantis.ucrop.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The path of a file:// Uri, or the DATA column a content:// provider (MediaStore and the like)
     * reports; null when the Uri has no file path.
     */
    @Nullable
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(scheme)) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        } catch (IllegalArgumentException | SecurityException e) {
            // The provider has no DATA column or refuses the query.
        }
        return null;
    }
}
