/*
 * When a match row is clicked, a single-match mark request goes out first and its result is
 * ignored. The detail screen for the row's type then opens without waiting for the reply. The
 * stored user's member number and mobile identify the caller, and the fragment's chexing and
 * chechang are joined into the cartype extra.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Intent
import android.view.View
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetListMatchPush
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.WoDeMapper
import wuliu.paybao.wuliu.requestbean.UpDateMatchMarkSingleRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/** The match row click of ZhaoCheFragment (its AddCuoHeClick in ZhaoCheFragment.kt): marks the match, opens the detail. */
class AddCuoHeClickListener(private val fragment: ZhaoCheFragment, private val item: GetListMatchPush.listitem) : View.OnClickListener {
    override fun onClick(view: View) {
        val request = UpDateMatchMarkSingleRequset()
        // Each !! throws if the fragment is detached or no user is stored.
        request.MemberNo = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.memberNo
        request.usermob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
        request.InfoNo = item.infoNo
        WoDeMapper.UpDateMatchMarkSingle(request, object : OkGoStringCallBack<RootBean>(fragment.context!!, RootBean::class.java, false, true, false) {
            // Success needs no action; the row only has to be marked on the server.
            override fun onSuccess2Bean(bean: RootBean) {
            }
        })
        // Type "1" opens the goods detail and "2" the vehicle detail.
        val target = when (item.type) { "1" -> HuoXiangQingActivity::class.java; "2" -> CheXiangQingActivity::class.java; else -> return }
        // An unknown type has already returned above, after the mark request was sent.
        val inn = Intent(fragment.context!!, target)
        inn.putExtra("infono", item.infoNo)
        inn.putExtra("needCheckLogin", false)
        // Plain concatenation: chexing "A" and chechang "B" give "AB".
        inn.putExtra("cartype", fragment.chexing + fragment.chechang)
        fragment.context!!.startActivity(inn)
    }
}
