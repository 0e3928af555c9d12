/*
 * Builds the intents for taking, picking and cropping an image, and turns a returned Uri into a
 * readable file path. The static fields carry state from a request to its result: cameraUri is set
 * just before the camera starts and imagePath just before the crop. The activity that handles
 * those results must read them afterwards. Files go to the external cache when it is available and
 * to the internal cache otherwise.
 */
package com.dorremex.fule.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Camera, gallery and crop intents for the avatar. Request codes: 33 camera, 34 gallery, 35 crop.
 * The camera writes to cameraUri and the crop writes to imagePath, both in the app's cache.
 */
public final class ImagePicker {
    public static Uri cameraUri;
    public static String imagePath;

    public Intent getStartCaptureIntent(Activity activity) {
        // A timestamped name gives each capture its own file.
        File file = new File(cacheDir(activity), "camera_" + System.currentTimeMillis() + ".jpg");
        // Kept statically because the camera may return no data when EXTRA_OUTPUT is set.
        cameraUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        return intent;
    }

    public Intent getStartPickerIntent(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    public static void openCamera(Activity activity) {
        activity.startActivityForResult(new ImagePicker().getStartCaptureIntent(activity), 33);
    }

    public static void openGallery(Activity activity) {
        activity.startActivityForResult(new ImagePicker().getStartPickerIntent(activity), 34);
    }

    /**
     * A file Uri gives its path. A content Uri gives the MediaStore file path when the provider
     * has one, otherwise its stream is copied into a cache file whose path is returned.
     */
    public static String getImagePath(Context context, Uri uri) throws IOException {
        // A file Uri needs no resolver lookup.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // column is -1 when the provider has no DATA column, and then the copy below is
                // used.
                if (column >= 0 && cursor.moveToFirst()) {
                    String path = cursor.getString(column);
                    // The stored path is used only if the file can be read; otherwise the content
                    // is copied.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // Each copy goes to a new timestamped file, so earlier picks are not overwritten.
        File file = new File(cacheDir(context), "picked_" + System.currentTimeMillis() + ".jpg");
        InputStream in = context.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getPath();
    }

    public static void cropImage(Activity activity, String path) {
        cropImage(activity, Uri.fromFile(new File(path)));
    }

    /**
     * Starts the system crop (square, 300x300) for result 35; the output goes to imagePath.
     */
    public static void cropImage(Activity activity, Uri uri) {
        // The fixed name means each crop overwrites the previous result.
        File output = new File(cacheDir(activity), "avatar_crop.jpg");
        imagePath = output.getPath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        // With return-data false the cropped image is written to EXTRA_OUTPUT instead of coming
        // back as a bitmap in the result.
        intent.putExtra("return-data", false);
        activity.startActivityForResult(intent, 35);
    }

    private static File cacheDir(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback.
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
