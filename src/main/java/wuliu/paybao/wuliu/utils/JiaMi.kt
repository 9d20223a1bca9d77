/*
 * One call takes a message and a key as strings, runs a single DES pass, and returns Base64 text.
 */
package wuliu.paybao.wuliu.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Request signing as a .NET service reads it: DES/CBC/PKCS5 (= .NET PKCS7) with the key's first 8
 * UTF-8 bytes as both key and IV, the result in Base64 (the usual DESCryptoServiceProvider pattern).
 */
object JiaMi {
    fun EncryptAsDoNet(message: String, key: String): String {
        // copyOf(8) cuts longer keys to their first 8 bytes and pads shorter ones with zero bytes
        // up to 8.
        val keyBytes = key.toByteArray(Charsets.UTF_8).copyOf(8)
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "DES"), IvParameterSpec(keyBytes))
        // NO_WRAP keeps the output on one line, without the line breaks Base64.DEFAULT would
        // insert.
        return Base64.encodeToString(cipher.doFinal(message.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
