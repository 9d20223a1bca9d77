/*
 * Saves any Serializable by writing it through ObjectOutputStream, Base64-encoding the bytes and
 * storing the text in the share_data preferences. Reading reverses those steps, and clear wipes
 * every key in the file.
 */
package wuliu.paybao.wuliu.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's one preference store: objects are kept Java-serialised, in Base64, under their key.
 */
object SPUtils {
    private const val FILE_NAME = "share_data"

    private fun sp(context: Context): SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putSerializable(context: Context, key: String, value: Serializable?) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        // apply writes to disk asynchronously, but a read in the same process sees the new value
        // at once.
        sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply()
    }

    fun getSerializable(context: Context, key: String): Any? {
        // A missing key gives null. A stored null also reads back as null, so the two cannot be
        // told apart.
        val text = sp(context).getString(key, null) ?: return null
        return ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).use { it.readObject() }
    }

    fun clear(context: Context) {
        sp(context).edit().clear().apply()
    }
}
