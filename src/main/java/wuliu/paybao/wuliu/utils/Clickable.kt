/*
 * Click span for rich text that draws its text blue, without underline, on a transparent
 * background and at a fixed size, and passes clicks to an optional listener.
 */
package wuliu.paybao.wuliu.utils

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class Clickable(
        //创建点击事件接口
        private val mListener: View.OnClickListener?,
        val context: Context
) : ClickableSpan() {


    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#377BFC") //设置文本颜色
        // 去除下划线
        ds.isUnderlineText = false
        ds.bgColor = Color.TRANSPARENT
        // The size is converted to pixels, so the span stays 14dp no matter how large the
        // surrounding text is.
        ds.textSize = dp2px(context, 14).toFloat()
    }

    /**
     * 重写父类点击事件
     */
    override fun onClick(v: View) {
        // With a null listener, a click does nothing.
        mListener?.onClick(v)
    }


}
