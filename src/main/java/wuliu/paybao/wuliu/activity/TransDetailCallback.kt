/*
 * Turns one GetTransDetail response into the truck detail screen of a CheXiangQingActivity. It
 * resets the owner's list adapter, stores the detail as owner.data, then fills the header, price,
 * lock, company and contact-count views in one pass, hiding rows whose text is empty. Along the
 * way it sends two more requests whose callbacks receive this: CheckViewInfo2 for the viewing user
 * and GetAdv for the route shown in diqu1_tv and diqu2_tv. It also derives owner.s1 and owner.s2
 * for the ttt3 and ttt4 prompts. Order matters: data before the views, the views before the ad
 * request, s1 and s2 before the prompts.
 */
package wuliu.paybao.wuliu.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.AdvInfo
import wuliu.paybao.wuliu.bean.CheckViewInfoBean
import wuliu.paybao.wuliu.bean.GetTransDetail
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.CheckViewInfoRequset2
import wuliu.paybao.wuliu.requestbean.GetAdvRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Bound to one CheXiangQingActivity; context and the dialog flag are handed to the base class.
 */
class TransDetailCallback(
    private val owner: CheXiangQingActivity,
    context: Context,
    clazz: Class<GetTransDetail>,
    flag: Boolean
) : OkGoStringCallBack<GetTransDetail>(context, clazz, isShowDialog = flag) {
    /**
     * Exposes owner to the objects given this callback, as CheckViewInfoCallback, AdvInfoCallback
     * and the click listeners below are.
     */
    val activity: CheXiangQingActivity get() = owner

    override fun onSuccess2Bean(bean: GetTransDetail) {
        // This callback can run again when the screen resumes, so the adapter is emptied, headers
        // included, before the related items are added, which avoids duplicates.
        this.owner.adapter.clear()
        this.owner.adapter.removeAllHeader()
        // relInfo.listitem is added as is; an empty list leaves the related section empty.
        this.owner.adapter.addAll(bean.relInfo.listitem)
        // owner.data is replaced before any view reads it; the click handlers below read
        // owner.data when tapped, so they see the latest response.
        this.owner.data = bean.transDetail.listitem

        this.owner.findViewById<TextView>(R.id.diqu1_tv).setText(this.owner.data.dep)
        this.owner.findViewById<TextView>(R.id.diqu2_tv).setText(this.owner.data.des)
        // tv101010 shows the weight, and tv3 to tv7 the goods type, start date, marks, price and
        // distance, each taken straight from data.
        this.owner.findViewById<TextView>(R.id.tv101010).setText(this.owner.data.weight)
        this.owner.findViewById<TextView>(R.id.tv3).setText(this.owner.data.goodsType)
        this.owner.findViewById<TextView>(R.id.tv4).setText(this.owner.data.startDateShow)
        this.owner.findViewById<TextView>(R.id.tv5).setText(this.owner.data.appMarks)
        // An empty appMarks hides the whole row. This path never sets the row back to visible, so
        // once hidden it stays hidden even if a later response has marks.
        if (this.owner.data.appMarks.length == 0) {
            this.owner.findViewById<LinearLayout>(R.id.linlinlin).visibility = View.GONE
        }
        this.owner.findViewById<TextView>(R.id.tv6).setText(this.owner.data.priceShow)
        this.owner.findViewById<TextView>(R.id.tv7).setText(this.owner.data.getKMShow())
        // split(" ")[0] keeps the text before the first space; a value with no space is shown
        // whole, and an empty one gives an empty string.
        this.owner.findViewById<TextView>(R.id.time_tv).setText(
            this.owner.data.inptTime.split(" ")[0]
        )
        // guidePrice is parsed as a Double; when the parse throws, the catch ends the block and
        // tv8 keeps whatever text and listener it had.
        try {
            // Zero or less shows only the tool link; a positive price such as 120 is shown as 120
            // followed by 元/吨, ahead of the link.
            if (this.owner.data.guidePrice.toDouble() <= 0) {
                this.owner.findViewById<TextView>(R.id.tv8).setText(
                    Html.fromHtml("查看更多线路运价,请使用<font color='#377BFC'>查运价工具</font>")
                )
                this.owner.findViewById<TextView>(R.id.tv8).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // owner.context() supplies the intent's context, while owner itself
                            // starts the activity.
                            val intent = Intent(this@TransDetailCallback.owner.context(), ChaYunJiaActivity::class.java)
                            this@TransDetailCallback.owner.startActivity(intent)
                            // The current detail screen is finished when the price tool opens, so
                            // Back does not return to it.
                            this@TransDetailCallback.owner.finish()
                        }
                    }
                )
            } else {
                // Both branches attach the same listener; only the text differs.
                this.owner.findViewById<TextView>(R.id.tv8).setText(
                    Html.fromHtml(
                        "本条线路56云参考运价为<font color='#377BFC'>" + this.owner.data.guidePrice + "元/吨</font><br>" +
                            "查看更多线路运价,请使用<font color='#377BFC'>查运价工具</font>"
                    )
                )
                this.owner.findViewById<TextView>(R.id.tv8).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val intent = Intent(this@TransDetailCallback.owner.context(), ChaYunJiaActivity::class.java)
                            this@TransDetailCallback.owner.startActivity(intent)
                            this@TransDetailCallback.owner.finish()
                        }
                    }
                )
            }
        } catch (e: Exception) {
        }

        // The text is written before the empty check, so an empty lockText is set and then the
        // view is hidden.
        this.owner.findViewById<TextView>(R.id.tv13).setText(this.owner.data.lockText)
        // As with appMarks, tv13 is only ever hidden here and is never shown again.
        if (this.owner.data.lockText.length == 0) {
            this.owner.findViewById<TextView>(R.id.tv13).visibility = View.GONE
        }
        this.owner.findViewById<TextView>(R.id.tv13).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The listener is attached even when tv13 has just been hidden, and then it
                    // has nothing to receive taps from.
                    this@TransDetailCallback.owner.onFangShuaXin()
                }
            }
        )
        // imgSrc is loaded through Fresco's SimpleDraweeView, so the picture arrives some time
        // after this call.
        this.owner.findViewById<SimpleDraweeView>(R.id.img).setImageURI(this.owner.data.imgSrc)
        this.owner.findViewById<TextView>(R.id.tv9).setText(this.owner.data.companyName)
        // memType2 "1" shows the badge with its layout image and "2" swaps in R.mipmap.qiye. Any
        // other value leaves the badge as it was.
        if (this.owner.data.memType2 == "1") {
            // A "1" arriving after an earlier "2" response keeps the qiye image, since this branch
            // only sets visibility.
            this.owner.findViewById<ImageView>(R.id.shimingimg).visibility = View.VISIBLE
        }
        if (this.owner.data.memType2 == "2") {
            this.owner.findViewById<ImageView>(R.id.shimingimg).setImageResource(R.mipmap.qiye)
            this.owner.findViewById<ImageView>(R.id.shimingimg).visibility = View.VISIBLE
        }
        // isVIP "2" swaps in nonovip; for the same reason a later "1" keeps nonovip, and any other
        // value leaves vipimg as it was.
        if (this.owner.data.isVIP == "1") {
            this.owner.findViewById<ImageView>(R.id.vipimg).visibility = View.VISIBLE
        } else if (this.owner.data.isVIP == "2") {
            this.owner.findViewById<ImageView>(R.id.vipimg).visibility = View.VISIBLE
            this.owner.findViewById<ImageView>(R.id.vipimg).setImageResource(R.mipmap.nonovip)
        }

        // The tv10 text depends on transNum: "0" and "1" get fixed text, and any other value is
        // inserted as the count.
        if (bean.transDetail.listitem.transNum == "0") {
            // Only exactly "0" and "1" are special; a value such as "01" or "" falls to the count
            // text.
            this.owner.findViewById<TextView>(R.id.tv10).setText(Html.fromHtml("该车主暂无其它车源信息"))
        } else if (bean.transDetail.listitem.transNum == "1") {
            this.owner.findViewById<TextView>(R.id.tv10).setText(Html.fromHtml("点击查看该车主的更多信息"))
        } else {
            // For example, transNum "5" puts 5 in blue as the count.
            this.owner.findViewById<TextView>(R.id.tv10).setText(
                Html.fromHtml("点击查看该车主发布的<font color='#377BFC'>" + bean.transDetail.listitem.transNum + "</font>条车源")
            )
        }

        // start is another name for this, used only to reach owner's intent below.
        val start = this

        val checkViewInfoRequset2 = CheckViewInfoRequset2()
        // A logged-in user is required: getUser returning null throws here. The reply sets up the
        // contact section (CheckViewInfoCallback).
        checkViewInfoRequset2.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
        checkViewInfoRequset2.usermob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
        // typeno is the infono extra that opened this detail screen.
        checkViewInfoRequset2.typeno = start.owner.intent.getStringExtra("infono")
        // This request is sent before s1 and s2 are computed and does not use them.
        UserMapper.CheckViewInfo2(checkViewInfoRequset2, CheckViewInfoCallback(this, context, CheckViewInfoBean::class.java, false))

        // Picks the most specific departure name for the route text. An empty depCou falls back to
        // depPre, but a depPre of "市区" or "郊区" is too vague, so depPro is used. If all three are
        // empty, s1 becomes "全国".
        if (this.owner.data.depCou.length > 0) {
            this.owner.s1 = this.owner.data.depCou
        } else if (this.owner.data.depPre.length > 0) {
            this.owner.s1 = this.owner.data.depPre
            // The vague-name check applies only when depPre was chosen, so a depCou of "市区" is
            // still used as it is.
            if (this.owner.data.depPre == "市区" || this.owner.data.depPre == "郊区") {
                this.owner.s1 = this.owner.data.depPro
            }
        } else if (this.owner.data.depPro.length > 0) {
            this.owner.s1 = this.owner.data.depPro
        } else {
            this.owner.s1 = "全国"
        }
        // Same fallback for the destination into s2. For example, desCou "", desPre "郊区", desPro
        // "X" gives s2 = "X".
        if (this.owner.data.desCou.length > 0) {
            this.owner.s2 = this.owner.data.desCou
        } else if (this.owner.data.desPre.length > 0) {
            this.owner.s2 = this.owner.data.desPre
            // For example, desCou "", desPre "市区" and desPro "" give s2 = "", because the swap
            // does not check desPro for empty.
            if (this.owner.data.desPre == "市区" || this.owner.data.desPre == "郊区") {
                this.owner.s2 = this.owner.data.desPro
            }
        } else if (this.owner.data.desPro.length > 0) {
            this.owner.s2 = this.owner.data.desPro
        } else {
            this.owner.s2 = "全国"
        }

        // ttt1, ttt2 and ttt12 are always hidden here, so the click handlers attached to ttt1 and
        // ttt2 below are never reachable from the screen.
        this.owner.findViewById<TextView>(R.id.ttt1).visibility = View.GONE
        this.owner.findViewById<TextView>(R.id.ttt12).visibility = View.GONE
        this.owner.findViewById<TextView>(R.id.ttt2).visibility = View.GONE

            // ttt3 and ttt4 embed s1 and s2, so they must be set after the fallbacks above; ttt4
            // also gets s1到s2 as the route argument for its span.
            this.owner.findViewById<TextView>(R.id.ttt3).setText(
                this.owner.getClickableSpanHasVip("\u30001、您还可以直接发布 ${this.owner.s1}到${this.owner.s2} 的货源，让车主主动联系您！", context)
            )
            // LinkMovementMethod is what lets the clickable spans in ttt3 and ttt4 receive taps;
            // without it the text shows but does not react.
            this.owner.findViewById<TextView>(R.id.ttt3).movementMethod = LinkMovementMethod.getInstance()
            this.owner.findViewById<TextView>(R.id.ttt4).setText(
                this.owner.getClickableSpanWLS("\u30002、您还可以查看 ${this.owner.s1}到${this.owner.s2} 线路的长期车主！", context,this.owner.s1+"到"+this.owner.s2)
            )
            this.owner.findViewById<TextView>(R.id.ttt4).movementMethod = LinkMovementMethod.getInstance()

        // Both listeners receive this callback, which exposes owner through activity.
        this.owner.findViewById<TextView>(R.id.ttt1).setOnClickListener(LoginOrMyActivityClick(this))
        this.owner.findViewById<TextView>(R.id.ttt2).setOnClickListener(LoginOrYuDingClick(this))

        val getAdvRequset = GetAdvRequset()
        getAdvRequset.type = "10"
        // The ad request reads the area back from the TextViews filled at the top, so it has to
        // stay after those setText calls; until then the views hold only their layout text.
        getAdvRequset.area1 = this.owner.findViewById<TextView>(R.id.diqu1_tv).text.toString()
        getAdvRequset.area2 = this.owner.findViewById<TextView>(R.id.diqu2_tv).text.toString()
        ZhaoHuoMapper.GetAdv(getAdvRequset, AdvInfoCallback(this, this.owner, AdvInfo::class.java, false))

        // An empty contents hides baizhu_lin; like the rows above, nothing here shows it again on
        // a later response.
        if (bean.transDetail.listitem.contents.length != 0) {
            this.owner.findViewById<TextView>(R.id.baizhu_tv).setText(bean.transDetail.listitem.contents)
        } else {
            this.owner.findViewById<LinearLayout>(R.id.baizhu_lin).visibility = View.GONE
        }

        // linkNum must parse as an integer: a non-numeric value throws here, and no catch covers
        // it, so the notes and view count set below are never reached.
        if (bean.transDetail.listitem.linkNum.toInt() == 0) {
            // With no contacts only the view count isDot is shown; otherwise both counts appear,
            // for example isDot "12" and linkNum "3" read as 12人已查看,3人已联系.
            this.owner.findViewById<TextView>(R.id.lianxicishu_tv).setText(
                Html.fromHtml("已有<font color='#377BFC'>" + bean.transDetail.listitem.isDot + "</font>人查看")
            )
        } else {
            this.owner.findViewById<TextView>(R.id.lianxicishu_tv).setText(
                Html.fromHtml(
                    "<font color='#377BFC'>" + bean.transDetail.listitem.isDot + "</font>人已查看,<font color='#377BFC'>" + bean.transDetail.listitem.linkNum + "</font>人已联系"
                )
            )
        }
    }
}
