/*
 * Binds each GoldTopTimerData to a pager item showing its name, its end date and the whole days
 * left until that date, with the day count tinted in the view data's theme color. Both dates are
 * cut to midnight before subtracting, so the count is in calendar days.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import java.util.Calendar

class GoldTopTimerAdapter(val viewData: GoldTopTimerViewData) : BaseQuickAdapter<GoldTopTimerData, GoldTopTimerAdapter.ViewHolder>(R.layout.education_item_gold_top_view_pager, null) {
    override fun convert(holder: ViewHolder, item: GoldTopTimerData) {
        val timeNow = Calendar.getInstance()
        timeNow[Calendar.HOUR_OF_DAY] = 0
        timeNow[Calendar.MINUTE] = 0
        timeNow[Calendar.SECOND] = 0
        timeNow[Calendar.MILLISECOND] = 0
        val timeEnd = Calendar.getInstance()
        // monthOfYear goes in unchanged as Calendar's zero-based month, which is why the end-time
        // label adds 1.
        timeEnd[item.endTime.year, item.endTime.monthOfYear] = item.endTime.dayOfMonth
        timeEnd[Calendar.HOUR_OF_DAY] = 0
        timeEnd[Calendar.MINUTE] = 0
        timeEnd[Calendar.SECOND] = 0
        timeEnd[Calendar.MILLISECOND] = 0
        // Integer division by the milliseconds in a day, e.g. 259,200,000 / 86,400,000 = 3 for an
        // end date three days after today; a past end date gives a negative count.
        val daySpace = (timeEnd.timeInMillis - timeNow.timeInMillis) / (1000 * 60 * 60 * 24)
        // themeColor must be a string Color.parseColor accepts, such as #RRGGBB, or binding throws
        // IllegalArgumentException.
        holder.binding.days.setTextColor(Color.parseColor(viewData.themeColor))
        holder.binding.name.text = item.name
        holder.binding.endTime.text = "截至时间:" + item.endTime.year + "年" + (item.endTime.monthOfYear + 1) + "月" + item.endTime.dayOfMonth + "日"
        holder.binding.days.text = daySpace.toString()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemGoldTopViewPagerBinding

        init {
            binding = EducationItemGoldTopViewPagerBinding.bind(view)
        }
    }
}
