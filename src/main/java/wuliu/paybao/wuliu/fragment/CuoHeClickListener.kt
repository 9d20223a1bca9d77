/*
 * Reports a matched item as marked to the server, then opens that item's detail screen. The mark
 * request is fired and left running: navigation does not wait for its reply, and a successful
 * reply is ignored. The vehicle filter held by the fragment is passed along to the detail screen.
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

class CuoHeClickListener(private val fragment: ZhaoHuoFragment, private val item: GetListMatchPush.listitem) :
    View.OnClickListener {
    override fun onClick(it: View) {
        val upDateMatchMarkSingleRequset = UpDateMatchMarkSingleRequset()
        // Every `!!` here throws if the fragment has no context or no user is logged in, so this
        // listener must only fire while the fragment is attached.
        upDateMatchMarkSingleRequset.MemberNo = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.memberNo
        upDateMatchMarkSingleRequset.usermob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
        upDateMatchMarkSingleRequset.InfoNo = item.infoNo
        // `isShowToast = true` lets the callback base class report failures with a toast, since
        // the empty success handler does nothing.
        WoDeMapper.UpDateMatchMarkSingle(upDateMatchMarkSingleRequset, object : OkGoStringCallBack<RootBean>(fragment.context!!, RootBean::class.java, isShowToast = true) {

            override fun onSuccess2Bean(bean: RootBean) {

            }
        })
        // Only types "1" and "2" open a screen; any other value sends the mark request but
        // navigates nowhere.
        when (item.type) {
            "1" -> {
                val inn = Intent(fragment.context, HuoXiangQingActivity::class.java)
                inn.putExtra("infono", item.infoNo)
                inn.putExtra("needCheckLogin", false)
                // The extra joins type then length, e.g. chexing "A" and chechang "B" give "AB".
                inn.putExtra("cartype", fragment.chexing + fragment.chechang)

                fragment.context!!.startActivity(inn)
            }
            "2" -> {
                val inn = Intent(fragment.context, CheXiangQingActivity::class.java)
                inn.putExtra("infono", item.infoNo)
                inn.putExtra("needCheckLogin", false)
                inn.putExtra("cartype", fragment.chexing + fragment.chechang)

                fragment.context!!.startActivity(inn)
            }
        }
    }
}
