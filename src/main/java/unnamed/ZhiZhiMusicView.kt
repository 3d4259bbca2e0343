/*
 * Shows a horizontally paged music list and a single ExoPlayer, and keeps the list highlight, the
 * play button icon and the info bar in step with playback. Data arrives as pages of Music through
 * a LiveData observer, which binds the pager and restores the last played track. Item clicks and
 * the play button share currentMusic, itemAdapter and autoPlay, and both create the player lazily.
 * Player listener callbacks feed updatePlayState, which repaints the playing row and the icon.
 * setDataJson must run before initialize, because setupView reads viewData.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding
import com.torrerix.education.databinding.EducationViewZhizhiMusicBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch

class ZhiZhiMusicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewZhizhiMusicBinding.inflate(LayoutInflater.from(context))
    /**
     * Each element is one pager page whose items are that page's songs.
     */
    private var dataList: List<ZhiZhiMusicData> = ArrayList()
    private lateinit var viewData: ZhiZhiMusicViewData
    private lateinit var pagerAdapter: ZhiZhiMusicViewPagerAdapter
    private var player: ExoPlayer? = null
    /**
     * Copy of the track being played or restored; null until the first click or restore, and every
     * click handler returns early while it is null.
     */
    private var currentMusic: Music? = null
    /**
     * Set just before prepare so that the next STATE_READY callback highlights the row once, then
     * cleared there.
     */
    private var autoPlay = false
    /**
     * Adapter of the page that holds currentMusic, used to repaint its row; it can differ from the
     * page now on screen.
     */
    private var itemAdapter: ZhiZhiMusicItemAdapter? = null

    init {
        addView(binding.root)

    }


    private fun showMusicInfo() {
        // The info bar becomes visible only here, after setupView hid it, so it stays hidden until
        // a track is chosen or restored.
        currentMusic?.let { music ->
            binding.container1.visibility = View.VISIBLE
            ImageLoader2.with(binding.img.context)
                .load(music.imgUrl)
                .into(binding.img)
            binding.name.text = music.name
        }
    }

    private fun setPlayIcon(isPlay: Boolean) {
        // The icon shows the action available next: while playing it shows the pause image,
        // otherwise the start image.
        val imgUrl = if (isPlay) {
            viewData.pauseImgUrl
        } else {
            viewData.starImgUrl
        }
        ImageLoader2.with(binding.btn.context)
            .load(imgUrl)
            .override(binding.btn.width, binding.btn.height)
            .into(binding.btn)
    }

    /**
     * 音乐Item点击事件
     */
    private fun onMusicItemClick(music: Music, adapter: ZhiZhiMusicItemAdapter, position: Int) {
        // Blank URLs get a toast and stop here, so the player is neither created nor loaded.
        if (music.url.isBlank()) {
            Toast.makeText(context, "该音频暂不可用", Toast.LENGTH_SHORT).show()
            return
        }

        // 初始化播放器
        if (player == null) createPlayer()

        // Matching on URL rather than object identity means the same song clicked on another page
        // still counts as the same track.
        if (currentMusic?.url == music.url) {
            // 同一首歌
            val state = player?.playbackState
            if (state == Player.STATE_ENDED) {
                // 已播完，从头播放
                player?.seekTo(0)
                player?.playWhenReady = true
            } else if (state == Player.STATE_IDLE) {
                // 播放器空闲（尚未加载该歌曲），重新加载并播放
                autoPlay = true
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
            } else {
                // In READY or BUFFERING this toggles: a playing track pauses and a paused one
                // resumes.
                player?.playWhenReady = player?.isPlaying == false
            }
        } else {
            // 新歌：清理旧高亮
            clearItemSelection()

            // 保存当前并设置新歌
            currentMusic = music.copy()
            itemAdapter = adapter  // ⭐ 保存当前 adapter

            autoPlay = true
            player?.setMediaItem(MediaItem.fromUri(music.url))
            player?.prepare()
            player?.playWhenReady = true

            // Persisted only for new songs; restoreLastPlayed reads it back after the next data
            // load.
            MusicHistoryStore.saveLastPlayedMusic(context, music)
        }

        // 更新 UI
        showMusicInfo()
    }

    /**
     * 绑定 ViewPager 数据
     */
    private fun bindPager() {
        // Each item click reports the song and the adapter of its page, so the click handler can
        // remember which page to repaint.
        pagerAdapter = ZhiZhiMusicViewPagerAdapter(viewData) { music, adapter, position ->
            onMusicItemClick(music, adapter, position)
        }
        pagerAdapter.setList(dataList)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    // 播放按钮点击：播放/暂停，或在结束、空闲时重新播放当前歌曲
    private fun onContainerClick() {
        val music = currentMusic ?: return
        // After a restore or a page change the adapter may not be known yet; this waits for the
        // current page's adapter, stores it and runs the click again.
        if (itemAdapter == null) {
            withItemAdapter {
                itemAdapter = it
                onContainerClick()
            }
            return
        }
        if (player == null) createPlayer()
        val state = player?.playbackState

        when (state) {
            // A finished track is reloaded from its URL and started from the start.
            Player.STATE_ENDED -> {
                player?.seekTo(0)
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlay = true
            }
            Player.STATE_IDLE -> {
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlay = true
            }
            else -> {
                (player)?.let { it.playWhenReady = !it.isPlaying }
            }
        }
    }

    /**
     * 获取当前页面中的 ZhiZhiMusicItemAdapter 并执行回调
     */
    private fun withItemAdapter(callback: (ZhiZhiMusicItemAdapter) -> Unit) {
        val recyclerView = binding.viewPager
        // 找到当前的RecyclerView中的ViewHolder
        val currentViewHolder = recyclerView.findViewWithTag<View>("page_${recyclerView.currentItem}")

        if (currentViewHolder != null) {
            // 从 ViewBinding 中获取视图中的 RecyclerView
            val itemView = EducationItemZhizhiMusicBinding.bind(currentViewHolder)
            val curRv = itemView.recycler

            curRv.adapter?.let { adapter ->
                if (adapter is ZhiZhiMusicItemAdapter) {
                    callback.invoke(adapter)
                    return
                }
            }
        }
        // 延迟重试，直到找到adapter
        binding.root.postDelayed({ withItemAdapter(callback) }, 100)
    }

    /**
     * 清除 Adapter 中当前选中的 Item 效果
     */
    private fun clearItemSelection() {
        val adapter = itemAdapter ?: return
        val music = currentMusic ?: return
        // Runs only if the old track is still in the remembered adapter; clearing playingUrl and
        // redrawing that single row removes its highlight.
        val index = adapter.data.indexOfFirst { it.url == music.url }
        if (index != -1) {
            adapter.playingUrl = null
            adapter.notifyItemChanged(index)
        }
    }

    private fun createPlayer(){
        player = ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    updatePlayState(isPlaying)
                }

                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    // ENDED clears the highlight and restores the start icon even when
                    // onIsPlayingChanged has already reported false.
                    if (state == Player.STATE_ENDED) {
                        updatePlayState(false)   // ⭐ 播完自动去高亮
                    } else if (state == Player.STATE_READY && autoPlay) {
                        autoPlay = false
                        updatePlayState(true)
                    }
                }
            })
        }
    }

    /**
     * 加载数据
     */
    private fun doLoadData() {
        val vm = JsonEducationViewModel()
        // The view itself is the lifecycle owner; null or empty lists are ignored and leave the
        // pager unbound.
        vm.getZhiZhiMusic().observe(this) {
            if (!it.isNullOrEmpty()) {
                dataList = it
                bindPager()
                restoreLastPlayed()      // ⭐ 自动恢复上次播放
            }
        }
        lifecycleScope.launch {
            // A second view model instance loads the data, but it publishes into vm's LiveData, so
            // the observer above still receives the result.
            JsonEducationViewModel().loadSplitData(
                "zhiZhiMusicData",
                1,
                1000,
                ZhiZhiMusicData::class.java,
                vm.getZhiZhiMusic()
            )
        }
    }

    private fun restoreLastPlayed() {
        val lastMusic = MusicHistoryStore.getLastPlayedMusic(context) ?: return
        if (dataList.isEmpty()) return

        // 找到页码
        var targetPageIndex = -1
        var targetMusic: Music? = null

        // There is no early exit, so if the same URL appears on several pages, the last page wins.
        dataList.forEachIndexed { pageIndex, pageData ->
            val music = pageData.items.find { it.url == lastMusic.url }
            if (music != null) {
                targetPageIndex = pageIndex
                targetMusic = music.copy()
            }
        }

        if (targetPageIndex == -1 || targetMusic == null) return

        // 切换页码（无动画）
        binding.viewPager.setCurrentItem(targetPageIndex, false)

        // 找到当前页 adapter 并选中
        withItemAdapter {
            currentMusic = targetMusic
            itemAdapter = it

            showMusicInfo()
            // Restoring only selects the track and shows its info; nothing plays until the user
            // taps.
            setPlayIcon(false)   // 初始状态不播放
        }
    }


    override fun setupView() {
        // INVISIBLE instead of GONE keeps the bar's space in the layout before a track exists.
        binding.container1.visibility = View.INVISIBLE  // ✅ 初始隐藏
        applyThemeBackground()
        binding.btn.setOnClickListener {
            onContainerViewClick(it)
        }
    }

    /**
     * 更新播放状态（播放或暂停）
     */
    private fun updatePlayState(isPlaying: Boolean) {
        val music = currentMusic ?: return

        itemAdapter?.let { adapter ->
            val newUrl = if (isPlaying) music.url else null
            adapter.playingUrl = newUrl

            val index = adapter.data.indexOfFirst { it.url == music.url }
            if (index != -1) adapter.notifyItemChanged(index)
        }

        setPlayIcon(isPlaying)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Must run before initialize, because setupView, setPlayIcon and the pager adapter all
        // read viewData.
        viewData = Gson().fromJson(dataJson, ZhiZhiMusicViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initialize() {
        // Loading starts first; setupView then styles the view from viewData.
        doLoadData()
        setupView()
    }

    override fun releasePlayer() {
        player?.release()
        // Clearing the field makes the next click build a fresh player through createPlayer.
        player = null
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    private fun applyThemeBackground() {

        val mainColor = try {
            // Any exception, including a malformed colour string, falls back to the fixed coral
            // colour.
            Color.parseColor(viewData.themeColor)
        } catch (e: Exception) {
            Color.parseColor("#FF5A5F")
        }


        // For the fallback colour: red 255×1.2 is capped at 255, green 90 becomes 108 and blue 95
        // becomes 114.
        val endColor = adjustBrightness(mainColor, 0.2f)

        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(mainColor, endColor)
        )

        gradient.cornerRadius = dpToPx(20f).toFloat()
        binding.container1.background = gradient
    }

    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 20 dp at density 2.75 gives 55.5, which becomes
        // 55.
        return (dp * density + 0.5f).toInt()   // 四舍五入
    }

    /**
     * 调亮颜色（factor > 0）
     */
    private fun adjustBrightness(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        // Each channel is scaled by 1 + factor and clamped to 0–255, while alpha stays unchanged.
        // A negative factor would darken the colour.
        val r = (Color.red(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        val g = (Color.green(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        val b = (Color.blue(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        return Color.argb(a, r, g, b)
    }


    private fun onContainerViewClick(view: View) {
        onContainerClick()
        // Playback is handled first, and then the click is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
