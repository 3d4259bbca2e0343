/*
 * Runs a one-minute rhythm tapping game: notes fall in a NoteFallingView, and a tap on a note
 * plays that note's sound. A CountDownTimer drives the round, counting down the on-screen seconds
 * and raising the fall speed and spawn rate every six seconds. When it ends, a StepActiveDialog
 * shows the number of checked notes and lets the player replay or quit. Note sounds are downloaded
 * into the cache on an IO coroutine and registered with a shared SoundPool. The note views and the
 * timer both depend on viewData, which initViews reads first from the launching intent.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationActivityStepActiveBinding
import com.torrerix.education.dialog.StepActiveDialog
import com.torrerix.education.view.NoteFallingView
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ImageLoader
import unnamed.StringCodec

/**
 * 踩节拍
 */
class StepActiveActivity : BaseActivity<EducationActivityStepActiveBinding>() {

    /**
     * Read from the intent at the start of initViews, before anything uses it, and passed on
     * unchanged when the round restarts.
     */
    private lateinit var viewData: StepActiveViewData

    /**
     * Sixty-second round with one tick per second, running from timer.start() in initViews until
     * onFinish or cancel in onDestroy.
     */
    private val timer = object : CountDownTimer(60000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Adding one makes the display count 60 down to 1: for example, 53999 ms left gives 53
            // + 1 = 54.
            val second = (millisUntilFinished / 1000).toInt() + 1
            // Readings of 61 or 62 are skipped, so the label is never set above 60.
            if (second == 61 || second == 62) {
                return
            }
            //每6秒变速
            if (second != 60 && second % 6 == 0) {
                fallSpeed += 2f
                spawnFrequency -= 60L
                binding.nodeView.setFallSpeed(fallSpeed)
                binding.nodeView.setSpawnFrequency(spawnFrequency)
            }
            binding.time.text = "$second"
        }

        override fun onFinish() {
            // Lights every note when the round ends.
            binding.nodeView.setAllLit(true)
            binding.time.text = StringCodec.decode("")
            val activity = this@StepActiveActivity
            // The dialog gets the count of checked notes read at the moment the round ends.
            StepActiveDialog(
                activity,
                activity.viewData,
                binding.nodeView.getCheckedNumber(),
                object : StepActiveDialog.StepActiveListener {
                    // Replays by closing this screen and starting a fresh copy with the same
                    // viewData, so speed and spawn rate begin again at their starting values.
                    override fun onNext() {
                        finish()
                        val intent = Intent(activity, StepActiveActivity::class.java)
                        intent.putExtra(StringCodec.decode(""), viewData)
                        startActivity(intent)
                    }

                    override fun onFinish() {
                        finish()
                    }
                }).show()
        }
    }


    private val noteNames = StringCodec.decode("")

    private lateinit var soundPool: SoundPool
    private val soundIds = mutableMapOf<Int, Int>()
    private val soundFiles = mutableMapOf<Int, File>()

    /**
     * Starting fall speed. Only the timer changes it, in steps of 2.
     */
    private var fallSpeed = 6f
    /**
     * Starting spawn interval in milliseconds. The timer lowers it by 60 per step.
     */
    private var spawnFrequency = 650L

    override fun inflateBinding(): EducationActivityStepActiveBinding {
        return EducationActivityStepActiveBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as StepActiveViewData
        timer.start()

        binding.nodeView.apply {

            setFallSpeed(fallSpeed)
            setSpawnFrequency(spawnFrequency)

            // Each call adds two image URLs from viewData, the "un" one first, for the view to
            // use.
            addImagePair(viewData.unImgUrl1, viewData.imgUrl1)
            addImagePair(viewData.unImgUrl2, viewData.imgUrl2)
            addImagePair(viewData.unImgUrl3, viewData.imgUrl3)
            addImagePair(viewData.unImgUrl4, viewData.imgUrl4)

        }

        setupSoundPool()
        // Downloads and registers notes 1 to 12 one after another, off the main thread. A note
        // tapped before its sound is ready triggers its own load in playSound.
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 1..12) {
                loadSound(i)
            }
        }

        binding.nodeView.setOnClickListener(object : NoteFallingView.OnNoteClickListener {
            override fun onNoteClicked(tag: Int) {
                playSound(tag)
            }
        })

        initData()
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.time.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader.with(this).load(viewData.clockImgUrl).into(binding.img)
    }


    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    override fun onPause() {
        super.onPause()
        finish()
    }

    private fun setupSoundPool() {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        // At most eight note sounds play at once, so rapid taps can overlap.
        soundPool = SoundPool.Builder()
            .setMaxStreams(8)
            .setAudioAttributes(attrs)
            .build()

        soundPool.setOnLoadCompleteListener { _, _, _ -> }
    }


    /**
     * Maps a note type to a cached file and a download URL. Types outside 1 to 12 return with no
     * effect.
     */
    private fun loadSound(type: Int) {
        try {
            // 每个音符对应的缓存文件名和下载地址
            val (name, audioUrl) = when (type) {
                1 -> StringCodec.decode("") to StringCodec.decode("")
                2 -> StringCodec.decode("") to StringCodec.decode("")
                3 -> StringCodec.decode("") to StringCodec.decode("")
                4 -> StringCodec.decode("") to StringCodec.decode("")
                5 -> StringCodec.decode("") to StringCodec.decode("")
                6 -> StringCodec.decode("") to StringCodec.decode("")
                7 -> StringCodec.decode("") to StringCodec.decode("")
                8 -> StringCodec.decode("") to StringCodec.decode("")
                9 -> StringCodec.decode("") to StringCodec.decode("")
                10 -> StringCodec.decode("") to StringCodec.decode("")
                11 -> StringCodec.decode("") to StringCodec.decode("")
                12 -> StringCodec.decode("") to StringCodec.decode("")
                else -> return
            }

            val file = File(cacheDir, StringCodec.decode("")).apply {
                if (!exists()) {
                    mkdirs()
                }
            }.let { dir ->
                File(dir, name + StringCodec.decode(""))
            }

            // Downloads only when no cached copy exists, so later rounds reuse earlier downloads.
            if (!file.exists()) {
                val connection = URL(audioUrl).openConnection()
                connection.connect()
                connection.getInputStream().use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
            }

            val soundId = soundPool.load(file.path, 1)
            // A zero ID means SoundPool did not accept the file, so the note stays unregistered.
            if (soundId != 0) {
                soundIds[type] = soundId
                soundFiles[type] = file
            }
        } catch (e: Exception) {
            Log.e(
                StringCodec.decode(""),
                StringCodec.decode("") + type + StringCodec.decode("") + e.message
            )
        }
    }

    /**
     * Plays a registered note at full volume on both channels, with priority 1, no loop and normal
     * rate. An unregistered note makes no sound this time but starts a background load.
     */
    private fun playSound(type: Int) {
        soundIds[type]?.let {
            soundPool.play(it, 1f, 1f, 1, 0, 1f)
        } ?: lifecycleScope.launch(Dispatchers.IO) {
            loadSound(type)
        }
    }
}
