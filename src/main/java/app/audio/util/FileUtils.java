/*
 * Turns a Uri from the system picker into a java.io.File that file-based code can open. File URIs
 * map straight to their path. Any other Uri is resolved through the ContentResolver, first for a
 * display name and then for its bytes, which are copied synchronously into the app cache.
 */
package app.audio.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Files picked through the system picker. */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * A readable local file for uri: a file URI is used as it is; content is copied, under its shown
     * name, into the cache folder "picked".
     */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null || name.isEmpty()) {
            // Fallback order is display name, then last path segment, then a fixed name; a
            // provider giving no name for .../audio/42 yields "42".
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "picked_audio";
        }
        File folder = new File(context.getCacheDir(), "picked");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        // Slashes become underscores so the name stays a single entry in "picked", e.g. "a/b.mp3"
        // becomes "a_b.mp3"; a file already there under that name is overwritten.
        File file = new File(folder, name.replace('/', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file;
    }
}
