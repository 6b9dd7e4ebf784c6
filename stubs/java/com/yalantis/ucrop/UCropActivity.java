/*
 * Stand-in for uCrop's com.yalantis.ucrop.UCropActivity (com.github.yalantis:ucrop, not served
 * here). Without an editing screen: it centre-crops the source image to the requested aspect
 * ratio, scales it down to the maximum size and writes a JPEG to the destination Uri.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finishes with RESULT_OK and {@link UCrop#EXTRA_OUTPUT_URI} (plus the image size), or with
 * {@link UCrop#RESULT_ERROR} and the Throwable in {@link UCrop#EXTRA_ERROR}. The work runs off the
 * main thread while a progress indicator is shown.
 */
public class UCropActivity extends Activity {

    /** Gesture sets for UCrop.Options.setAllowedGestures. */
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub shows only a progress bar and crops the centre without any input, unlike
        // uCrop, whose activity lets the user move, scale and rotate the image before cropping.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        // Of the options, this stub reads only the status bar colour, aspect ratio and maximum
        // size, while uCrop also applies its toolbar, colour, gesture and compression options.
        final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (extras.containsKey(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(extras.getInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR));
        }
        new Thread(() -> {
            Intent result = new Intent();
            int resultCode;
            try {
                int[] size = crop(extras);
                // Only the output Uri, width and height are returned here, whereas uCrop's result
                // also carries the crop aspect ratio and the offsets of the crop.
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, (Uri) extras.getParcelable(UCrop.EXTRA_OUTPUT_URI));
                result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                resultCode = RESULT_OK;
            } catch (Exception | OutOfMemoryError e) {
                result.putExtra(UCrop.EXTRA_ERROR, e);
                resultCode = UCrop.RESULT_ERROR;
            }
            final int code = resultCode;
            runOnUiThread(() -> {
                setResult(code, result);
                finish();
            });
        }, "ucrop").start();
    }

    /** Crops, scales and writes the image; returns the written width and height. */
    private int[] crop(Bundle extras) throws IOException {
        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            throw new IllegalArgumentException("Both input and output Uri must be given");
        }

        int rotation;
        try (InputStream in = open(input)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + input);
        }
        boolean turned = rotation == 90 || rotation == 270;
        int width = turned ? bounds.outHeight : bounds.outWidth;
        int height = turned ? bounds.outWidth : bounds.outHeight;

        // Crop size in the upright source image.
        float cropWidth = width;
        float cropHeight = height;
        float ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width / (float) height > ratio) {
                cropWidth = height * ratio;
            } else {
                cropHeight = width / ratio;
            }
        }
        float scale = 1f;
        int maxWidth = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxWidth > 0) {
            scale = Math.min(scale, maxWidth / cropWidth);
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, maxHeight / cropHeight);
        }
        int outWidth = Math.max(1, Math.round(cropWidth * scale));
        int outHeight = Math.max(1, Math.round(cropHeight * scale));

        // Decode no larger than needed: halve while the result still has enough pixels.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (scale * decode.inSampleSize * 2 <= 1f) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + input);
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            if (upright != bitmap) {
                bitmap.recycle();
            }
            bitmap = upright;
        }

        float decodedScale = bitmap.getWidth() / (float) width;
        int sourceWidth = Math.max(1, Math.min(bitmap.getWidth(), Math.round(cropWidth * decodedScale)));
        int sourceHeight = Math.max(1, Math.min(bitmap.getHeight(), Math.round(cropHeight * decodedScale)));
        Matrix matrix = new Matrix();
        matrix.setScale(outWidth / (float) sourceWidth, outHeight / (float) sourceHeight);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - sourceWidth) / 2,
                (bitmap.getHeight() - sourceHeight) / 2, sourceWidth, sourceHeight, matrix, true);
        if (cropped != bitmap) {
            bitmap.recycle();
        }

        try (OutputStream out = openOutput(output)) {
            // The output is always JPEG at JPEG_QUALITY in this stub, because the compression
            // format and quality options that uCrop honours are never read.
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot write " + output);
            }
        } finally {
            cropped.recycle();
        }
        return new int[]{outWidth, outHeight};
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new FileNotFoundException("Cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri, "w");
        if (out == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return out;
    }
}
