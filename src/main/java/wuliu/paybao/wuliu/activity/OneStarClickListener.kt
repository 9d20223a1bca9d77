/*
 * Click handler for the first rating star: it lights the first image, dims the other four and
 * records a rating of "1" on the activity.
 */
package wuliu.paybao.wuliu.activity

import android.view.View
import android.widget.ImageView

import wuliu.paybao.wuliu.R

internal class OneStarClickListener(private val activity: WuLiuShangDetilActivity, private val img1: ImageView, private val img2: ImageView, private val img3: ImageView, private val img4: ImageView, private val img5: ImageView) : View.OnClickListener {

    override fun onClick(v: View) {

        img1.setImageResource(R.mipmap.dianp_1)
        img2.setImageResource(R.mipmap.dianp_2)
        img3.setImageResource(R.mipmap.dianp_2)
        img4.setImageResource(R.mipmap.dianp_2)
        img5.setImageResource(R.mipmap.dianp_2)
        // SubmitCommentClickListener sends this value as the star rating, and there "0" means no
        // star has been chosen.
        activity.pingfenn = "1"
    }
}
