/*
 * Lists piano recordings stored as JSON in shared preferences and plays them one at a time through
 * a single MediaPlayer. The adapter's play-toggle callback leads to togglePlayback, which starts,
 * pauses, resumes or restarts a row. playingIndex and mediaPlayer together record the active row,
 * and -1 with a null player means nothing is active. A Runnable on a main-looper Handler pushes
 * position and duration to the adapter while audio plays. stopPlayback is the shared teardown, run
 * on dismiss, on completion and before every start.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.StepMusicPianoHistoryAdapter
import com.torrerix.education.databinding.EducationDialogStepMusicPianoHistoryBinding
import com.torrerix.education.view.StepMusicPianoView
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepMusicPianoHistoryDialog(val dialogContext: Context) :
    BaseDialog<EducationDialogStepMusicPianoHistoryBinding>(dialogContext) {

    /**
     * Adapter positions index into this list, so it must match what setRecordings received.
     */
    private var history: List<StepMusicPianoView.Recording> = mutableListOf()
    private var mediaPlayer: MediaPlayer? = null
    private var playingIndex: Int = -1
    /**
     * Bound to the main looper so progress ticks run on the UI thread, where adapter updates are
     * made.
     */
    private val handler = android.os.Handler(Looper.getMainLooper())
    private var progressRunnable: Runnable? = null
    override fun createBinding(): EducationDialogStepMusicPianoHistoryBinding {
        return EducationDialogStepMusicPianoHistoryBinding.inflate(LayoutInflater.from(dialogContext))
    }

    private lateinit var adapter: StepMusicPianoHistoryAdapter

    /**
     * Releasing the player here stops audio and the progress loop when the dialog closes.
     */
    override fun dismiss() {
        stopPlayback()
        super.dismiss()
    }

    override fun setupViews() {
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCodec.encode(""))
            .into(binding.backIcon)
        binding.backIcon.setOnClickListener {
            dismiss()
        }


        binding.recyclerView.layoutManager = LinearLayoutManager(dialogContext)
        adapter = StepMusicPianoHistoryAdapter(dialogContext, object : StepMusicPianoHistoryAdapter.PlaybackListener {
            override fun onPlayToggle(position: Int, isRestarting: Boolean) {
                togglePlayback(position, isRestarting)
            }
        })
        binding.recyclerView.setAdapter(adapter)
        // Runs after adapter is assigned because loadHistory calls adapter.setRecordings, and the
        // lateinit field would throw if it were still unset.
        loadHistory()
    }

    private fun loadHistory() {
        val prefs = dialogContext.getSharedPreferences(StringCodec.encode(""), Context.MODE_PRIVATE)
        val json = prefs.getString(StringCodec.encode(""), null)
        // A missing or empty stored value shows the placeholder text and leaves the list empty.
        if (json.isNullOrEmpty()) {

            binding.textView88.setText(StringCodec.encode(""))
            return
        }
        try {
            val type = object : TypeToken<List<StepMusicPianoView.Recording>>() {}.type
            // A null result from Gson falls back to an empty list, so history is never null.
            history = Gson().fromJson(json, type) ?: mutableListOf()
            if (history.isEmpty()) {
                binding.textView88.setText(StringCodec.encode(""))
            } else {
                adapter.setRecordings(history)
            }
        } catch (e: Exception) {
            Log.e(StringCodec.encode(""), StringCodec.encode("") + e.message)
        }
    }

    private fun togglePlayback(position: Int, isRestarting: Boolean) {
        // A restart request skips the toggle logic, even for the row that is already playing.
        if (isRestarting) {
            restartPlayback(position)
            return
        }
        // For example, tapping row 2 while it plays pauses it, and tapping it again resumes it.
        // Tapping row 3 instead stops row 2 and starts row 3.
        if (playingIndex == position) {
            if (mediaPlayer?.isPlaying == true) {
                pausePlayback(position)
            } else {
                resumePlayback(position)
            }
        } else {
            stopPlayback()
            startPlayback(position)
        }
    }

    private fun startPlayback(position: Int) {
        val recording = history[position]
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(recording.path)
                // prepare() is synchronous, so the file is loaded on the main thread before
                // start(). A bad path throws here and is caught below.
                prepare()
                start()
                setOnCompletionListener {
                    stopPlayback()
                    adapter.setPlaybackState(position, false)
                }
            }
            // If the apply block throws, mediaPlayer is never assigned and playingIndex stays -1.
            playingIndex = position
            adapter.setPlaybackState(position, isPlaying = true)
            scheduleProgressUpdates(position)
        } catch (e: Exception) {
            Log.e(StringCodec.encode(""), StringCodec.encode("") + e.message)
            Toast.makeText(dialogContext, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
        }
    }

    // Refreshes the item's progress every 100 ms while playing.
    private fun scheduleProgressUpdates(position: Int) {
        // Removing the previous callback first keeps at most one progress loop running.
        progressRunnable?.let { handler.removeCallbacks(it) }
        updateAdapterProgress(position)
        progressRunnable = object : Runnable {
            override fun run() {
                updateAdapterProgress(position)
                handler.postDelayed(this, 100)
            }
        }
        handler.post(progressRunnable!!)
    }

    private fun updateAdapterProgress(position: Int) {
        val player = mediaPlayer ?: return
        // Skips the update when the player is paused or finished. The repost in run still happens,
        // so the loop ends only through removeCallbacks.
        if (!player.isPlaying) return
        val current = player.currentPosition
        val total = player.duration
        adapter.updateProgress(position, current, total)
    }

    private fun pausePlayback(position: Int) {
        mediaPlayer?.pause()
        adapter.setPlaybackState(position, isPlaying = false, isPaused = true)
        // Removing the runnable keeps the displayed progress at the paused point.
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun resumePlayback(position: Int) {
        mediaPlayer?.start()
        adapter.setPlaybackState(position, isPlaying = true)
        scheduleProgressUpdates(position)
    }

    private fun restartPlayback(position: Int) {
        stopPlayback()
        startPlayback(position)
        adapter.resetItem(position)
    }

    private fun stopPlayback() {
        // Marks the old row as stopped before clearing the index, so the adapter redraws that row.
        if (playingIndex != -1) {
            adapter.setPlaybackState(playingIndex, isPlaying = false)
            playingIndex = -1
        }
        progressRunnable?.let { handler.removeCallbacks(it) }
        progressRunnable = null
        // After release the player is nulled, so the later safe calls and isPlaying checks do
        // nothing.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
