/*
 * Fills one comment row in the chadianping_item layout. It shows the avatar, a two-colour heading,
 * the time, the description, a more-comments count and a five-icon star rating. The constructor
 * looks up the views once. setData overwrites them on each bind, so a reused row shows only the
 * current item.
 */
package wuliu.paybao.wuliu.holder

import android.text.Html
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetCommentList

/**
 * 用于 查电评 集合
 */

class ChaDianPingHodler:BaseViewHolder<GetCommentList.CommentList.listitem>{
    val img: SimpleDraweeView
    val tv1:TextView
    val tv2 :TextView
    val tv3 :TextView
    val tv4 :TextView
    val tv5 :TextView
    val img1 :ImageView
    val img2 :ImageView
    val img3 :ImageView
    val img4 :ImageView
    val img5 :ImageView

    constructor( parent :ViewGroup): super(parent, R.layout.chadianping_item) {
        img = itemView.findViewById(R.id.img) as SimpleDraweeView
        tv1 = itemView.findViewById(R.id.tv1) as TextView
        tv2 = itemView.findViewById(R.id.tv2) as TextView
        tv3 = itemView.findViewById(R.id.tv3) as TextView
        tv4 = itemView.findViewById(R.id.tv4) as TextView
        tv5 = itemView.findViewById(R.id.tv5) as TextView


        img1 = itemView.findViewById(R.id.img1) as ImageView
        img2 = itemView.findViewById(R.id.img2) as ImageView
        img3 = itemView.findViewById(R.id.img3) as ImageView
        img4 = itemView.findViewById(R.id.img4) as ImageView
        img5 = itemView.findViewById(R.id.img5) as ImageView
    }


    /**
     * Every field read here comes from the bound item, and nothing else in the holder keeps state
     * between binds.
     */
    override fun setData(data: GetCommentList.CommentList.listitem) {
        super.setData(data)
        img.setImageURI(data!!.headsrc)
        // The heading is built as HTML: nick in the default colour, the fixed verb in grey
        // #A9ADAE, and objCompany in blue #377BFC. Both fields are concatenated straight into the
        // markup.
        tv1.setText(Html.fromHtml(data.nick+"<font color='#A9ADAE'>点评了</font><font color='#377BFC'>"+data.objCompany+"</font>"))
        tv2.setText(data!!.inptTime)
        tv3.setText(data!!.description)
        // Wraps commentNum in parentheses after the label, so "12" shows as "更多点评(12)".
        tv5.setText("更多点评("+data!!.commentNum+")")

        // All five icons are first reset to dianp_2, because a reused row may still show the stars
        // of an earlier item.
        img1.setImageResource(R.mipmap.dianp_2)
        img2.setImageResource(R.mipmap.dianp_2)
        img3.setImageResource(R.mipmap.dianp_2)
        img4.setImageResource(R.mipmap.dianp_2)
        img5.setImageResource(R.mipmap.dianp_2)
        // starAll is parsed again for each threshold. A non-numeric value throws
        // NumberFormatException. For example, "3" turns img1 to img3 into dianp_1 and leaves img4
        // and img5 as dianp_2. A value of 0 or less leaves all five unfilled, and any value of 5
        // or more fills all five.
        if(Integer.parseInt(data!!.starAll)>=1){
            img1.setImageResource(R.mipmap.dianp_1)
        }
        if(Integer.parseInt(data!!.starAll)>=2){
            img2.setImageResource(R.mipmap.dianp_1)
        }
        if(Integer.parseInt(data!!.starAll)>=3){
            img3.setImageResource(R.mipmap.dianp_1)
        }
        if(Integer.parseInt(data!!.starAll)>=4){
            img4.setImageResource(R.mipmap.dianp_1)
        }
        if(Integer.parseInt(data!!.starAll)>=5){
            img5.setImageResource(R.mipmap.dianp_1)
        }

    }
}
