/*
 * Binds one comment on a member into a list row: the commenter's nickname, the time, the rating
 * text, the comment body and a five-star rating strip. The init block resolves the views once.
 * setData runs on every bind of the reused row and rewrites the texts and, when the rating parses,
 * all five star images.
 */
package wuliu.paybao.wuliu.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetMemberCommentList

class QiYeXiangDianPingHodler(parent: ViewGroup) : BaseViewHolder<GetMemberCommentList.Comment.listitem>(parent, R.layout.qiye_dianping_item) {
    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    val tv4: TextView
    val img1: ImageView
    val img2: ImageView
    val img3: ImageView
    val img4: ImageView
    val img5: ImageView
    val img: SimpleDraweeView

    init {
        tv1 = itemView.findViewById(R.id.tv1)
        tv2 = itemView.findViewById(R.id.tv2)
        tv3 = itemView.findViewById(R.id.tv3)
        tv4 = itemView.findViewById(R.id.tv4)
        img = itemView.findViewById(R.id.img)
        img1 = itemView.findViewById(R.id.img1)
        img2 = itemView.findViewById(R.id.img2)
        img3 = itemView.findViewById(R.id.img3)
        img4 = itemView.findViewById(R.id.img4)
        img5 = itemView.findViewById(R.id.img5)
    }

    override fun setData(data: GetMemberCommentList.Comment.listitem) {
        super.setData(data)
        // Fields are copied as they are, with no formatting, so inptTime appears exactly as the
        // record holds it.
        tv1.text = data.nick
        tv2.text = data.inptTime
        // The raw rating string is shown unchanged as text, while the star strip below is derived
        // from its parsed value.
        tv3.text = data.starAll
        tv4.text = data.description
        // Stars follow exact-equality matching on the parsed score. For example, 3.0 lights img1
        // to img3 and greys img4 and img5, while any value that is not a whole number from 0.0 to
        // 4.0, e.g. 5.0, 4.5 or a negative, lights all five.
        try {
            val score = data.starAll.toDouble()
            if (score == 0.0) {
                img1.setImageResource(R.mipmap.xingxing_xiao_default)
                img2.setImageResource(R.mipmap.xingxing_xiao_default)
                img3.setImageResource(R.mipmap.xingxing_xiao_default)
                img4.setImageResource(R.mipmap.xingxing_xiao_default)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else if (score == 1.0) {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxing_xiao_default)
                img3.setImageResource(R.mipmap.xingxing_xiao_default)
                img4.setImageResource(R.mipmap.xingxing_xiao_default)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else if (score == 2.0) {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxin_xiao)
                img3.setImageResource(R.mipmap.xingxing_xiao_default)
                img4.setImageResource(R.mipmap.xingxing_xiao_default)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else if (score == 3.0) {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxin_xiao)
                img3.setImageResource(R.mipmap.xingxin_xiao)
                img4.setImageResource(R.mipmap.xingxing_xiao_default)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else if (score == 4.0) {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxin_xiao)
                img3.setImageResource(R.mipmap.xingxin_xiao)
                img4.setImageResource(R.mipmap.xingxin_xiao)
                img5.setImageResource(R.mipmap.xingxing_xiao_default)
            } else {
                img1.setImageResource(R.mipmap.xingxin_xiao)
                img2.setImageResource(R.mipmap.xingxin_xiao)
                img3.setImageResource(R.mipmap.xingxin_xiao)
                img4.setImageResource(R.mipmap.xingxin_xiao)
                img5.setImageResource(R.mipmap.xingxin_xiao)
            }
        } catch (e: Exception) {
        }
    }
}
