/*
 * Switches the company detail screen between three tabs by toggling the `tab1`, `tab23` and
 * `pingjia_lin` containers on the activity. Tabs 1 and 2 share the `tab23` list area and differ
 * only in the comment header's visibility and in which recycler setup they call before
 * `onRefresh`. Tab 2 also fetches comment statistics and fills in the total count, the average
 * score text and five star images.
 */
package wuliu.paybao.wuliu.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.flyco.tablayout.listener.OnTabSelectListener
import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.GetMemberCommentTJ
import wuliu.paybao.wuliu.mapper.QiYeMapper
import wuliu.paybao.wuliu.requestbean.GetMemberCommentTJRequset
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack

class TabSelectListener(private val activity: QiYeXiangQingActivity) : OnTabSelectListener {
    /**
     * Reselecting a tab does nothing, so a tab's data is loaded again only when the tab is
     * selected anew.
     */
    override fun onTabReselect(position: Int) {}

    @SuppressLint("SetTextI18n")
    override fun onTabSelect(position: Int) {
        when (position) {
            // Only the two outer containers are toggled here, and `pingjia_lin` keeps whatever
            // visibility the last tab gave it.
            0 -> {
                activity.findViewById<LinearLayout>(R.id.tab1).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.tab23).visibility = View.GONE
            }
            1 -> {
                activity.findViewById<LinearLayout>(R.id.tab1).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.tab23).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.pingjia_lin).visibility = View.GONE
                // The list setup for this tab is called before `onRefresh`, so the refresh is
                // requested only after that setup has run.
                activity.setRecyclerView()
                activity.onRefresh()
            }
            //点评
            2 -> {
                activity.findViewById<LinearLayout>(R.id.tab1).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.tab23).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.pingjia_lin).visibility = View.VISIBLE
                // Tabs 1 and 2 share the same list area, so switching between them depends on
                // calling the matching setup method each time before refreshing.
                activity.setRecyclerView2()
                activity.onRefresh()

                // Each selection of tab 2 sends a new statistics request. The target member again
                // comes from the "memberNo" intent extra, and the requester comes from the
                // logged-in user, whose `getUser` result is force-unwrapped.
                val mRequset = GetMemberCommentTJRequset()
                mRequset.ObjMemberNo = activity.intent.getStringExtra("memberNo")
                mRequset.Memberno = BaseApplication.getUser(activity)!!.memberUser.listitem.memberNo
                mRequset.Mob = BaseApplication.getUser(activity)!!.memberUser.listitem.mob
                QiYeMapper.GetMemberCommentTJ(mRequset, object : OkGoStringCallBack<GetMemberCommentTJ>(activity, GetMemberCommentTJ::class.java, false) {
                    override fun onSuccess2Bean(bean: GetMemberCommentTJ) {
                        // Both text views are filled before the star logic runs, so they still
                        // show the server values even if the parsing below fails.
                        activity.findViewById<TextView>(R.id.tab3_tv).text = "共收到" + bean.totalcount + "条评价,综合评分"
                        activity.findViewById<TextView>(R.id.pingfen_tv).text = bean.avgStar

                        try {
                            // The score is rounded down to a whole value; 0.0 to 4.0 get partial
                            // stars, and anything else, including values of 5 or above, lights all
                            // five stars.
                            when (Math.floor(bean.avgStar.toDouble())) {
                                0.0 -> {
                                    activity.findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img2).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img3).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img4).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img5).setImageResource(R.mipmap.xingxing_xiao_default)
                                }
                                1.0 -> {
                                    activity.findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img2).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img3).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img4).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img5).setImageResource(R.mipmap.xingxing_xiao_default)
                                }
                                2.0 -> {
                                    activity.findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img2).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img3).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img4).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img5).setImageResource(R.mipmap.xingxing_xiao_default)
                                }
                                3.0 -> {
                                    activity.findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img2).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img3).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img4).setImageResource(R.mipmap.xingxing_xiao_default)
                                    activity.findViewById<ImageView>(R.id.img5).setImageResource(R.mipmap.xingxing_xiao_default)
                                }
                                4.0 -> {
                                    activity.findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img2).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img3).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img4).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img5).setImageResource(R.mipmap.xingxing_xiao_default)
                                }
                                else -> {
                                    activity.findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img2).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img3).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img4).setImageResource(R.mipmap.xingxin_xiao)
                                    activity.findViewById<ImageView>(R.id.img5).setImageResource(R.mipmap.xingxin_xiao)
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                })
            }
            else -> {
            }
        }
    }

}
