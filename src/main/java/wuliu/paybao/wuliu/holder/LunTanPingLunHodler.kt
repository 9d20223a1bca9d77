/*
 * Shows one reply on a forum post's detail screen, together with the floor replies that answer it,
 * and connects the reply's buttons to the hosting detail activity. The constructor requires that
 * activity to be a LunTanXiangQingActivity and keeps it. setData reads the activity's loaded post
 * data to find the floor replies, and calls its pinglun and dianzan methods for replying and
 * liking. Each setData rebuilds the nested rows and replaces every click handler, so a recycled
 * holder shows only the current reply.
 */
package wuliu.paybao.wuliu.holder

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.LunTanFloorXiangQingActivity
import wuliu.paybao.wuliu.activity.LunTanXiangQingActivity
import wuliu.paybao.wuliu.bean.GetBBSInfo

class LunTanPingLunHodler : BaseViewHolder<GetBBSInfo.BBSReplyInfo.listitem> {
    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    val tv4: TextView
    val tv5: TextView
    val more_btn: TextView
    val img: SimpleDraweeView
    val activity: LunTanXiangQingActivity
    val linlin: LinearLayout

    val inflater: LayoutInflater
    val lin: LinearLayout
    val dianzai_btn: LinearLayout

    constructor(parent: ViewGroup, activity: Activity) : super(parent, R.layout.luntan_xiangqing_pinglun) {
        tv1 = itemView.findViewById(R.id.tv1) as TextView
        tv2 = itemView.findViewById(R.id.tv2) as TextView
        tv3 = itemView.findViewById(R.id.tv3) as TextView
        tv4 = itemView.findViewById(R.id.tv4) as TextView
        tv5 = itemView.findViewById(R.id.tv5) as TextView
        more_btn = itemView.findViewById(R.id.more_btn) as TextView
        img = itemView.findViewById(R.id.img) as SimpleDraweeView
        // Any other Activity type makes this cast throw ClassCastException when the holder is
        // created.
        this.activity = activity as LunTanXiangQingActivity
        inflater = LayoutInflater.from(context)
        lin = itemView.findViewById(R.id.lin) as LinearLayout
        linlin = itemView.findViewById(R.id.linlin) as LinearLayout
        dianzai_btn = itemView.findViewById(R.id.dianzai_btn) as LinearLayout
    }


    override fun setData(data: GetBBSInfo.BBSReplyInfo.listitem) {
        super.setData(data)
        img.setImageURI(data.headsrc100)
        this.tv1.text = data.nick
        this.tv2.text = data.isGood
        tv3.text = data.replycontent
        tv4.text = data.inptTime
        tv5.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                MaterialDialog.Builder(context)
                        .content("回复:")
                        .contentColorRes(R.color.textcolor)
                        .backgroundColorRes(R.color.white)
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .cancelable(true)
                        .input("输入回复", "", object : MaterialDialog.InputCallback {
                            override fun onInput(dialog: MaterialDialog, input: CharSequence?) {
                                // The leading 0 and this reply's own id and nick are passed along
                                // with the typed text, which ties the new reply to this one.
                                activity.pinglun(0, input.toString(), data.id,data.nick)
                            }

                        }).show()
            }
        })
        // floor replies that belong to this reply
        val list = activity.getBBSInfo?.bbsFloorInfo?.listitem?.filter { it.floorid==data.id }
        // Rows from an earlier bind of this recycled holder must be removed first. Otherwise
        // nested replies would pile up across items.
        lin.removeAllViews()
        // With no matching floor replies, the whole nested container is hidden rather than shown
        // empty.
        if (list!=null&&list.size>0){
            linlin.visibility= View.VISIBLE
            for (l in list){
                val view = inflater.inflate(R.layout.luntan_xianqing_item_item,null)
                val tv1 = view.findViewById(R.id.tv1) as TextView
                val tv2 = view.findViewById(R.id.tv2) as TextView
                tv1.text = l.nick+":"
                // The reply text is parsed as HTML, so any markup in it is rendered. The time is
                // appended in a grey font: for example "ok" and a time t become "ok  <font
                // color='#A9ADAE'>t</font>".
                tv2.text = Html.fromHtml(l.replycontent+"  <font color='#A9ADAE'>"+l.inTime+"</font>")
                lin.addView(view)
            }
        }else{
            linlin.visibility=View.GONE
        }

        more_btn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // The floor detail screen gets this reply's fields as extras, so it can show the
                // reply without looking it up again.
                val inn = Intent(context,LunTanFloorXiangQingActivity::class.java)
                inn.putExtra("bbsid",data.bbsid)
                inn.putExtra("floorid",data.floorid)
                inn.putExtra("isGood",data.isGood)
                inn.putExtra("replycontent",data.replycontent)
                inn.putExtra("nick",data.nick)
                inn.putExtra("inptTime",data.inptTime)
                inn.putExtra("headsrc100",data.headsrc100)
                context.startActivity(inn)
            }
        })
        dianzai_btn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Liking is left to the activity and is keyed by this reply's id.
                activity.dianzan(data.id)
            }
        })
    }
}
