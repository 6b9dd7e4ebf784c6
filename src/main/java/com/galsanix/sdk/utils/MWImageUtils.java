package com.galsanix.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MWImageUtils {

    private static final String TAG = "MWImageUtils";

    /**
     * Longest side of a compressed upload photo.
     */
    private static final int UPLOAD_MAX_SIDE = 1600;
    private static final int UPLOAD_JPEG_QUALITY = 90;

    /**
     * Base64 (no line breaks) of the image file at path. With compress, the photo is turned
     * upright by its EXIF orientation, scaled down to at most 1600 px and re-encoded as JPEG;
     * when it cannot be decoded, the file's own bytes are sent. "" for a missing or unreadable file.
     */
    public static String getImageBase64(String path, boolean compress) {
        if (MWStringUtils.isBlank(path) || !new File(path).isFile()) {
            return "";
        }
        byte[] bytes = null;
        if (compress) {
            Bitmap bitmap = decodeBitmap(path, UPLOAD_MAX_SIDE);
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_JPEG_QUALITY, out);
                bitmap.recycle();
                bytes = out.toByteArray();
            }
        }
        if (bytes == null || bytes.length == 0) {
            bytes = readFile(path);
        }
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Decodes the image at path, sampled down by powers of two until its longest side is at most
     * twice maxSide, then scaled to maxSide and rotated upright by its EXIF orientation. Null when
     * the file is not an image.
     */
    public static Bitmap decodeBitmap(String path, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int degrees = getExifRotation(path);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private static int getExifRotation(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    private static byte[] readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "readFile: " + path, e);
            return null;
        }
    }
}
