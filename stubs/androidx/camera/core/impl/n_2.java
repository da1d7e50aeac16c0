// Stand-in for an R8-renamed font provider helper (n_2): asks a font provider for the fonts of a query.
package androidx.camera.core.impl;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import fonts.FontInfo;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    /** Queries the provider by the font-provider protocol's columns: file_id and result_code. */
    public FontInfo[] a(Context context, String authority, String query) {
        Uri base = new Uri.Builder().scheme("content").authority(authority).build();
        Uri files = base.buildUpon().appendPath("file").build();
        List<FontInfo> fonts = new ArrayList<>();
        // Reads only file id and result code; AndroidX core's FontProvider also reads each font's
        // ttc index, variation settings, weight and italic.
        try (Cursor cursor = context.getContentResolver().query(base, new String[] {"_id", "file_id", "result_code"},
                "query = ?", new String[] {query}, null)) {
            if (cursor == null) {
                throw new RuntimeException("fetchFonts failed (no provider answer)");
            }
            while (cursor.moveToNext()) {
                fonts.add(new FontInfo(ContentUris.withAppendedId(files, cursor.getLong(1)), cursor.getInt(2)));
            }
        }
        return fonts.toArray(new FontInfo[0]);
    }
}
