/*
 * Encodes a string with ZXing into a square bit matrix, using UTF-8 text and a one-module margin.
 * It then paints the matrix pixel by pixel into a bitmap.
 */
package wuliu.paybao.wuliu.utils

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {
    /** A size x size black-on-white QR code of content, or null if it cannot be encoded. */
    fun createQRCodeBitmap(content: String, size: Int): Bitmap? {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            return null
        }
        // Pixels run row by row: with size 3, index 5 is column 2 of row 1.
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
