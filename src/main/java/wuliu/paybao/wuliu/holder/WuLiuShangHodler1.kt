/*
 * Shows one vehicle-source entry of a logistics provider: departure, destination, time and a row
 * of tag chips cut from the content text. setData clears the FlowLayout, splits content on the
 * full-width comma and passes at most the first eight pieces to addBiaoQian. addBiaoQian inflates
 * one chip for each piece that is not blank. Tapping the row opens CheXiangQingActivity for the
 * entry's infoNo.
 */
package wuliu.paybao.wuliu.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout

import wuliu.paybao.wuliu.R
import wuliu.paybao.wuliu.activity.CheXiangQingActivity
import wuliu.paybao.wuliu.bean.GetWLSTransInfo

class WuLiuShangHodler1(parent: ViewGroup) : BaseViewHolder<GetWLSTransInfo.TransInfo.listitem>(parent, R.layout.wuliushangdetil_item1) {

    val tv1 = itemView.findViewById(R.id.tv1) as TextView
    val tv2 = itemView.findViewById(R.id.tv2) as TextView
    val tv3 = itemView.findViewById(R.id.tv3) as TextView
    val tv4 = itemView.findViewById(R.id.tv4) as TextView
    val linlin = itemView.findViewById(R.id.linlin) as FlowLayout
    /**
     * Created once per holder and reused by addBiaoQian for every chip.
     */
    val inflater= LayoutInflater.from(context)

    override fun setData(data: GetWLSTransInfo.TransInfo.listitem) {
        super.setData(data)
        tv1.setText(data.dep)
        tv2.setText(data.des)
        tv3.setText(data.inTime)
        tv4.setText("车源标签:")
        // Holders are recycled, so the previous row's chips must be removed here or they would
        // pile up with the new ones.
        linlin.removeAllViews()
        val content=data.content
        // Only the full-width "，" separates tags, and an ASCII comma stays inside a tag. For
        // example, "A，，B" splits into ["A", "", "B"].
        val content1=content.split("，")
        // i counts every piece, blanks included, so the cap of 8 applies to pieces, not to the
        // chips shown. In the example above the blank piece takes a slot and only two chips
        // appear.
        var i=0
        content1.forEach { s ->
            if(i<8) {
                addBiaoQian(linlin,s)
            }
            i++
        }
        itemView.setOnClickListener {
            val intent = Intent(context, CheXiangQingActivity::class.java)
                intent.putExtra("infono", data.infoNo)
                intent.putExtra("needCheckLogin", false)
                intent.putExtra("cartype", "")
                context.startActivity(intent)
        }
    }
    /**
     * Skips only "" and a single space. Any other text becomes one chip, colored cheng when it
     * contains 元 and textcolor otherwise.
     */
    fun addBiaoQian(linlin: FlowLayout,str: String){
        if ("" == str) {
            return;
        }
        if (" " == str) {
            return;
        }
        val vi= inflater.inflate(R.layout.text_item, null)
        val tv=vi.findViewById(R.id.tv)as TextView
        if (str.indexOf("元") != -1) {
            tv.setTextColor(context.resources.getColor(R.color.cheng))
        } else {
            tv.setTextColor(context.resources.getColor(R.color.textcolor))
        }
        tv.setText(str)
        linlin.addView(vi)

    }
}
