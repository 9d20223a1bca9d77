/*
 * Two Fresco helpers. One loads an image URL into a SimpleDraweeView and resizes the view once the
 * image arrives; the other reports the screen width in pixels.
 */
package wuliu.paybao.wuliu.utils

import android.content.Context
import android.graphics.drawable.Animatable

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

object FrescoUtils {
    /** Loads url into view and, once the image is known, sizes the view to width keeping its aspect ratio. */
    fun setControllerListener(view: SimpleDraweeView, url: String, width: Int) {
        val listener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // A missing info or a zero width would divide by zero, so the view keeps its
                // current layout size.
                if (imageInfo == null || imageInfo.width == 0) return
                val params = view.layoutParams
                params.width = width
                // Height follows the image's ratio: width 720 for a 400 x 300 image gives 720 *
                // 300 / 400 = 540.
                params.height = width * imageInfo.height / imageInfo.width
                view.layoutParams = params
            }
        }
        // Passing the old controller lets Fresco reuse it for this view.
        view.controller = Fresco.newDraweeControllerBuilder().setControllerListener(listener)
                .setUri(url).setOldController(view.controller).build()
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
