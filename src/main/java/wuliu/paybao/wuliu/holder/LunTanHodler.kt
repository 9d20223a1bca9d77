/*
 * Binds one forum post summary into a recycled list row and makes the row open that post's detail
 * screen. The constructor looks up the row's views once from luntan_item. setData runs for each
 * item the list shows: it fills the text fields and the author avatar, shows up to three
 * thumbnails taken from the post's image string, and replaces the row's click handler so it
 * carries the current post's id.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.LunTanXiangQingActivity
import wuliu.paybao.wuliu.bean.GetBBSList

class LunTanHodler : BaseViewHolder<GetBBSList.CommunityInfo.listitem> {

    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    val tv4: TextView
    val tv5: TextView
    val tv6: TextView
    val tv7: TextView
    val img: SimpleDraweeView
    val img1: SimpleDraweeView
    val img2: SimpleDraweeView
    val img3: SimpleDraweeView

    constructor(parent: ViewGroup) : super(parent, R.layout.luntan_item) {
        tv1 = itemView.findViewById(R.id.tv1) as TextView
        tv2 = itemView.findViewById(R.id.tv2) as TextView
        tv3 = itemView.findViewById(R.id.tv3) as TextView
        tv4 = itemView.findViewById(R.id.tv4) as TextView
        tv5 = itemView.findViewById(R.id.tv5) as TextView
        tv6 = itemView.findViewById(R.id.tv6) as TextView
        tv7 = itemView.findViewById(R.id.tv7) as TextView
        img = itemView.findViewById(R.id.img) as SimpleDraweeView
        img1 = itemView.findViewById(R.id.img1) as SimpleDraweeView
        img2 = itemView.findViewById(R.id.img2) as SimpleDraweeView
        img3 = itemView.findViewById(R.id.img3) as SimpleDraweeView
    }

    override fun setData(data: GetBBSList.CommunityInfo.listitem) {
        super.setData(data)
        // The holder is reused for other posts, and an earlier bind may have hidden these views.
        // So all three are made visible again before the image count decides which ones to hide.
        img1.visibility = View.VISIBLE
        img2.visibility = View.VISIBLE
        img3.visibility = View.VISIBLE
        tv1.text = data.nick
        tv2.text = data.inptTime
        tv3.text = data.msgTitle
        tv4.text = data.contentHead
        tv5.text = data.isGood
        tv6.text = data.revertCount
        tv7.text = data.isDot
        img.setImageURI(data.headsrc100)
        // image URLs are separated by full-width semicolons
        val list = data.imgFile.split("；")
        Log.e("asd", list.size.toString())
        // The number of parts picks the layout. For example "a；b" gives two parts, which fill img1
        // and img2 and leave img3 invisible; four parts fill all three slots and ignore the
        // fourth.
        when (list.size) {
            0 -> {
                img1.visibility = View.GONE
                img2.visibility = View.GONE
                img3.visibility = View.GONE
            }
            1 -> {
                // An empty image string splits into one empty part. So a single empty part means
                // there are no pictures, and the whole thumbnail row collapses with GONE.
                if (list[0] == "") {
                    img1.visibility = View.GONE
                    img2.visibility = View.GONE
                    img3.visibility = View.GONE
                } else {
                    img1.setImageURI(Uri.parse(list[0]))
                    // INVISIBLE rather than GONE keeps the space of the empty slots, so a lone
                    // picture keeps the same size and position it has in rows with three.
                    img2.visibility = View.INVISIBLE
                    img3.visibility = View.INVISIBLE
                }
            }
            2 -> {
                img1.setImageURI(Uri.parse(list[0]))
                img2.setImageURI(Uri.parse(list[1]))
                img3.visibility = View.INVISIBLE
            }
            else -> {
                img1.setImageURI(Uri.parse(list[0]))
                img2.setImageURI(Uri.parse(list[1]))
                img3.setImageURI(Uri.parse(list[2]))
            }
        }
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The detail screen receives the post id under the key "bbsid".
                val inn = Intent(context,LunTanXiangQingActivity::class.java)
                inn.putExtra("bbsid",data.id)
                context.startActivity(inn)
            }
        })
    }

}
