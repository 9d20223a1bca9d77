package wuliu.paybao.wuliu.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object ImageUtils {
    /** The content:// Uri of an image file, found in or added to the media store. */
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val path = imageFile.absolutePath
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=?", arrayOf(path), null)?.use { cursor ->
            if (cursor.moveToFirst()) return Uri.withAppendedPath(images, cursor.getLong(0).toString())
        }
        if (!imageFile.exists()) return null
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, path)
        return context.contentResolver.insert(images, values)
    }
}
