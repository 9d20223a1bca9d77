/*
 * Collects a star rating and comment text for the company in `bean` and posts them through
 * `QiYeMapper.PublishComment`. A click opens a five-item score list, and picking a score opens a
 * second dialog with a text input. The chosen score passes to the submit step through
 * `callBack.activity.pingfen`, which is written on selection and read on submit. A logged-in user
 * is required, since both `getUser` calls are force-unwrapped.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMemberHeadInfo
import wuliu.paybao.wuliu.bean.RootBean
import wuliu.paybao.wuliu.mapper.QiYeMapper
import wuliu.paybao.wuliu.requestbean.PublishCommentRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class RatingClickListener(private val callBack: MemberHeadInfoCallback, private val bean: GetMemberHeadInfo) : View.OnClickListener {

    override fun onClick(view: View?) {
        MaterialDialog.Builder(callBack.activity)
                .title("选择评分")
                .items("1.0", "2.0", "3.0", "4.0", "5.0")
                .itemsCallback(object : MaterialDialog.ListCallback {
                    override fun onSelection(dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence) {
                        // The score text, such as "3.0", is kept on the activity rather than in a
                        // local variable, so the separate submit callback below reads the value
                        // chosen here.
                        callBack.activity.pingfen = text.toString()
                        dialog.dismiss()


                        MaterialDialog.Builder(callBack.activity)
                                .title("评论内容")
                                .input("评论内容", "", object : MaterialDialog.InputCallback {
                                    // Left empty because the text is read from `inputEditText`
                                    // only when the positive button is pressed, not as the user
                                    // types.
                                    override fun onInput(dialog: MaterialDialog, input: CharSequence?) {}
                                })
                                .positiveText("评论")
                                .negativeText("取消")
                                .onPositive(object : MaterialDialog.SingleButtonCallback {
                                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                        val requset = PublishCommentRequset()
                                        // The member being commented on comes from the "memberNo"
                                        // extra of the activity's launching intent, while the
                                        // author fields come from the stored logged-in user.
                                        requset.Objmemberno = callBack.activity.intent.getStringExtra("memberNo")
                                        requset.Memberno = BaseApplication.getUser(callBack.activity)!!.memberUser.listitem.memberNo
                                        requset.Mob = BaseApplication.getUser(callBack.activity)!!.memberUser.listitem.mob

                                        requset.Objcompany = bean.company
                                        requset.Content = dialog.inputEditText?.text.toString()
                                        requset.Commentstar = callBack.activity.pingfen
                                        QiYeMapper.PublishComment(requset, object : OkGoStringCallBack<RootBean>(callBack.activity, RootBean::class.java, false) {
                                            override fun onSuccess2Bean(bean: RootBean) {
                                                // Shows the success message and then closes the
                                                // input dialog, but only when the callback reports a
                                                // successful parse into `RootBean`.
                                                Toast.makeText(callBack.activity, "评论成功,请等待审核", Toast.LENGTH_SHORT).show()
                                                dialog.dismiss()
                                            }
                                        })
                                    }
                                })
                                .show()
                    }
                })
                .show()
    }

}
