/*
 * Handles the positive button of the real-name dialog. It builds an update request with the "真实姓名"
 * field type and the dialog's input text, then sends it. On success it writes the same text into
 * the name row, shows a toast and dismisses the dialog. The activity reference supplies both the
 * logged-in user and the view to update.
 */
package wuliu.paybao.wuliu.activity

import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.UserMapper
import wuliu.paybao.wuliu.requestbean.UpdateMemberUserInfoRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class RealNameDialogCallback(private val activity: GeRenXinXiActivity) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        var requestBean = UpdateMemberUserInfoRequset()
        requestBean.Memberno = BaseApplication.getUser(activity)!!.memberUser.listitem.memberNo
        requestBean.Mob = BaseApplication.getUser(activity)!!.memberUser.listitem.mob
        requestBean.userid = BaseApplication.getUser(activity)!!.memberUser.listitem.id
        requestBean.NameType = "真实姓名"
        requestBean.NameValue = dialog.inputEditText?.text.toString()
        UserMapper.UpdateMemberUserInfo(requestBean, object : OkGoStringCallBack<RootBean>(activity, RootBean::class.java) {
            override fun onSuccess2Bean(bean: RootBean) {
                activity.findViewById<TextView>(R.id.tv33).text = dialog.inputEditText?.text.toString()
                Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        })
    }
}
