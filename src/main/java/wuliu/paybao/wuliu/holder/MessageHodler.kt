/*
 * Binds one notice record into a reused list row, then routes a tap on that row to a screen chosen
 * by the notice's type code. The init block looks up the row's views once. setData runs for each
 * record shown, so every bind overwrites the image, the texts and the click listener left by the
 * record the row showed before.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.CuoHeActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.activity.LunTanXiangQingActivity
import wuliu.paybao.wuliu.bean.GetMyNoticeListBean

class MessageHodler(parent: ViewGroup) : BaseViewHolder<GetMyNoticeListBean.MyAPPNoticeList.listitem>(parent, R.layout.activity_message_item) {

    val tv0: TextView
    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    val img: SimpleDraweeView

    init {
        tv0 = itemView.findViewById(R.id.tv0)

        tv1 = itemView.findViewById(R.id.tv1)

        tv2 = itemView.findViewById(R.id.tv2)

        tv3 = itemView.findViewById(R.id.tv3)

        img = itemView.findViewById(R.id.img)

    }

    /**
     * Runs on every bind. The click listener is set again each time so that its closure captures
     * this record, not the record the reused row showed before.
     */
    override fun setData(data: GetMyNoticeListBean.MyAPPNoticeList.listitem) {
        super.setData(data)
        img.setImageURI(data.imgUrl)
        tv0.text =data.inptDate
        tv1.text = data.infoTitle
        tv2.text =data.infoContent
        itemView.setOnClickListener {
            // The notice type decides which screen opens on tap
            when (data.typeNo) {
                "0"->{
                }
                "1"->{
                    // Type "1" opens the notice's url with a view intent, so the system picks the
                    // app that handles it, e.g. a browser for an http link. Code "0", and any code
                    // not listed here, does nothing on tap.
                    val content_url = Uri.parse(data.url)
                    val intent = Intent(Intent.ACTION_VIEW, content_url)
                    context.startActivity(intent)
                }
                "2"->{
                    val intent = Intent(context, LunTanXiangQingActivity::class.java)
                    // The forum detail screen gets the notice's infoNo under the key "bbsid".
                    intent.putExtra("bbsid", data.infoNo)
                    context.startActivity(intent)
                }
                "3"->{
                    HuoXiangQingActivity.editHuoyuanDetail(context, data.infoNo,"",false)
                }
                "4"->{
                    CheXiangQingActivity.editcheyuanDetail(context, data.infoNo,"",false)
                }
                "5"->{
                    val intent = Intent(context, CuoHeActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }
}
