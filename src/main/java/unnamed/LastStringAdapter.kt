/*
 * Shows HappinessChallengeData entries as a name and a star. Tapping the star marks the entry
 * selected in its isSelected string, passes its name and true to the callback, and changes the
 * star's background. The list is held as given, and the adapter never changes its size.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.HappinessChallengeData
import com.torrerix.component.databinding.HappinessChallengeLastItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LastStringAdapter(
    private val items: List<HappinessChallengeData>,
    private val callback: (String?, Boolean) -> Unit
) : RecyclerView.Adapter<LastStringAdapter.ViewHolder>() {

    // ViewHolder 类
    class ViewHolder(private val binding: HappinessChallengeLastItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposed so onBindViewHolder can reach the views without the private binding.
         */
        val textView: TextView = binding.text   // 访问 TextView
        val starView: ImageView = binding.star  // 访问 ImageView
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the returned view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 使用 ViewBinding 来创建视图
        val binding = HappinessChallengeLastItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click handler captures this item object, so a tap changes its isSelected, and later
        // binds of this position read that value.
        val item = items[position]

        // 根据 item.isSelected 设置星标图片
        if (item.isSelected != "") {
            // Sets the image source, while the click handler sets the background drawable, a
            // separate layer of the same ImageView.
            holder.starView.setImageResource(R.mipmap.star_yellow_full)  // 高亮星标
        }

        // 设置点击事件
        holder.starView.setOnClickListener { view ->
            item.isSelected = "true"

            // 在点击时，触发回调，并返回名字和选中状态
            callback(item.name, true)

            // 点击后将 ImageView 的背景改为选中状态
            view.setBackgroundResource(R.mipmap.star_yellow_full)
            // Reports the tap to the Sensors analytics helper after the callback and the
            // background change.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 更新 TextView 显示的文本
        holder.textView.text = item.name
    }

    fun onSelectionChanged(isSelected: Boolean) {
        // 不做任何改变
    }
}
