/*
 * Fills one row of a matched-info list and sends taps to the matching detail screen. setData
 * writes the route, date and content, then picks tv5's text and color from data.type. The click
 * listener checks the same type again to choose between the cargo and vehicle detail activities,
 * passing infono. The two when blocks cover different type codes, so a row's look and its tap
 * behavior have to be changed together.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.activity.HuoXiangQingActivity
import wuliu.paybao.wuliu.bean.GetSimpleInfo

class WoDeFragmentHodler(parent: ViewGroup) : BaseViewHolder<GetSimpleInfo.MatchInfo.listitem>(parent, R.layout.fragment_wode_item) {
    val tv1 = itemView.findViewById(R.id.tv1) as TextView
    val tv3 = itemView.findViewById(R.id.tv3) as TextView
    val tv4 = itemView.findViewById(R.id.tv4) as TextView
    val tv5 = itemView.findViewById(R.id.tv5) as TextView
    override fun setData(data: GetSimpleInfo.MatchInfo.listitem) {
        super.setData(data)
        // Builds "dep 至 des" with the linking word colored. The whole string, dep and des
        // included, goes through Html.fromHtml.
        var str = ""
        str += data.dep
        str += " <font color='#377BFC'>至</font> "
        str += data.des
        tv1.setText(Html.fromHtml(str))
        tv3.setText(data.dateShow)
        tv4.setText(data.content)
        // Types "0", "1" and "3" show typeInfo, parsed as HTML, each in its own color. Any other
        // type, "2" included, shows "--" in the hint color.
        when(data.type){
            "0"-> {
                tv5.setText(Html.fromHtml(data.typeInfo))
                tv5.setTextColor(context.resources.getColor(R.color.color4))
            }
            "1"-> {
                tv5.setText(Html.fromHtml(data.typeInfo))
                tv5.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
            }
            "3"-> {
                tv5.setText(Html.fromHtml(data.typeInfo))
                tv5.setTextColor(context.resources.getColor(R.color.remencheyuan))
            }
          else->{
              tv5.setText("--")
              tv5.setTextColor(context.resources.getColor(R.color.texthintcolor))
          }
        }
        // Only type "1" opens HuoXiangQingActivity, and only "2" opens CheXiangQingActivity. For
        // "0", "3" or any other value the tap does nothing. Both screens get needCheckLogin set to
        // false and an empty cartype.
        itemView.setOnClickListener {
            when(data.type){
                "1"->{
                    val intent = Intent(context, HuoXiangQingActivity::class.java)
                    intent.putExtra("infono",data.infono)
                    intent.putExtra("needCheckLogin", false)
                    intent.putExtra("cartype", "")
                    context.startActivity(intent)
                }
              "2"->{
                  val intent = Intent(context, CheXiangQingActivity::class.java)
                  intent.putExtra("infono",data.infono)
                  intent.putExtra("needCheckLogin", false)
                  intent.putExtra("cartype", "")
                  context.startActivity(intent)
              }
            }
        }
    }
}
