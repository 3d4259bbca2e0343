/*
 * Binds Music entries into rows showing an image, a name, an explanation and a play button. The
 * button image depends on playingUrl. Taps on the button go to an optional listener, which
 * receives the music, this adapter and the row's current position.
 */
package unnamed

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicItemBinding

class ZhiZhiMusicItemAdapter(private val viewData: ZhiZhiMusicViewData) :
    BaseQuickAdapter<Music, ZhiZhiMusicItemAdapter.ViewHolder>(R.layout.education_item_zhizhi_music_item) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhizhiMusicItemBinding = EducationItemZhizhiMusicItemBinding.bind(view)
    }

    /**
     * While this is null, button taps do nothing.
     */
    private var onMusicClickListener: ((Music, ZhiZhiMusicItemAdapter, Int) -> Unit)? = null

    fun getOnMusicClickListener(): ((Music, ZhiZhiMusicItemAdapter, Int) -> Unit)? = onMusicClickListener

    fun setOnMusicClickListener(listener: ((Music, ZhiZhiMusicItemAdapter, Int) -> Unit)?) {
        onMusicClickListener = listener
    }

    /**
     * 地址与之相同的条目，播放按钮展示暂停图
     */
    var playingUrl: String? = null

    override fun convert(holder: ViewHolder, item: Music) {
        with(holder.binding) {

            ImageLoader.with(context)
                .load(item.imgUrl)
                .into(img)
            name.text = item.name
            exp.text = item.explain

            // A row shows pauseImgUrl only when its url equals playingUrl. If both are null they
            // match, so that row also shows the pause image. Changing playingUrl alters a row's
            // image only when that row is bound again.
            val btnUrl = if (item.url == playingUrl) viewData.pauseImgUrl else viewData.starImgUrl
            ImageLoader.with(btn.context)
                .load(btnUrl)
                .into(btn)

            btn.setOnClickListener {
                // The position is read at tap time rather than at bind time, since rows may have
                // moved. A value of -1 means the holder is no longer tied to a row.
                val pos = holder.adapterPosition
                if (pos == -1) return@setOnClickListener
                onMusicClickListener?.invoke(item, this@ZhiZhiMusicItemAdapter, pos)
            }
        }
    }
}
