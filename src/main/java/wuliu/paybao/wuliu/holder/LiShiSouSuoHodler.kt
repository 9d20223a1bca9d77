/*
 * Shows one search-history entry as a single HTML line in `tv1`: departure, a blue "至",
 * destination, then a comma followed by car length and car type. An empty departure or destination
 * is shown as "全国". For example, an empty departure, destination "X", length "9.6米" and type "厢式"
 * give "全国 至 X,9.6米厢式". The four branches cover every combination of empty and non-empty ends.
 */
package wuliu.paybao.wuliu.holder

import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.bean.GetSearchHistory

class LiShiSouSuoHodler(parent: ViewGroup): BaseViewHolder<GetSearchHistory.AreaInfo.listitem>(parent, R.layout.lishisousuo_item) {
    val tv1 = itemView.findViewById(R.id.tv1) as TextView
    override fun setData(data: GetSearchHistory.AreaInfo.listitem) {
        super.setData(data)
        // When both ends are empty, no "至" marker is added and the line is just "全国," followed by
        // length and type.
        if(data.getDep().length == 0 && data.getDes().length == 0){

            tv1.text = Html.fromHtml("全国"+","+data.getCarLength() + data.getCarType())
        }else if(data.getDep().length == 0 && data.getDes().length != 0) {
            var str = ""
            str = str + "全国"
            str = str + " <font color='#377BFC'>至</font> "
            str = str + data.getDes()
            str = str + ","
            str = str + data.getCarLength()
            str = str + data.getCarType()
            tv1.text = Html.fromHtml(str)
        }else if(data.getDep().length != 0 && data.getDes().length == 0){
            var str = ""
            str = str + data.getDep()
            str = str + " <font color='#377BFC'>至</font> "
            str = str + "全国"
            str = str + ","
            str = str + data.getCarLength()
            str = str + data.getCarType()
            tv1.text = Html.fromHtml(str)

        } else{
            var str = ""
            str = str + data.getDep()
            str = str + " <font color='#377BFC'>至</font> "
            str = str + data.getDes()
            str = str + ","
            str = str + data.getCarLength()
            str = str + data.getCarType()
            tv1.text = Html.fromHtml(str)
        }
    }

}
