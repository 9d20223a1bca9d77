/*
 * Two server calls run in sequence to publish a vehicle listing. When the check request's response
 * parses as a CheckAddInfoBean, the success handler builds an AddTransInfoRequset and sends it
 * through ZhaoCheMapper.AddTransInfo. The request takes its values from three places: region
 * fields on FaBuFragment, the fragment's form views, and the logged-in user. A nested callback
 * handles the second response: it shows the result through Fabuchenggong and then clears the
 * fragment's form.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CastSuccessBean
import wuliu.paybao.wuliu.bean.CheckAddInfoBean
import wuliu.paybao.wuliu.mapper.ZhaoCheMapper
import wuliu.paybao.wuliu.requestbean.AddTransInfoRequset
import wuliu.paybao.wuliu.utils.Fabuchenggong
import wuliu.paybao.wuliu.utils.Fabushouxian
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class FaBuCheCallback(private val fragment: FaBuFragment, context: Context, clazz: Class<*>, flag: Boolean) : OkGoStringCallBack<CheckAddInfoBean>(context, clazz, flag) {
    /**
     * The response's returnDesc goes to Fabushouxian with the callback's context, and no publish
     * request is built on this path.
     */
    override fun onSpecial(bean: CheckAddInfoBean) {
        val message = bean.returnDesc
        Fabushouxian(context, message)
    }

    /**
     * Reads the fragment's view on each field lookup, so the view must still exist when this
     * response arrives; every getView() and findViewById result is force-unwrapped.
     */
    override fun onSuccess2Bean(bean: CheckAddInfoBean) {
        val addtransinforequset = AddTransInfoRequset()
        addtransinforequset.id = ""
        addtransinforequset.depProvince = fragment.sheng1
        addtransinforequset.depPrefecture = fragment.shi1
        addtransinforequset.depCounty = fragment.qu1
        addtransinforequset.desProvince = fragment.sheng2
        addtransinforequset.desPrefecture = fragment.shi2
        addtransinforequset.desCounty = fragment.qu2
        addtransinforequset.weight = fragment.getView()!!.findViewById<EditText>(R.id.shuliang_tv)!!.text.toString()
        addtransinforequset.goodstype = fragment.getView()!!.findViewById<TextView>(R.id.chexingchechang)!!.text.toString()
        addtransinforequset.marks = fragment.getView()!!.findViewById<TextView>(R.id.biaoqian_tv)!!.text.toString()
        // A blank price field is sent as "0", and any other text is sent as typed. For example, an
        // empty field gives "0" and "350" gives "350".
        if (fragment.getView()!!.findViewById<EditText>(R.id.baojia_ed)!!.text.toString().isEmpty()) {
            addtransinforequset.price = "0"
        } else {
            addtransinforequset.price = fragment.getView()!!.findViewById<EditText>(R.id.baojia_ed)!!.text.toString()
        }
        addtransinforequset.priceunit = fragment.priceunit
        addtransinforequset.startdate = fragment.getView()!!.findViewById<TextView>(R.id.riqi1_tv)!!.text.toString()
        addtransinforequset.yxdate = fragment.getView()!!.findViewById<TextView>(R.id.riqi2_tv)!!.text.toString()
        addtransinforequset.remark = fragment.getView()!!.findViewById<EditText>(R.id.remark_ed)!!.text.toString()
        // Both user fields come from BaseApplication.getUser(context), which must return a user
        // here because of the force-unwrap.
        addtransinforequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        addtransinforequset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        addtransinforequset.linkman = fragment.getView()!!.findViewById<EditText>(R.id.link_ed1)!!.text.toString()
        addtransinforequset.linkmob = fragment.getView()!!.findViewById<EditText>(R.id.link_ed2)!!.text.toString()
        // The weight unit is always the literal 辆 on this path, whatever the form's other fields
        // hold.
        addtransinforequset.weightunit = "辆"
        // The nested callback is built with flag false, while the outer callback receives its flag
        // from the caller.
        ZhaoCheMapper.AddTransInfo(addtransinforequset, object : OkGoStringCallBack<CastSuccessBean>(context!!, CastSuccessBean::class.java, false) {

            override fun onSuccess2Bean(bean: CastSuccessBean) {
                // Called before s1 and s2 are read on the next line.
                fragment.getChenggongDizhi()
                // If s1 is "A" and s2 is "B", the text becomes "A到B的车源".
                val fasongdizhi = fragment.s1 + "到" + fragment.s2 + "的车源"
                val topNum = bean.topNum
                val infono = bean.infono
                // Passes "2" as the second argument, where the goods success callback passes "1".
                // The form is cleared only after this call returns.
                Fabuchenggong(context, topNum, "2", fasongdizhi, infono)
                fragment.clearAll()
            }
        })
    }
}
