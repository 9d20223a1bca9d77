/*
 * Handles a successful cargo search for ZhaoHuoFragment and rebuilds that fragment's list from the
 * response. It clears the fragment's adapter and headers, then works out start and end route
 * labels from the fragment's region fields. It fills the list with recommended cargo when the
 * result count is "0", or with matching cargo otherwise, and sets the ttt tip views to match. It
 * then adds one header, built from empty_huoyuan, that shows the empty-result prompt and up to two
 * match-push rows. Last, it records the total count and updates paging, so the fragment's page
 * must be set before the request.
 */
package wuliu.paybao.wuliu.fragment

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.base.BaseApplication
import wuliu.paybao.wuliu.bean.SearchCargoList
import wuliu.paybao.wuliu.utils.HtmlTagHandler
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.noMorePage

class ZhaoHuoFragmentRefreshCallback(private val fragment: ZhaoHuoFragment, context: Context?, clazz: Class<*>?, showDialog: Boolean) : OkGoStringCallBack<SearchCargoList>(context, clazz, showDialog) {
    override fun onSuccess2Bean(bean: SearchCargoList) {
        // Clearing items and headers first means each refresh leaves exactly one header and no
        // rows from the previous search.
        fragment.adapter.clear()
        fragment.adapter.removeAllHeader()

        // Picks the most specific origin name: district, else city, else province, else "全国". A
        // city of "市区" or "郊区" falls back to the province, so qu1="" with shi1="市区" yields sheng1.
        val startName = if (fragment.qu1.isNotEmpty()) {
            fragment.qu1
        } else if (fragment.shi1.isNotEmpty()) {
            if(fragment.shi1=="市区"||fragment.shi1=="郊区"){
                fragment.sheng1
            }else{
                fragment.shi1
            }

        } else if (fragment.sheng1.isNotEmpty()) {
            fragment.sheng1
        } else {
            "全国"
        }

        // Same rule for the destination, using the second set of region fields.
        val endName = if (fragment.qu2.isNotEmpty()) {
            fragment.qu2
        } else if (fragment.shi2.isNotEmpty()) {
            if(fragment.shi2=="市区"||fragment.shi2=="郊区"){
                fragment.sheng2
            }else{
                fragment.shi2
            }

        } else if (fragment.sheng2.isNotEmpty()) {
            fragment.sheng2
        } else {
            "全国"
        }



        // itemCount is compared as a string, so only the exact text "0" takes the no-match branch.
        if (bean.itemCount == "0") {
            try {
                // If reading todayCount or setting it throws, the count falls back to the
                // fragment's str2.
                fragment.setTiaoShu(fragment.str1, bean.todayCount)
            }catch (e:Exception){
                fragment.setTiaoShu(fragment.str1, fragment.str2)

            }

            //没有匹配货源时，把推荐信息加进列表
            fragment.adapter.addAll(bean.adviseInfo.listitem)
            // On no match, all three tip lines are hidden, because the header prompt takes their
            // place.
            fragment.requireView().findViewById<TextView>(R.id.ttt1).visibility=View.GONE
            fragment.requireView().findViewById<TextView>(R.id.ttt2).visibility=View.GONE
            fragment.requireView().findViewById<TextView>(R.id.ttt3).visibility=View.GONE

        } else {
            // Only ttt1 stays visible here; ttt4 is filled below but its visibility is not
            // changed.
            fragment.adapter.addAll(bean.cargoInfo.listitem)


            fragment.requireView().findViewById<TextView>(R.id.ttt1).visibility=View.VISIBLE


            fragment.requireView().findViewById<TextView>(R.id.ttt2).visibility=View.GONE
            fragment.requireView().findViewById<TextView>(R.id.ttt3).visibility=View.GONE

            // With startName "A" and endName "全国", the link text reads "…发布 A到全国 的车源";
            // LinkMovementMethod on the next line is what makes the span clickable.
            fragment.requireView().findViewById<TextView>(R.id.ttt1).text=fragment.getClickableSpan("1、没找到您需要的货？请直接发布 "+startName+"到"+endName+" 的车源",context)
            fragment.requireView().findViewById<TextView>(R.id.ttt1).movementMethod= LinkMovementMethod.getInstance()



            // The route "start到end" is passed to getClickableSpanWLS separately from the display
            // sentence.
            fragment.requireView().findViewById<TextView>(R.id.ttt4).text=fragment.getClickableSpanWLS("2、您还可以查看 "+startName+"到"+endName+" 线路的长期货主！",context,startName+"到"+endName)
            fragment.requireView().findViewById<TextView>(R.id.ttt4).movementMethod= LinkMovementMethod.getInstance()

        }


        // onCreateView inflates the header, and onBindView fills it each time the header is bound,
        // so its work must tolerate running again.
        fragment.adapter.addHeader(object : RecyclerArrayAdapter.ItemView {
            override fun onBindView(headerView: View?) {

                if (bean.itemCount == "0") {

                    // These casts throw if headerView is null or an id is missing from
                    // empty_huoyuan.
                    val mTvSearchEmpty = headerView?.findViewById(R.id.tv1) as TextView
                    val mTvSearchEmpty2 = headerView?.findViewById(R.id.tv21) as TextView
                    val mTvSearchEmpty3 = headerView?.findViewById(R.id.tv22) as TextView
                    val tv23 = headerView?.findViewById(R.id.tv23) as TextView
                    val tv233 = headerView?.findViewById(R.id.tv233) as TextView

                    // Both context and the stored login user are forced non-null here, so a
                    // missing user makes binding throw.
                    val loginBean = BaseApplication.getUser(context!!)

                    if (loginBean!!.memberUser.listitem.isVip == "1") {
                        // 会员与非会员显示相同的提示
                    }
                    mTvSearchEmpty.text = Html.fromHtml("抱歉，该线路货源已被抢光。")

                    //拦截空页的点击
                    headerView?.setOnClickListener { v ->
                    }


                    val str = "平台将在第一时间为您推送合适的货源"
                    mTvSearchEmpty2.text = Html.fromHtml(str, null, HtmlTagHandler("mm"))


                    // Recomputes the same origin and destination labels as startName and endName,
                    // using the fragment's current fields at bind time.
                    val s1 = if (fragment.qu1.isNotEmpty()) {
                        fragment.qu1
                    } else if (fragment.shi1.isNotEmpty()) {
                        if(fragment.shi1=="市区"||fragment.shi1=="郊区"){
                            fragment.sheng1
                        }else{
                            fragment.shi1
                        }
                    } else if (fragment.sheng1.isNotEmpty()) {
                        fragment.sheng1
                    } else {
                        "全国"
                    }

                    val s2 = if (fragment.qu2.isNotEmpty()) {
                        fragment.qu2
                    } else if (fragment.shi2.isNotEmpty()) {
                        if(fragment.shi2=="市区"||fragment.shi2=="郊区"){
                            fragment.sheng2
                        }else{
                            fragment.shi2
                        }
                    } else if (fragment.sheng2.isNotEmpty()) {
                        fragment.sheng2
                    } else {
                        "全国"
                    }
                    // The route is wrapped in an mm tag that HtmlTagHandler("mm") renders; for
                    // origin "A" and destination "B" it shows "A-B".
                    val str2 = "您可以发布 <mm color='#4D7FF3' size='40px'>" + s1 + "-" + s2 + "</mm> 的车源,让货主主动联系您!"
                    mTvSearchEmpty3.text = Html.fromHtml(str2, null, HtmlTagHandler("mm"))
                    // Tapping the prompt publishes trucks for this route, as ZhaoCheFragment's
                    // header does with launchFindGoods.
                    mTvSearchEmpty3.setOnClickListener { view ->

                        fragment.launchFindGoods()

                    }




                    tv23?.visibility=View.GONE
                    tv233?.visibility=View.GONE



                } else {

                    // When results exist, the whole empty-result block is hidden but the header
                    // stays for the match-push rows.
                    val mTvSearchEmpty = headerView?.findViewById(R.id.empty_lin) as LinearLayout

                    mTvSearchEmpty.visibility = View.GONE

                }


//撮合推送信息

                if (fragment.getListMatchPush != null) {

                    // Any exception while reading the match-push data hides the match container
                    // and its title instead of failing the bind.
                    try {
                        if(fragment.getListMatchPush!!.matchPushList.listitem.size>0) {

                            val ll_cc = headerView?.findViewById<LinearLayout>(R.id.cuohe_lin)

                            val tv_cc = headerView?.findViewById<TextView>(R.id.biaoti_tv)

                            // Removing old rows first keeps rebinding from stacking duplicate
                            // match rows in the container.
                            ll_cc?.removeAllViews();
                            if (fragment.getListMatchPush!!.matchPushList.listitem.size== 0) {
                                ll_cc?.visibility = View.GONE
                            } else {
                                ll_cc?.visibility = View.VISIBLE
                            }

                            // The title text always comes from the first match item.
                            if (fragment.getListMatchPush!!.matchPushList.listitem.size >= 1) {
                                fragment.addCuoHe(fragment.getListMatchPush!!.matchPushList.listitem[0], ll_cc)
                                tv_cc?.text = fragment.getListMatchPush!!.matchPushList.listitem[0].tipStr
                                // Tapping the title shows or hides the match rows, as in ZhaoCheFragment's header.
                                tv_cc?.setOnClickListener { view ->
                                    ll_cc?.visibility = if (ll_cc?.visibility == View.GONE) View.VISIBLE else View.GONE
                                }


                            }

                            // At most two items are shown; a list of three adds rows for indices 0
                            // and 1 only.
                            if (fragment.getListMatchPush!!.matchPushList.listitem.size >= 2) {

                                fragment.addCuoHe(fragment.getListMatchPush!!.matchPushList.listitem[1], ll_cc)


                            }

                        }else{

                            val ll_cc = headerView?.findViewById<LinearLayout>(R.id.cuohe_lin)
                            val tv_cc = headerView?.findViewById<TextView>(R.id.biaoti_tv)

                            ll_cc?.visibility = View.GONE
                            tv_cc?.visibility = View.GONE
                        }
                    }catch (e:Exception){

                        val ll_cc = headerView?.findViewById<LinearLayout>(R.id.cuohe_lin)
                        val tv_cc = headerView?.findViewById<TextView>(R.id.biaoti_tv)

                        ll_cc?.visibility = View.GONE
                        tv_cc?.visibility = View.GONE

                    }
                } else {



                    // With no match-push data loaded, both the container and its title are hidden.
                    val ll_cc = headerView?.findViewById<LinearLayout>(R.id.cuohe_lin)
                    val tv_cc = headerView?.findViewById<TextView>(R.id.biaoti_tv)

                    ll_cc?.visibility = View.GONE
                    tv_cc?.visibility = View.GONE
                }


            }

            override fun onCreateView(parent: ViewGroup?): View {


                // Inflated with a null parent, so the layout's root parameters are not applied
                // from any parent.
                val view = fragment.inflater.inflate(R.layout.empty_huoyuan, null)


                return view
            }
        })
        // Stores the raw count string from the response on the fragment.
        fragment.itemTotalCount = bean.itemCount
        ((fragment.adapter) as RecyclerArrayAdapter<SearchCargoList.listitem>).noMorePage(context, fragment.page, bean.pageCount.toInt())

    }

}
