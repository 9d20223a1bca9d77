/*
 * Uses the same chadianping_item layout and bindings as the comment list row. On every bind it
 * also hides the lin container and the linelineline view, so that area never appears in this
 * holder. The constructor looks up the views once, and setData then writes the avatar, heading,
 * time, description, count and star icons for each item.
 */
package wuliu.paybao.wuliu.holder

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetCommentList

/**
 * 用于 查电评 集合
 */

class ChaDianPingXiangQingHodler:BaseViewHolder<GetCommentList.CommentList.listitem>{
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
    /**
     * These two views exist only in this holder, which hides them on every bind.
     */
    val lin :LinearLayout
    val linelineline :View

    constructor( parent :ViewGroup): super(parent, R.layout.chadianping_item) {
        img = itemView.findViewById<SimpleDraweeView>(R.id.img) as SimpleDraweeView
        tv1 = itemView.findViewById<TextView>(R.id.tv1) as TextView
        tv2 = itemView.findViewById<TextView>(R.id.tv2) as TextView
        tv3 = itemView.findViewById<TextView>(R.id.tv3) as TextView
        tv4 = itemView.findViewById<TextView>(R.id.tv4) as TextView
        tv5 = itemView.findViewById<TextView>(R.id.tv5) as TextView


        img1 = itemView.findViewById<ImageView>(R.id.img1) as ImageView
        img2 = itemView.findViewById<ImageView>(R.id.img2) as ImageView
        img3 = itemView.findViewById<ImageView>(R.id.img3) as ImageView
        img4 = itemView.findViewById<ImageView>(R.id.img4) as ImageView
        img5 = itemView.findViewById<ImageView>(R.id.img5) as ImageView
        lin = itemView.findViewById<LinearLayout>(R.id.lin) as LinearLayout
        linelineline = itemView.findViewById<View>(R.id.linelineline)
    }


    /**
     * The visibility changes come first on each bind. Because this holder never makes the views
     * visible again, they stay gone for every item.
     */
    override fun setData(data: GetCommentList.CommentList.listitem) {
        super.setData(data)
        lin.visibility =View.GONE
        img.setImageURI(data!!.headsrc)
        linelineline.visibility =View.GONE
        // The heading is built as HTML: nick unstyled, the fixed verb in grey #A9ADAE, and
        // objCompany in blue #377BFC.
        tv1.setText(Html.fromHtml(data.nick+"<font color='#A9ADAE'>点评了</font><font color='#377BFC'>"+data.objCompany+"</font>"))
        tv2.setText(data!!.inptTime)
        tv3.setText(data!!.description)
        // Shows commentNum in parentheses, so "7" shows as "更多点评(7)".
        tv5.setText("更多点评("+data!!.commentNum+")")

        // The reset to dianp_2 keeps a reused row from showing the previous item's filled stars.
        img1.setImageResource(R.mipmap.dianp_2)
        img2.setImageResource(R.mipmap.dianp_2)
        img3.setImageResource(R.mipmap.dianp_2)
        img4.setImageResource(R.mipmap.dianp_2)
        img5.setImageResource(R.mipmap.dianp_2)
        // Each check parses starAll again. A non-numeric value throws NumberFormatException. For
        // example, "4" fills img1 to img4 with dianp_1 and leaves img5 as dianp_2. A value of 0 or
        // less fills none, and any value of 5 or more fills all five.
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
