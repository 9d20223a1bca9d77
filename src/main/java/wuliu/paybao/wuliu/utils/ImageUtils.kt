/*
 * Turns an image file into a content Uri. It first asks the media store for a row with that file
 * path and returns the row id appended to the images Uri. Only when no row matches does it fall
 * back to the app's FileProvider authority.
 */
package wuliu.paybao.wuliu.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import java.io.File

object ImageUtils {
    /** The content:// Uri of an image file: its media store entry, else one of the app's FileProvider (FIlePPP). */
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val path = imageFile.absolutePath
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=?", arrayOf(path), null)?.use { cursor ->
            if (cursor.moveToFirst()) return Uri.withAppendedPath(images, cursor.getLong(0).toString())
        }
        // A file that is neither indexed nor on disk gives null.
        if (!imageFile.exists()) return null
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", imageFile)
    }
}
