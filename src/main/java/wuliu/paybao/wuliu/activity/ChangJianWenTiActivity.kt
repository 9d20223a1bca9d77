/*
 * Builds a two-section help screen from server lists and opens an answer page for a tapped entry.
 * startAction sends two GetHelpCenterList requests with the same member number and mobile, one for
 * type "1" and one for type "2". Each success callback inflates one numbered row per item into its
 * own container: lin0 for type "1" and lin for type "2". Tapping a row calls loadHelpCenterInfo
 * with that item's id. Only when the answer request succeeds does it start
 * ChangJianWenTiDaAnActivity with the question text, the answer HTML and the section title.
 */
package wuliu.paybao.wuliu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetHelpCenterInfo
import wuliu.paybao.wuliu.bean.HelpCenterListBean
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.GetHelpCenterInfoRequset
import wuliu.paybao.wuliu.requestbean.GetHelpCenterListRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class ChangJianWenTiActivity:BaseActivity() {
    override fun setLayoutId(): Int
            = R.layout.activity_changjianwenti
    /**
     * Assigned first in startAction; the success callbacks inflate rows with it, so it must be set
     * before either request is sent.
     */
    lateinit var la:LayoutInflater
    override fun startAction() {
        la = LayoutInflater.from(this)
        setTitleCenter("帮助中心")
        showLeftBackButton()
        val listRequest = GetHelpCenterListRequset()
        // The logged-in user is read with !!, so a null user throws here before any request is
        // made.
        listRequest.Memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        listRequest.Mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        // Type "1" rows go into lin0 and open answers titled 使用帮助; the type "2" request below
        // fills lin and uses 常见问题.
        listRequest.TypeNo =
            "1"
        WoDeMapper.GetHelpCenterList(listRequest, object : OkGoStringCallBack<HelpCenterListBean>(this, HelpCenterListBean::class.java, false) {
            override fun onSuccess2Bean(bean: HelpCenterListBean) {
                bean.helpCenterList.listitem.forEachIndexed { i, listitem ->
                    val view = la.inflate(R.layout.activity_changjianwenti_item, null)
                    // The label is the 1-based index plus the text, so the third item reads "3."
                    // followed by its contents. The same string becomes the answer page's heading.
                    view.findViewById<TextView>(R.id.tvWenti).text = "${i+1}."+listitem.contents
                    view.setOnClickListener {
                        loadHelpCenterInfo("使用帮助", "${i+1}."+listitem.contents, listitem.id)
                    }
                    (findViewById<LinearLayout>(R.id.lin0)).addView(view)
                }
            }
        })

        val listRequest2 = GetHelpCenterListRequset()
        listRequest2.Memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        listRequest2.Mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        listRequest2.TypeNo =
            "2"
        WoDeMapper.GetHelpCenterList(listRequest2, object : OkGoStringCallBack<HelpCenterListBean>(this, HelpCenterListBean::class.java, false) {
            override fun onSuccess2Bean(bean: HelpCenterListBean) {
                bean.helpCenterList.listitem.forEachIndexed { i, listitem ->
                    val view = la.inflate(R.layout.activity_changjianwenti_item, null)
                    view.findViewById<TextView>(R.id.tvWenti).text = "${i+1}."+listitem.contents
                    view.setOnClickListener {
                        loadHelpCenterInfo("常见问题", "${i+1}."+listitem.contents, listitem.id)
                    }
                    (findViewById<LinearLayout>(R.id.lin)).addView(view)
                }
            }
        })
    }


    /**
     * Fetches one answer by item id and forwards it with the caller's title and question text.
     * Nothing starts if the request does not reach onSuccess2Bean.
     */
    internal fun loadHelpCenterInfo(title: String, wenti: String, id: String) {
        val helpCenterInfoRequest = GetHelpCenterInfoRequset()
        helpCenterInfoRequest.Memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        helpCenterInfoRequest.Mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        helpCenterInfoRequest.InfoId = id
        WoDeMapper.GetHelpCenterInfo(helpCenterInfoRequest, object : OkGoStringCallBack<GetHelpCenterInfo>(this, GetHelpCenterInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetHelpCenterInfo) {
                val inn = Intent(this@ChangJianWenTiActivity, ChangJianWenTiDaAnActivity::class.java)
                inn.putExtra("wenti", wenti)
                // The answer is passed as an HTML string, and the next screen renders it in a
                // WebView.
                inn.putExtra("html", bean.helpCenterInfo.listitem.answerContent)
                inn.putExtra("title", title)
                startActivity(inn)
            }
        })
    }
}
