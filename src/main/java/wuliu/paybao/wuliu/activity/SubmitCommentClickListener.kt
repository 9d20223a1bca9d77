/*
 * Validates the comment text and star rating on the detail activity, then builds a
 * PostCommentInfoRequset from activity fields and the stored user. It posts the request through
 * ZhaoFaHuoShangMapper and refreshes the activity when the post succeeds.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import android.widget.Toast

import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.PostCommentInfo
import wuliu.paybao.wuliu.mapper.ZhaoFaHuoShangMapper
import wuliu.paybao.wuliu.requestbean.PostCommentInfoRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class SubmitCommentClickListener(private val activity: WuLiuShangDetilActivity) : View.OnClickListener {


    override fun onClick(v: View) {


        if (activity.ed!!.text.toString().isEmpty()) {
            Toast.makeText(activity, "请填写内容", Toast.LENGTH_SHORT).show()
            return
        }
        // pingfenn stays "0" until a star listener sets it.
        if (activity.pingfenn.equals("0")) {
            Toast.makeText(activity, "请选择星级", Toast.LENGTH_SHORT).show()

            return
        }
        val searchFHSListRequset = PostCommentInfoRequset()

        searchFHSListRequset.ObjNo = activity.huiyuan
        searchFHSListRequset.ObjName = activity.objCompany
        searchFHSListRequset.star = activity.pingfenn
        // Requires a stored user, because the !! assertions throw NullPointerException when
        // getUser returns null.
        searchFHSListRequset.usermob = BaseApplication.getUser(activity)!!.memberUser.listitem.mob
        searchFHSListRequset.MemberNo = BaseApplication.getUser(activity)!!.memberUser.listitem.memberNo
        searchFHSListRequset.CommentInfo = activity.ed!!.text.toString()
        ZhaoFaHuoShangMapper.PostCommentInfo(searchFHSListRequset, object : OkGoStringCallBack<PostCommentInfo>(activity, PostCommentInfo::class.java, false) {
            override fun onSuccess2Bean(bean: PostCommentInfo) {
                Toast.makeText(context, "评论成功,请等待审核", Toast.LENGTH_SHORT).show()
                activity.onRefresh()
            }
        })
        // The dialog closes as soon as the request is sent, while the toast and refresh come later
        // in the callback.
        activity.dialog?.dismiss()
    }
}
