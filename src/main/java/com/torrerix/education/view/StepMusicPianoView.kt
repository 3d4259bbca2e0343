/*
 * Implements a piano widget with seven white and five black keys that play downloaded note samples
 * through a SoundPool, and that can record the microphone to a file. initLayout attaches the
 * layout, collects the key views, binds click handlers, starts the note downloads on an IO
 * coroutine, builds the SoundPool and applies the key images. The downloads fill soundIds and
 * soundFiles, which playNote reads. The record button switches between startRecording and
 * stopRecording plus a save dialog, which either renames the file and prepends an entry to a JSON
 * list in SharedPreferences or deletes the file. recordingPath, isRecording and elapsedSeconds
 * carry state across these steps, and onDestroy releases the audio objects and deletes the cached
 * notes.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaRecorder
import android.media.SoundPool
import android.os.CountDownTimer
import android.os.Environment
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.StepMusicPianoViewData
import com.torrerix.education.databinding.EducationViewStepMusicPianoBinding
import com.torrerix.education.dialog.StepMusicPianoHistoryDialog
import com.torrerix.education.dialog.StepMusicPianoSaveDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.PermissionHelper
import unnamed.StringCodec
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StepMusicPianoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * One saved recording as kept in the JSON list; duration is the elapsed second count as text
     * and filePath is the absolute path after the rename.
     */
    data class Recording(val title: String, val duration: String, val date: String, val filePath: String)

    /**
     * Set by setDataJson and may stay null; only textBackCol is read, by applyKeyStyles.
     */
    private var dataModel: StepMusicPianoViewData? = null
    /**
     * Inflated without a parent, then attached by addView in initLayout.
     */
    private val binding = EducationViewStepMusicPianoBinding.inflate(LayoutInflater.from(context))
    private lateinit var soundPool: SoundPool
    /**
     * Index i holds the key for note type i + 1; filled in doInitViews.
     */
    private var whiteKeyViews: List<ImageView> = mutableListOf()
    /**
     * Index i holds the key for note type i + 8.
     */
    private var blackKeyViews: List<ImageView> = mutableListOf()
    /**
     * Maps note type 1-12 to a SoundPool sample id; written in loadSound on IO coroutines and read
     * by playNote on clicks.
     */
    private val soundIds = mutableMapOf<Int, Int>()
    /**
     * Cached note files by type, kept so onDestroy can delete them.
     */
    private val soundFiles = mutableMapOf<Int, File>()

    /**
     * playNote swaps between the default and active images to show a pressed key, and
     * applyKeyStyles sets the default images at start.
     */
    private val defaultWhiteKeyUrl = StringCodec.decimal("") // 白键初始图片
    private val activeWhiteKeyUrl = StringCodec.decimal("") // 白键激活图片
    private val defaultBlackKeyUrl = StringCodec.decimal("") // 黑键初始图片
    private val activeBlackKeyUrl = StringCodec.decimal("") // 黑键激活图片
    /**
     * Selects start or stop on the record button, and blocks the history dialog while true.
     */
    private var isRecording = false

    init {
        id = FrameLayout.generateViewId()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        dataModel = Gson().fromJson(dataJson, StepMusicPianoViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Releases the audio objects, then discardCurrentRecording deletes any file recordingPath
     * still names; saveRecording clears that path, so a file already saved survives.
     */
    override fun onDestroy() {
        soundPool.release()
        recordingTimer.cancel()
        recorder?.release()
        discardCurrentRecording()

        // 异步删除临时音频文件
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on IO so file deletion stays off the main thread.
            soundFiles.values.forEach { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    override fun onShown() {}
    override fun onHidden() {}

    /**
     * Views must be collected before applyKeyStyles loads images into them.
     */
    override fun initLayout() {
        addView(binding.root)
        doInitViews()
        initSoundPool()
        applyKeyStyles()
    }

    companion object {
        @JvmField
        val RECORDINGS_DIR = StringCodec.decimal("")
        const val MAX_RECORD_SECONDS = 20
    }

    /**
     * 获取本地保存的录音列表
     * @return 包含所有录音信息的列表（JSON格式：[{title,duration,date,filePath}]）
     */
    private fun getRecordingsFromPrefs(): List<Recording> {
        val prefs = context.getSharedPreferences(RECORDINGS_DIR, Context.MODE_PRIVATE)
        // A missing key gives an empty list, and malformed JSON is logged and also gives an empty
        // list.
        val recordingsJson = prefs.getString(RECORDINGS_DIR, null) ?: return emptyList()

        return try {
            // A TypeToken keeps the List<Recording> element type, which a plain class literal
            // would lose to erasure.
            val type = object : TypeToken<List<Recording>>() {}.type
            Gson().fromJson<List<Recording>>(recordingsJson, type) ?: emptyList()
        } catch (e: Exception) {
            Log.e(StringCodec.decimal(""), StringCodec.decimal("") + e.message)
            emptyList()
        }
    }

    private fun doInitViews() {
        whiteKeyViews = mutableListOf(
            binding.whiteKey1,
            binding.whiteKey2,
            binding.whiteKey3,
            binding.whiteKey4,
            binding.whiteKey5,
            binding.whiteKey6,
            binding.whiteKey7
        )

        blackKeyViews = mutableListOf(
            binding.blackKey1,
            binding.blackKey2,
            binding.blackKey3,
            binding.blackKey4,
            binding.blackKey5
        )

        // 预加载所有音符音效
        lifecycleScope.launch(Dispatchers.IO) {
            // Loads every note in turn on one coroutine; loadSound catches its own errors, so one
            // failed note does not stop the rest.
            for (i in 1..12) {
                loadSound(i)
            }
        }

        bindClickListeners()
    }

    /**
     * 加载并缓存音效资源
     * @param type 音符类型（1-12）
     */
    private fun loadSound(type: Int) {
        try {
            // 每个音符对应的音频文件名
            val fileName = when (type) {
                1 -> StringCodec.decimal("")
                2 -> StringCodec.decimal("")
                3 -> StringCodec.decimal("")
                4 -> StringCodec.decimal("")
                5 -> StringCodec.decimal("")
                6 -> StringCodec.decimal("")
                7 -> StringCodec.decimal("")
                8 -> StringCodec.decimal("")
                9 -> StringCodec.decimal("")
                10 -> StringCodec.decimal("")
                11 -> StringCodec.decimal("")
                12 -> StringCodec.decimal("")
                else -> return
            }

            val remoteUrl = downloadBaseUrl + fileName + StringCodec.decimal("")
            val soundDir = File(context.cacheDir, StringCodec.decimal(""))
            if (!soundDir.exists()) {
                soundDir.mkdirs()
            }

            val outputFile = File(soundDir, fileName + StringCodec.decimal(""))
            // An existing cache file is reused, so each note downloads at most once until
            // onDestroy deletes the files.
            if (!outputFile.exists()) {
                val url = URL(remoteUrl)
                val connection = url.openConnection()
                connection.connect()
                val inputStream = connection.getInputStream()
                inputStream.use { input ->
                    FileOutputStream(outputFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }

            // SoundPool.load returns 0 on failure; only non-zero ids are stored, so playNote
            // retries a load for notes that failed.
            val soundId = soundPool.load(outputFile.path, 1)
            if (soundId != 0) {
                soundIds[type] = soundId
                soundFiles[type] = outputFile
            }
        } catch (e: Exception) {
            Log.e(StringCodec.decimal(""), StringCodec.decimal("") + type + StringCodec.decimal("") + e.message)
        }
    }

    private fun playNote(type: Int) {
        // 播放音效
        soundIds[type]?.let { soundId ->
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        } ?: run {
            lifecycleScope.launch(Dispatchers.IO) {
                loadSound(type)
            }
        }

        // 控制键盘图标状态
        when (type) {
            in 1..7 -> {
                // White keys map directly, e.g. type 3 lights whiteKeyViews[2].
                val index = type - 1
                if (index in whiteKeyViews.indices) {
                    // 播放时切换为激活状态的白键图片
                    ImageLoader2.with(context).load(activeWhiteKeyUrl).into(whiteKeyViews[index])
                    // The default image comes back after 600 ms; each tap posts its own restore,
                    // so quick repeats queue several.
                    postDelayed(
                        { ImageLoader2.with(context).load(defaultWhiteKeyUrl).into(whiteKeyViews[index]) },
                        600
                    )
                }
            }

            in 8..12 -> {
                // Black keys start at type 8, so type 8 lights index 0 and type 12 lights index 4.
                val index = type - 8
                if (index in blackKeyViews.indices) {
                    // 播放时切换为激活状态的黑键图片
                    ImageLoader2.with(context).load(activeBlackKeyUrl).into(blackKeyViews[index])
                    postDelayed(
                        { ImageLoader2.with(context).load(defaultBlackKeyUrl).into(blackKeyViews[index]) },
                        600
                    )
                }
            }
        }
    }

    // 初始化音效池
    private fun initSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        // Up to 8 notes can sound together; further plays compete for those streams by the
        // priority passed to play.
        soundPool = SoundPool.Builder()
            .setMaxStreams(8) // 支持 8 路同时播放
            .setAudioAttributes(audioAttributes)
            .build()

        // 设置加载完成监听器
        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            // 加载完成后无需处理
        }
    }

    private fun bindClickListeners() {
        binding.whiteKey1.setOnClickListener { playNote(1) }
        binding.whiteKey2.setOnClickListener { playNote(2) }
        binding.whiteKey3.setOnClickListener { playNote(3) }
        binding.whiteKey4.setOnClickListener { playNote(4) }
        binding.whiteKey5.setOnClickListener { playNote(5) }
        binding.whiteKey6.setOnClickListener { playNote(6) }
        binding.whiteKey7.setOnClickListener { playNote(7) }

        binding.blackKey1.setOnClickListener { playNote(8) }
        binding.blackKey2.setOnClickListener { playNote(9) }
        binding.blackKey3.setOnClickListener { playNote(10) }
        binding.blackKey4.setOnClickListener { playNote(11) }
        binding.blackKey5.setOnClickListener { playNote(12) }

        // While idle the button starts recording, asking for the permission first if needed; while
        // recording it stops and opens the save dialog.
        binding.recordButton.setOnClickListener {
            if (!isRecording) {
                if (PermissionUtils.isGranted(StringCodec.decimal(""))) {
                    startRecording()
                } else {
                    // The callback starts recording once the permission request completes.
                    PermissionHelper.requestPermissionNonCancelable(
                        getActivity(),
                        StringCodec.decimal(""),
                        StringCodec.decimal("")
                    ) {
                        startRecording()
                    }
                }
            } else {
                stopRecording()
                // stopRecording runs first so the file is finalized before the user chooses to
                // save or discard it.
                showSaveDialog()
            }
        }

        binding.recordHistory.setOnClickListener {
            if (!isRecording) {
                // History is only opened when not recording.
                StepMusicPianoHistoryDialog(context).show()
            }
        }
    }


    private var recorder: MediaRecorder? = null
    private var recordingPath: String? = null

    /**
     * Starts at -1 because CountDownTimer delivers its first onTick right after start, so the
     * first display shows 0 seconds.
     */
    private var elapsedSeconds = -1
    /**
     * 5940000 ms is 99 × 60 × 1000; onFinish does nothing, so the display stops changing after
     * that.
     */
    private val recordingTimer = object : CountDownTimer(
        5940000L, // 最长计时 99 分钟
        1000 // 每秒触发一次onTick
    ) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++

            // 计算分钟和秒数
            val minutes = elapsedSeconds / 60
            // E.g. 75 gives minutes 1 and seconds 15; values above 10 are shown as they are, and
            // smaller ones get the prefix string put in front.
            val seconds = elapsedSeconds % 60
            val minStr = if (minutes > 10) minutes.toString() else StringCodec.decimal("") + minutes
            val secStr = if (seconds > 10) seconds.toString() else StringCodec.decimal("") + seconds

            // 更新TextView显示MM:SS格式
            binding.recordPanel.recordTime.text = minStr + ":" + secStr
        }

        override fun onFinish() {
        }
    }

    private fun startRecording() {
        try {
            // The file goes into the app-specific external music folder and is named from a
            // timestamp, so each start makes a new file.
            val musicDir = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), RECORDINGS_DIR)
            if (!musicDir.exists()) musicDir.mkdirs()

            val timestamp = SimpleDateFormat(StringCodec.decimal(""), Locale.getDefault()).format(Date())
            val outputFile = File(musicDir, StringCodec.decimal("") + timestamp + StringCodec.decimal(""))
            // The path is stored before the recorder starts, so a discard can delete whatever was
            // written.
            recordingPath = outputFile.absolutePath

            // MediaRecorder needs this order: source, format, encoder, output file, then prepare
            // before start.
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(outputFile.absolutePath)
                prepare()
                start()
            }

            isRecording = true

            elapsedSeconds = -1
            recordingTimer.start()

            // 切换录制状态图标
            ImageLoader2.with(context).load(StringCodec.decimal(""))
                .into(binding.recordPanel.recordIcon)
            Toast.makeText(context, StringCodec.decimal(""), Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            Log.e(StringCodec.decimal(""), StringCodec.decimal("") + e.message)
            Toast.makeText(context, StringCodec.decimal(""), Toast.LENGTH_SHORT)
                .show()
            // On any failure the error is logged and shown in a toast, and the button stays in the
            // not-recording state.
            isRecording = false
        }
    }

    private fun stopRecording() {
        try {
            recorder?.apply {
                stop()
                release()
            }
            // The recorder is cleared so onDestroy and later starts do not reuse a released
            // instance.
            recorder = null

            // 重置状态并切换回未录制图标
            isRecording = false
            // elapsedSeconds is left as it is, so saveRecording can still read the recorded
            // length.
            recordingTimer.cancel()
            ImageLoader2.with(context).load(StringCodec.decimal(""))
                .into(binding.recordPanel.recordIcon)
            // 重置时间显示
            binding.recordPanel.recordTime.text = StringCodec.decimal("")
        } catch (e: Exception) {
            Log.e(StringCodec.decimal(""), StringCodec.decimal("") + e.message)
        }
    }

    /**
     * 应用按键样式和资源
     */
    private fun applyKeyStyles() {
        // 设置白键初始样式
        whiteKeyViews.forEach { view ->
            ImageLoader2.with(context).load(defaultWhiteKeyUrl).into(view)
        }

        // 设置黑键初始样式
        blackKeyViews.forEach { view ->
            ImageLoader2.with(context).load(defaultBlackKeyUrl).into(view)
        }

        // 设置录音相关图标
        val recordIconUrl = StringCodec.decimal("")
        // Loaded into the history button below.
        val recordHistoryIconUrl =
            StringCodec.decimal("")

        ImageLoader2.with(context).load(recordIconUrl).into(binding.recordPanel.recordIcon)
        ImageLoader2.with(context).load(recordHistoryIconUrl).into(binding.recordHistory)

        // 获取所有文本标签视图
        val textLabels = mutableListOf<TextView>().apply {
            add(binding.textLabel1)
            add(binding.textLabel2)
            add(binding.textLabel3)
            add(binding.textLabel4)
            add(binding.textLabel5)
            add(binding.textLabel6)
            add(binding.textLabel7)
        }

        // 遍历视图数组，为每个TextView设置背景颜色
        textLabels.forEach { textView ->
            dataModel?.textBackCol?.apply {
                textView.setBackgroundColor(Color.parseColor(this))
            }
        }
    }

    /**
     * 显示录音保存对话框
     */
    private fun showSaveDialog() {
        val dialog = StepMusicPianoSaveDialog(context)
        dialog.setListener(object : StepMusicPianoSaveDialog.Listener {
            // A save renames the file and records it; the icon was already reset by stopRecording.
            override fun onSave(title: String) {
                saveRecording(title)
            }

            override fun onDiscard() {
                // A discard deletes the recorded file and clears recordingPath.
                discardCurrentRecording()

                // 重置录制按钮图标为初始状态
                ImageLoader2.with(context)
                    .load(StringCodec.decimal(""))
                    .into(binding.recordPanel.recordIcon)

                // 重置录制时间文本
                binding.recordPanel.recordTime.text = StringCodec.decimal("")
            }
        })
        dialog.show()
    }

    /**
     * 保存录音文件
     * @param title 录音标题
     */
    private fun saveRecording(title: String) {
        try {
            // Does nothing if there is no current path or the file no longer exists.
            recordingPath?.let { path ->
                val sourceFile = File(path)
                if (sourceFile.exists()) {
                    val musicDir = File(
                        context.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                        RECORDINGS_DIR
                    )
                    if (!musicDir.exists()) musicDir.mkdirs()

                    // 使用用户输入的标题命名文件
                    val safeTitle = title
                    // The file name is the user's title plus a fixed suffix, in the same folder
                    // the recording was written to.
                    val destFile = File(musicDir, safeTitle + StringCodec.decimal(""))

                    // 移动文件到新位置
                    if (sourceFile.renameTo(destFile)) {
                        // 保存到SharedPreferences的日期
                        val dateFormat = SimpleDateFormat(StringCodec.decimal(""), Locale.getDefault())
                        val formattedDate = dateFormat.format(Date())

                        addRecordingToPrefs(
                            Recording(
                                title = title,
                                duration = elapsedSeconds.toString(),
                                date = formattedDate,
                                filePath = destFile.absolutePath
                            )
                        )

                        Toast.makeText(context, StringCodec.decimal("") + title, Toast.LENGTH_SHORT).show()
                        binding.recordPanel.recordTime.text = StringCodec.decimal("")
                    } else {
                        Toast.makeText(context, StringCodec.decimal(""), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(StringCodec.decimal(""), StringCodec.decimal("") + e.message)
            Toast.makeText(context, StringCodec.decimal(""), Toast.LENGTH_SHORT).show()
        } finally {
            // Clears the path on every outcome, so a later discard or onDestroy leaves this file
            // alone.
            recordingPath = null
        }
    }

    /**
     * 将录音信息保存到SharedPreferences
     * @param recording 录音数据模型
     */
    private fun addRecordingToPrefs(recording: Recording) {
        // Reads the whole list, puts the new entry first and writes it back, so the newest
        // recording is always first; e.g. [B, A] becomes [C, B, A].
        val prefs = context.getSharedPreferences(RECORDINGS_DIR, Context.MODE_PRIVATE)
        val recordings = getRecordingsFromPrefs().toMutableList()
        recordings.add(0, recording)
        val json = Gson().toJson(recordings)
        // apply writes asynchronously, but the in-memory preferences change at once, so an
        // immediate read sees the new list.
        prefs.edit().putString(RECORDINGS_DIR, json).apply()
    }

    /**
     * 丢弃当前正在进行的录音
     */
    private fun discardCurrentRecording() {
        // A delete failure is only logged; the path is cleared either way.
        recordingPath?.let { path ->
            try {
                val file = File(path)
                file.delete()
            } catch (e: Exception) {
                Log.e(StringCodec.decimal(""), StringCodec.decimal("") + e.message)
            }
            recordingPath = null
        }
        binding.recordPanel.recordTime.text = StringCodec.decimal("")
    }

    /**
     * Joined in loadSound with each note's file name and a suffix to form its download address.
     */
    private val downloadBaseUrl = StringCodec.decimal("")
}
