package com.alririx.libemsupdate;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens the firmware to send: "file://" URIs and plain paths from the file system, "content://"
 * and "android.resource://" URIs through the ContentResolver, "http(s)://" URLs over the network.
 */
public class InputStreamSource {

    private static final String FILE_SCHEME = "file://";

    public InputStream getStream(Context context, String pathOrUrl) throws IOException {
        if (pathOrUrl == null || pathOrUrl.isEmpty()) {
            throw new FileNotFoundException("no path");
        }
        if (pathOrUrl.startsWith(FILE_SCHEME)) {
            // Taken literally: the path after the scheme is not URI-decoded.
            return new FileInputStream(pathOrUrl.substring(FILE_SCHEME.length()));
        }
        if (pathOrUrl.startsWith("content://") || pathOrUrl.startsWith("android.resource://")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(pathOrUrl));
            if (in == null) throw new FileNotFoundException(pathOrUrl);
            return in;
        }
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            return new URL(pathOrUrl).openStream();
        }
        return new FileInputStream(pathOrUrl);
    }
}
