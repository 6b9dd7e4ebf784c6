/*
 * Starts camera or gallery activities for a photo and prepares where the camera writes it.
 * openCameraImage picks the output target by API level. On Q and up it uses a MediaStore row.
 * Below Q it uses a timestamped file from createImageFile, exposed as a file Uri below N or as a
 * FileProvider Uri from N on. The returned Uri is the only handle to the captured image, so the
 * caller must keep it until the result with the same request code arrives.
 */
package com.alririx.coach.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object MediaUtils {

    /**
     * Returns null and starts nothing when no app handles ACTION_IMAGE_CAPTURE or no output Uri
     * could be made. A non-null return means the camera was launched.
     */
    fun openCameraImage(activity : Activity, requestCode : Int) : Uri? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var resultUri : Uri? = null
        if (intent.resolveActivity(activity.packageManager) != null) {
            var photoFile: File? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resultUri = createImageUri(activity)
            } else {
                // An IOException is only logged; photoFile stays null and no Uri is produced.
                try {
                    photoFile = createImageFile(activity)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (photoFile != null) {
                    // From N on, passing a file Uri to another app throws FileUriExposedException,
                    // so a content Uri from FileProvider is used instead. Its authority must match
                    // a provider the app declares.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        resultUri = Uri.fromFile(photoFile)
                    } else {
                        resultUri = FileProvider.getUriForFile(activity,
                            "com.example.android.fileprovider", photoFile)
                    }
                }
            }

            if (resultUri != null) {
                // With EXTRA_OUTPUT set, the camera writes the full image to this Uri. The
                // write-permission flag lets it write to a content Uri it does not own.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, resultUri)
                intent.addFlags(
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                activity.startActivityForResult(intent, requestCode)
            }
        }
        return resultUri
    }

    /**
     * Same flow as the Activity variant, but the context comes from the fragment and the result
     * goes to the fragment's onActivityResult. requireActivity and requireContext throw if the
     * fragment is not attached.
     */
    fun openCameraImage(fragment: Fragment, requestCode : Int) : Uri? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var resultUri : Uri? = null
        if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            var photoFile: File? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resultUri = createImageUri(fragment.requireContext())
            } else {
                try {
                    photoFile = createImageFile(fragment.requireContext())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (photoFile != null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        resultUri = Uri.fromFile(photoFile)
                    } else {
                        resultUri = FileProvider.getUriForFile(fragment.requireContext(),
                            "com.example.android.fileprovider", photoFile)
                    }
                }
            }

            if (resultUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, resultUri)
                intent.addFlags(
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                fragment.startActivityForResult(intent, requestCode)
            }
        }
        return resultUri
    }

    /**
     * Lets the user pick any image. Nothing is returned here; the chosen Uri comes back in the
     * result data for requestCode. If no app handles the intent, nothing happens.
     */
    fun openLocalImage(activity : Activity, requestCode : Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * Inserts an empty row into the image collection and returns its content Uri. It uses the
     * external collection when external storage is mounted and the internal one otherwise. insert
     * can return null, which openCameraImage treats as having no target.
     */
    private fun createImageUri(context : Context) : Uri? {
        var storageDir : Uri? = null
        //判断外部存储是否已挂载
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            storageDir = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            storageDir = context.contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
        return storageDir
    }

    /**
     * Only builds a File object; nothing is written to disk. The name is the local time to the
     * second with no extension, so two calls within the same second give the same path.
     */
    fun createImageFile(context: Context): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss"
        ).format(Date())
        // getExternalFilesDir can return null when storage is unavailable; the null check only
        // skips mkdir.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storageDir != null) {
            if (!storageDir.exists()) {
                // mkdir creates only the last directory level.
                storageDir.mkdir()
            }
        }

        val file = File(storageDir, timeStamp)
        // The file is returned only when its storage state is mounted; otherwise null is returned
        // and the caller launches nothing.
        return if (Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(
                file
            )
        ) {
            file
        } else {
            null
        }
    }
}
