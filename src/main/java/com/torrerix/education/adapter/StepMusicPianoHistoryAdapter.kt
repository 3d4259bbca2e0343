/*
 * Shows a list of piano recordings, each row with a title, a duration text, a timer, a progress
 * bar and a play button whose image follows the row's playback state. Playback state lives in a
 * map keyed by adapter position, not in the rows, so it survives view recycling, and a row with no
 * entry counts as idle. The caller drives playback: setPlaybackState starts or stops a row,
 * updateProgress moves it on, and resetItem rewinds it. A tap only reports the position and a flag
 * back through PlaybackListener.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.view.StepMusicPianoView

import unnamed.ImageLoader
import unnamed.StringCodec

class StepMusicPianoHistoryAdapter(
    val context: Context,
    private val playbackListener: PlaybackListener
) : RecyclerView.Adapter<StepMusicPianoHistoryAdapter.ViewHolder>() {

    private var recordings = mutableListOf<StepMusicPianoView.Recording>()
    /**
     * Keyed by position, not by recording, so an entry matches its row only while the list order
     * stays the same.
     */
    private val stateByPosition = mutableMapOf<Int, PlaybackState>()  // 存储每个 item 的播放状态
    data class PlaybackState(
        var isPlaying: Boolean = false,
        var isPaused: Boolean = false,
        var currentPosition: Int = 0,
        var totalDuration: Int = 0
    )  // 记录播放状态的数据类


    /**
     * Replaces the whole list. The states are cleared because their position keys would otherwise
     * point at different recordings.
     */
    fun setRecordings(newRecordings: List<StepMusicPianoView.Recording>) {
        recordings.clear()
        recordings.addAll(newRecordings)
        stateByPosition.clear()   // 清空状态
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.piano_name)
        val dateView: TextView = view.findViewById(R.id.piano_date)
        val playButton: ImageView = view.findViewById(R.id.piano_button)
        val timerView: TextView = view.findViewById(R.id.piano_timer) // 显示计时的 TextView
        val progressBar: ProgressBar = view.findViewById(R.id.piano_progress)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_item_music_piano, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = recordings.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recording = recordings[position]

        // 获取当前列表元素的播放状态
        val state = stateByPosition[position] ?: PlaybackState()

        // 绑定数据
        holder.nameView.text = recording.title
        holder.dateView.text = recording.duration


        // A playing row shows the elapsed time from currentPosition in milliseconds: 125000 ms is
        // 125 s, which is 2 minutes and 5 seconds. The bar is scaled to totalDuration.
        if (state.isPlaying) {
            // 更新进度条和计时器
            val minutes = (state.currentPosition / 1000) / 60
            val seconds = (state.currentPosition / 1000) % 60
            holder.timerView.text = String.format(StringCodec.decode(""), minutes, seconds)

            holder.progressBar.run {
                max = state.totalDuration
                progress = state.currentPosition
                visibility = View.VISIBLE
            }

            ImageLoader.with(context)
                .load(StringCodec.decode(""))
                .into(holder.playButton)
        } else {
            // 显示原时间（总时长或剩余时间）
            val totalSeconds = recording.date.toInt()
            // The recording's date value is read as whole seconds here, so 125 gives 2 minutes and
            // 5 seconds.
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            holder.timerView.text = String.format(StringCodec.decode(""), minutes, seconds)
            // INVISIBLE rather than GONE keeps the bar's space, so the row layout does not shift
            // when playback starts.
            holder.progressBar.visibility = View.INVISIBLE
            ImageLoader.with(context)
                .load(StringCodec.decode(""))
                .into(holder.playButton)
        }

        // The second argument is true only when the row is paused and not playing. Both the state
        // and the position are the ones captured when the row was bound.
        holder.playButton.setOnClickListener {
            playbackListener.onPlayToggle(position, !state.isPlaying && state.isPaused)
        }
    }

    // 更新进度条和剩余时间
    fun updateProgress(position: Int, current: Int, total: Int) {
        // Creates a state if the row has none, so progress that arrives before setPlaybackState is
        // stored while the row stays idle.
        stateByPosition[position] = stateByPosition[position]?.apply {
            this.currentPosition = current
            this.totalDuration = total
        } ?: PlaybackState(currentPosition = current, totalDuration = total)

        // 只有正在播放的 item 才更新
        if (stateByPosition[position]?.isPlaying == true) {
            // Idle rows are not redrawn, because they show their stored time instead of progress.
            notifyItemChanged(position)  // 重绘指定位置的 item
        }
    }


    // 直接设置播放状态
    // 设置播放状态
    fun setPlaybackState(position: Int, isPlaying: Boolean, isPaused: Boolean = false) {
        // Both flags are overwritten on every call, with isPaused falling back to false when it is
        // omitted, and the row is always redrawn.
        stateByPosition[position] = stateByPosition[position]?.apply {
            this.isPlaying = isPlaying
            this.isPaused = isPaused
        } ?: PlaybackState(isPlaying = isPlaying, isPaused = isPaused)

        // 通知绘制更新，确保播放状态变化
        notifyItemChanged(position)   // 重新绘制该 item
    }



    // 设置某个 item 的暂停状态
    fun setPaused(position: Int, isPaused:Boolean) {
        // Changes only an existing state and does not redraw, so the new flag shows up on the next
        // bind.
        stateByPosition[position]?.apply {
            this.isPaused = isPaused
        }
    }

    interface PlaybackListener {
        fun onPlayToggle(position: Int, isRestarting: Boolean)
    }

    fun resetItem(position: Int) {
        // Keeps isPlaying and totalDuration. A row with no state is only redrawn.
        stateByPosition[position]?.apply {
            this.currentPosition = 0
            this.isPaused = false  // 清除暂停状态
        }
        notifyItemChanged(position)  // 只刷新该 item
    }


}
