/*
 * Builds one page per ZhiZhiMusicData. Each page shows a header image, the data's type as its
 * title, and a vertical list of its Music items. Every bind creates a new ZhiZhiMusicItemAdapter
 * sharing viewData and routes that adapter's taps to onMusicPlay.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding

import android.view.View

class ZhiZhiMusicViewPagerAdapter(
    private val viewData: ZhiZhiMusicViewData,
    private val onMusicPlay: (music: Music, adapter: ZhiZhiMusicItemAdapter, position: Int) -> Unit
) : BaseQuickAdapter<ZhiZhiMusicData, ZhiZhiMusicViewPagerAdapter.ViewHolder>(R.layout.education_item_zhizhi_music) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhizhiMusicBinding = EducationItemZhizhiMusicBinding.bind(view)
    }

    /**
     * The tag takes the position at bind time. For example, the third page is tagged "page_2".
     */
    override fun convert(holder: ViewHolder, item: ZhiZhiMusicData) {

        // 添加标记
        holder.itemView.tag = "page_${holder.adapterPosition}"

        // A new inner adapter is made on every bind, so its playingUrl starts null and any
        // listener or state from an earlier bind is dropped.
        val listAdapter = ZhiZhiMusicItemAdapter(viewData)
        with(holder.binding) {
            // 图标
            ImageLoader.with(context)
                .load(viewData.docImgUrl)
                .into(img)
            // 标题
            container.text = item.type
            // 列表
            recycler.adapter = listAdapter
            recycler.layoutManager = LinearLayoutManager(context)
            // 列表数据源
            listAdapter.setList(item.items)
            // The lambda only forwards the tap. onMusicPlay receives the inner adapter that owns
            // the tapped row, not this pager adapter.
            listAdapter.setOnMusicClickListener { music, adapter, position ->
                onMusicPlay(music, adapter, position)
            }
        }
    }
}
