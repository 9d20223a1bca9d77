/*
 * Turns a successful truck-search response, parsed as SearchTransList, into the contents of the
 * fragment reached through the refresh callback. onSuccess2Bean first clears the fragment's
 * adapter, then builds origin and destination labels from the fragment's province, city and
 * district fields and uses them in the hint texts. It branches on itemCount: with no results it
 * fills the list from adviseInfo, and otherwise from transInfo. One header is then added whose
 * binding shows an empty-route notice or the match-push rows. Last, it records the item count and
 * updates the pager state.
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
import wuliu.paybao.wuliu.bean.SearchTransList
import wuliu.paybao.wuliu.utils.HtmlTagHandler
import wuliu.paybao.wuliu.utils.httpcomponent.OkGoStringCallBack
import wuliu.paybao.wuliu.utils.noMorePage

internal class ZhaoCheFragmentSuccessCallBack : OkGoStringCallBack<SearchTransList> {

    /**
     * Gives access to the fragment whose adapter, views, location fields and helpers every step of
     * onSuccess2Bean reads and changes.
     */
    private val refresh: OnRefreshCallback

    /**
     * context, clazz and flag go straight to OkGoStringCallBack; only refresh is kept here.
     */
    constructor(refresh: OnRefreshCallback, context: Context?, clazz: Class<SearchTransList>, flag: Boolean) : super(context, clazz, flag) {
        this.refresh = refresh
    }

    override fun onSuccess2Bean(bean: SearchTransList) {
        // Clearing items and headers first means a repeated search replaces the list and its
        // single header instead of stacking them.
        refresh.fragment.adapter.clear()
        refresh.fragment.adapter.removeAllHeader()
        var s1: String
        // The origin label uses the most specific non-empty field: district, then city, then
        // province, then the literal "全国". A city equal to "市区" or "郊区" falls back to the
        // province. For example, an empty qu1, shi1 "郊区" and a non-empty sheng1 give sheng1. The
        // assignment inside the city branch is overwritten by the value that the branch yields.
        s1 = if (refresh.fragment.qu1.length > 0)
            refresh.fragment.qu1
        else if (refresh.fragment.shi1.length > 0) {
            s1 = refresh.fragment.shi1
            if (refresh.fragment.shi1 == "市区" || refresh.fragment.shi1 == "郊区")
                refresh.fragment.sheng1
            else
                s1
        } else if (refresh.fragment.sheng1.length > 0)
            refresh.fragment.sheng1
        else
            "全国"
        var s2: String
        // The same rules as for s1, applied to the destination fields qu2, shi2 and sheng2.
        s2 = if (refresh.fragment.qu2.length > 0)
            refresh.fragment.qu2
        else if (refresh.fragment.shi2.length > 0) {
            s2 = refresh.fragment.shi2
            if (refresh.fragment.shi2 == "市区" || refresh.fragment.shi2 == "郊区")
                refresh.fragment.sheng2
            else
                s2
        } else if (refresh.fragment.sheng2.length > 0)
            refresh.fragment.sheng2
        else
            "全国"
        // ttt4, the long-term truck owners of this route, is shown with and without results.
        refresh.fragment.view!!.findViewById<TextView>(R.id.ttt4)!!.text = refresh.fragment.getClickableSpanWLS("2、您还可以查看 ${s1}到$s2 线路的长期车主！", context, "${s1}到$s2")
        refresh.fragment.view!!.findViewById<TextView>(R.id.ttt4)!!
                .movementMethod = LinkMovementMethod.getInstance()
        // itemCount is compared as a string, so only the exact text "0" counts as no results. Any
        // other value, including null, takes the transInfo branch.
        if (bean.itemCount == "0") {
            try {
                // If setTiaoShu throws when given todayCount, it is called again with the
                // fragment's str2 in place of the response value.
                refresh.fragment.setTiaoShu(refresh.fragment.str1, bean.todayCount)
            } catch (e: Exception) {
                refresh.fragment.setTiaoShu(refresh.fragment.str1, refresh.fragment.str2)
            }

            // With no trucks found, the list shows the adviseInfo entries and all three ttt hints
            // are hidden.
            refresh.fragment.adapter.addAll(bean.adviseInfo.listitem)
            refresh.fragment.view!!.findViewById<TextView>(R.id.ttt1)
                    .visibility = View.GONE
            refresh.fragment.view!!.findViewById<TextView>(R.id.ttt2)
                    .visibility = View.GONE
            refresh.fragment.view!!.findViewById<TextView>(R.id.ttt3)
                    .visibility = View.GONE

        } else {
            // With results, the list shows transInfo and only the ttt1 hint is visible.
            refresh.fragment.adapter.addAll(bean.transInfo.listitem)

            refresh.fragment.view!!.findViewById<TextView>(R.id.ttt1)
                    .visibility = View.VISIBLE
            refresh.fragment.view!!.findViewById<TextView>(R.id.ttt2)
                    .visibility = View.GONE
            refresh.fragment.view!!.findViewById<TextView>(R.id.ttt3)
                    .visibility = View.GONE


            // Origin and destination are placed into the clickable publish-cargo hint.
            // LinkMovementMethod is set so that its spans react to taps.
            refresh.fragment.view!!.findViewById<TextView>(R.id.ttt1)!!.text = refresh.fragment.getClickableSpan("1、没找到您需要的车？请直接发布 ${s1}到$s2 的货源", context)
            refresh.fragment.view!!.findViewById<TextView>(R.id.ttt1)!!
                    .movementMethod = LinkMovementMethod.getInstance()
        }


        // The header is added after the items; its view is inflated from empty_cheyuan when the
        // adapter creates it.
        refresh.fragment.adapter.addHeader(object : RecyclerArrayAdapter.ItemView {

            override fun onCreateView(parent: ViewGroup?): View {
                return refresh.fragment.inflater.inflate(R.layout.empty_cheyuan, null)
            }

            // onBindView runs when the header is bound, not during onSuccess2Bean, so it reads
            // bean and the fragment's fields as they are at that moment.
            override fun onBindView(headerView: View?) {
                if (bean.itemCount == "0") {

                    // These casts throw if headerView is null or a view id is missing from the
                    // inflated layout.
                    val empty_contenet = headerView?.findViewById<TextView>(R.id.empty_contenet) as TextView
                    val empty1 = headerView?.findViewById<TextView>(R.id.tv21) as TextView
                    val empty2 = headerView?.findViewById<TextView>(R.id.tv22) as TextView
                    val empty3 = headerView?.findViewById<TextView>(R.id.tv23) as TextView
                    val empty233 = headerView?.findViewById<TextView>(R.id.tv233) as TextView
                    val bean1 = BaseApplication.getUser(context!!)!!
                    if (bean1.memberUser.listitem.isVip == "1") {
                    }
                    headerView?.findViewById<LinearLayout>(R.id.empty_lin) as LinearLayout

                    empty_contenet.text = Html.fromHtml("抱歉，该线路车源已被抢光。")
                    empty_contenet.setOnClickListener(View.OnClickListener {
                    })


                    // HtmlTagHandler("mm") handles the custom mm tag used in this text and in
                    // text2.
                    empty1.text = Html.fromHtml("平台将在第一时间为您推送合适的车源", null, HtmlTagHandler("mm"))

                    // The route labels are recomputed at bind time with the same rules as in
                    // onSuccess2Bean. If the fragment's location fields changed in between, this
                    // header can show a different route than ttt4.
                    var s1: String
                    s1 = if (refresh.fragment.qu1.length > 0)
                        refresh.fragment.qu1
                    else if (refresh.fragment.shi1.length > 0) {
                        s1 = refresh.fragment.shi1
                        if (refresh.fragment.shi1 == "市区" || refresh.fragment.shi1 == "郊区")
                            refresh.fragment.sheng1
                        else
                            s1
                    } else if (refresh.fragment.sheng1.length > 0)
                        refresh.fragment.sheng1
                    else
                        "全国"
                    var s2: String
                    s2 = if (refresh.fragment.qu2.length > 0)
                        refresh.fragment.qu2
                    else if (refresh.fragment.shi2.length > 0) {
                        s2 = refresh.fragment.shi2
                        if (refresh.fragment.shi2 == "市区" || refresh.fragment.shi2 == "郊区")
                            refresh.fragment.sheng2
                        else
                            s2
                    } else if (refresh.fragment.sheng2.length > 0)
                        refresh.fragment.sheng2
                    else
                        "全国"


                    // The mm tag carries the colour and size for the route, written here as
                    // origin-destination.
                    val text2 = "您可以发布 <mm color='#4D7FF3' size='40px'>$s1-$s2</mm> 的货源,让车主主动联系您!"
                    empty2.text = Html.fromHtml(text2, null, HtmlTagHandler("mm"))

                    // Tapping this text hands off to the fragment's launchFindGoods.
                    empty2.setOnClickListener(View.OnClickListener {

                        refresh.fragment.launchFindGoods()
                    })
                    empty3.visibility = View.GONE
                    empty233.visibility = View.GONE
                } else {
                    // When results exist, the whole empty-route block is hidden.
                    val empty_lin = headerView?.findViewById<LinearLayout>(R.id.empty_lin) as LinearLayout
                    empty_lin.visibility = View.GONE
                }

                //撮合
                if (refresh.fragment.getListMatchPush != null) {
                    try {


                        if (refresh.fragment.getListMatchPush!!.matchPushList.listitem.size > 0) {

                            val cuohe_lin = headerView?.findViewById<LinearLayout>(R.id.cuohe_lin)
                            val biaoti_tv = headerView?.findViewById<TextView>(R.id.biaoti_tv)
                            // Removing the old rows first keeps a rebind from adding the same
                            // match rows twice.
                            cuohe_lin?.removeAllViews()
                            if (refresh.fragment.getListMatchPush!!.matchPushList.listitem.size == 0) {
                                cuohe_lin?.visibility = View.GONE
                            } else {
                                cuohe_lin?.visibility = View.VISIBLE
                            }
                            if (refresh.fragment.getListMatchPush!!.matchPushList.listitem.size >= 1) {
                                // At most two match entries are shown, each added through
                                // addCuoHe. The first entry's tipStr becomes the title.
                                refresh.fragment.addCuoHe(refresh.fragment.getListMatchPush!!.matchPushList.listitem.get(0), cuohe_lin)
                                if (biaoti_tv != null) {
                                    biaoti_tv?.text = refresh.fragment.getListMatchPush!!.matchPushList.listitem.get(0).tipStr
                                }
                                // Tapping the title toggles the match rows between visible and
                                // gone.
                                biaoti_tv?.setOnClickListener(View.OnClickListener {
                                    if (cuohe_lin?.visibility == View.GONE)
                                        cuohe_lin?.visibility = View.VISIBLE
                                    else
                                        cuohe_lin?.visibility = View.GONE
                                })
                            }
                            if (refresh.fragment.getListMatchPush!!.matchPushList.listitem.size >= 2) {
                                refresh.fragment.addCuoHe(refresh.fragment.getListMatchPush!!.matchPushList.listitem.get(1), cuohe_lin)
                            }

                        } else {

                            headerView?.findViewById<LinearLayout>(R.id.cuohe_lin)!!.visibility = View.GONE
                            headerView?.findViewById<TextView>(R.id.biaoti_tv)!!.visibility = View.GONE
                        }

                    } catch (e: java.lang.Exception) {
                        // Any exception while building the match section hides both the rows and
                        // the title.
                        headerView?.findViewById<LinearLayout>(R.id.cuohe_lin)!!.visibility = View.GONE

                        headerView?.findViewById<TextView>(R.id.biaoti_tv)!!.visibility = View.GONE
                    }


                } else {

                    // With no match-push data on the fragment, the match section and its title are
                    // hidden.
                    headerView?.findViewById<LinearLayout>(R.id.cuohe_lin)!!.visibility = View.GONE
                    headerView?.findViewById<TextView>(R.id.biaoti_tv)!!.visibility = View.GONE

                }

            }
        })


        // The fragment keeps the raw itemCount string from the latest response.
        refresh.fragment.itemTotalCount = bean.itemCount
        //判断是否还有更多页
        noMorePage(refresh.fragment.adapter, context, refresh.fragment.page, bean.pageCount.toInt())


    }
}
