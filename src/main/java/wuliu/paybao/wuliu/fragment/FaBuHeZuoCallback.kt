/*
 * Two server calls run in sequence to publish a cooperation listing. When the check response
 * parses as a CheckAddInfoBean, the success handler fills an AddHeZuoInfoRequset and sends it
 * through HeZuoMapper.AddHeZuoInfo. The request takes its values from the current user, the
 * fragment's hezuo_* and link views, the fragment's sheng3/shi3/qu3 region, and the device value
 * from getMAC. A nested callback shows a toast and clears the form once the second response
 * parses.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.CheckAddInfoBean
import wuliu.paybao.wuliu.bean.GetHeZuoType
import wuliu.paybao.wuliu.mapper.HeZuoMapper
import wuliu.paybao.wuliu.requestbean.AddHeZuoInfoRequset
import wuliu.paybao.wuliu.utils.Fabushouxian
import wuliu.paybao.wuliu.utils.getMAC
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class FaBuHeZuoCallback(private val fragment: FaBuFragment, context: Context, clazz: Class<*>, flag: Boolean) : OkGoStringCallBack<CheckAddInfoBean>(context, clazz, flag) {
    /**
     * Passes the response's returnDesc to Fabushouxian and stops there, so nothing is published.
     */
    override fun onSpecial(bean: CheckAddInfoBean) {
        val message = bean.returnDesc
        Fabushouxian(context, message)
    }

    /**
     * Runs only after the check succeeds. The fragment's view and the stored user must both be
     * present, because each lookup is force-unwrapped.
     */
    override fun onSuccess2Bean(bean: CheckAddInfoBean) {
        val addtransinforequset = AddHeZuoInfoRequset()
        addtransinforequset.mymob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        addtransinforequset.mymemberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        // The fabutype is always "1" here, and the info number is sent empty.
        addtransinforequset.fabutype = "1"
        addtransinforequset.infono = ""
        // The type code is read from the view's tag and the type label from the same view's text,
        // so the two must be set together on hezuo_tv_1.
        addtransinforequset.infotypeno = fragment.getView()!!.findViewById<TextView>(R.id.hezuo_tv_1)!!.tag.toString()
        addtransinforequset.infotype = fragment.getView()!!.findViewById<TextView>(R.id.hezuo_tv_1)!!.text.toString()
        addtransinforequset.infotitle = fragment.getView()!!.findViewById<EditText>(R.id.hezuo_tv_2)!!.text.toString()
        addtransinforequset.infocontent = fragment.getView()!!.findViewById<EditText>(R.id.hezuo_tv_3)!!.text.toString()
        addtransinforequset.yxdate = fragment.getView()!!.findViewById<TextView>(R.id.hezuo_tv_4)!!.text.toString()
        // The region uses the third set of fragment fields. The vehicle callback uses the
        // sheng1/sheng2 sets instead.
        addtransinforequset.depprovince = fragment.sheng3
        addtransinforequset.deppreture = fragment.shi3
        addtransinforequset.depcountry = fragment.qu3
        addtransinforequset.linkman = fragment.getView()!!.findViewById<EditText>(R.id.link_ed1)!!.text.toString()
        addtransinforequset.linkmob = fragment.getView()!!.findViewById<EditText>(R.id.link_ed2)!!.text.toString()
        // The uuid is whatever getMAC returns for this context.
        addtransinforequset.uuid = getMAC(context!!)
        HeZuoMapper.AddHeZuoInfo(addtransinforequset, object : OkGoStringCallBack<GetHeZuoType>(context!!, GetHeZuoType::class.java, false) {

            // Shows a fixed toast before clearing the form. This callback was built with flag
            // false.
            override fun onSuccess2Bean(bean: GetHeZuoType) {
                Toast.makeText(context, "信息已发布成功", Toast.LENGTH_SHORT).show()
                fragment.clearAll()
            }
        })
    }
}
