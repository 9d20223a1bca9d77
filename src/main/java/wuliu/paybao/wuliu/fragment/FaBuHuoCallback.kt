/*
 * Runs after the server's pre-publish check for a cargo post. On a normal result it reads the
 * FaBuFragment form straight from the fragment's view, together with the region fields and
 * priceunit that the fragment holds. It fills an AddCargoInfoRequset and hands it to
 * ZhaoHuoMapper.AddCargoInfo. That second reply goes to FaBuHuoSuccessCallback, which is given
 * this callback as its owner. The fragment's view must still exist when the check reply arrives,
 * because every field is fetched through view!!.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CastSuccessBean
import wuliu.paybao.wuliu.bean.CheckAddInfoBean
import wuliu.paybao.wuliu.mapper.ZhaoHuoMapper
import wuliu.paybao.wuliu.requestbean.AddCargoInfoRequset
import wuliu.paybao.wuliu.utils.Fabushouxian
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

/**
 * Callback for the pre-publish check. Once the check passes, it builds the cargo posting from the
 * fragment's current form and submits it.
 */
internal class FaBuHuoCallback(
    val fragment: FaBuFragment,
    context: Context,
    clazz: Class<CheckAddInfoBean>,
    showDialog: Boolean
) : OkGoStringCallBack<CheckAddInfoBean>(context, clazz, showDialog) {

    /**
     * A special result shows the server's description through Fabushouxian, and nothing is
     * submitted.
     */
    override fun onSpecial(checkAddInfoBean: CheckAddInfoBean) {
        // Only ReturnDesc is passed on, together with this callback's context.
        val returnDesc: String = checkAddInfoBean.getReturnDesc()
        Fabushouxian(context, returnDesc)
    }

    /**
     * Form values are read when the check reply arrives, not when publish was tapped, so edits
     * made in between are included.
     */
    override fun onSuccess2Bean(checkAddInfoBean: CheckAddInfoBean) {

        val addCargoInfoRequset: AddCargoInfoRequset = AddCargoInfoRequset()
        // An empty id is sent, so this request always posts a new cargo entry.
        addCargoInfoRequset.id = ""
        // The departure region comes from the fragment's sheng1, shi1 and qu1, and the destination
        // from sheng2, shi2 and qu2, each kept at three levels.
        addCargoInfoRequset.depProvince = fragment.sheng1
        addCargoInfoRequset.depPrefecture = fragment.shi1
        addCargoInfoRequset.depCounty = fragment.qu1
        addCargoInfoRequset.desProvince = fragment.sheng2
        addCargoInfoRequset.desPrefecture = fragment.shi2
        addCargoInfoRequset.desCounty = fragment.qu2
        // Appending an empty string only turns the text into a String; the label's text is sent as
        // it is shown.
        addCargoInfoRequset.cartype =
            (fragment.view!!.findViewById<View>(R.id.chexingchechang1) as TextView).getText()
                .toString() + ""
        // The ct2 state chooses the unit label: danweitiji_2 when checked, otherwise danweitiji.
        // The weight is read from zhongliang in both cases.
        val ct2: CheckedTextView = fragment.view!!.findViewById<View>(R.id.ct2) as CheckedTextView
        if (ct2.isChecked()) {
            addCargoInfoRequset.weight =
                (fragment.view!!.findViewById<View>(R.id.zhongliang) as EditText).getText()
                    .toString() + ""
            addCargoInfoRequset.weightunit =
                (fragment.view!!.findViewById<View>(R.id.danweitiji_2) as TextView).getText()
                    .toString()
        } else {
            addCargoInfoRequset.weight =
                (fragment.view!!.findViewById<View>(R.id.zhongliang) as EditText).getText()
                    .toString() + ""
            addCargoInfoRequset.weightunit =
                (fragment.view!!.findViewById<View>(R.id.danweitiji) as TextView).getText()
                    .toString()
        }
        // The goods name is free text from huowumingcheng, sent untrimmed.
        addCargoInfoRequset.goodstype =
            (fragment.view!!.findViewById<View>(R.id.huowumingcheng) as EditText).getText()
                .toString() + ""
        // Whatever biaoqian_tv currently displays is sent as marks, with no separate list of
        // selected tags.
        addCargoInfoRequset.marks =
            (fragment.view!!.findViewById<View>(R.id.biaoqian_tv) as TextView).getText()
                .toString()
        // An empty quote is sent as "0". Any other text, including whitespace, is sent unchanged.
        if ((fragment.view!!.findViewById<View>(R.id.baojia_ed) as EditText).getText()
                .toString().length == 0
        ) {
            addCargoInfoRequset.price = "0"
        } else {
            addCargoInfoRequset.price =
                (fragment.view!!.findViewById<View>(R.id.baojia_ed) as EditText).getText()
                    .toString() + ""
        }
        // The fragment's priceunit stays at its initial value until a unit is chosen from the unit
        // dialog.
        addCargoInfoRequset.priceunit = fragment.priceunit
        // Both dates are sent as the text shown in riqi1_tv and riqi2_tv, with no parsing, so
        // their format is whatever those labels show.
        addCargoInfoRequset.startdate =
            (fragment.view!!.findViewById<View>(R.id.riqi1_tv) as TextView).getText()
                .toString()
        addCargoInfoRequset.yxdate =
            (fragment.view!!.findViewById<View>(R.id.riqi2_tv) as TextView).getText()
                .toString()
        addCargoInfoRequset.remark =
            (fragment.view!!.findViewById<View>(R.id.remark_ed) as EditText).getText()
                .toString() + ""
        // This throws if there is no stored user or the callback has no context.
        addCargoInfoRequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        addCargoInfoRequset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        // The contact name and mobile come from the form and can differ from usermob, which
        // belongs to the logged-in user.
        addCargoInfoRequset.linkman = (fragment.view!!.findViewById<View>(R.id.link_ed1) as EditText).getText().toString() + ""
        addCargoInfoRequset.linkmob = (fragment.view!!.findViewById<View>(R.id.link_ed2) as EditText).getText().toString() + ""
        // The submit result is handled by FaBuHuoSuccessCallback with no progress
        // dialog.
        ZhaoHuoMapper.AddCargoInfo(
            addCargoInfoRequset,
            FaBuHuoSuccessCallback(this, context!!, CastSuccessBean::class.java, false))
    }
}
