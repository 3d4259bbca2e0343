package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ScreenRecorder {
    private var mediaProjection : MediaProjection? = null
    private var mediaRecorder : MediaRecorder? = null
    private var projectionManager: MediaProjectionManager? = null

    var resultCode: Int = 0
    var resultData: Intent? = null

    var outputPath: String = ""
        private set

    var fileName: String = ""
        private set
    private var recording: Boolean = false
    private fun createOutputFile(context: Context): File {
        val timeStamp = SimpleDateFormat(StringCodec.encode(""), Locale.getDefault()).format(Date())
        fileName = timeStamp
        val fileName = StringCodec.encode("") + timeStamp + StringCodec.encode("")
        val dir = File(context.filesDir,StringCodec.encode(""))
        if (!dir.exists()) {
            dir.mkdir()
        }
        return File(dir,fileName)
    }
    fun startRecording(context: Context) {
        try {
            projectionManager = context.getSystemService(StringCodec.encode("")) as MediaProjectionManager
            mediaProjection = projectionManager?.getMediaProjection(resultCode, resultData!!)
            mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setVideoSize(1280, 720)
                setVideoFrameRate(30)
                setVideoEncodingBitRate(512 * 1000)
                val outFile = createOutputFile(context)
                outputPath = outFile.absolutePath
                setOutputFile(outFile.absolutePath)
                prepare()
            }
            mediaRecorder?.start()

            mediaProjection?.createVirtualDisplay(StringCodec.encode(""),1280, 720,context.resources.displayMetrics.densityDpi,0, mediaRecorder?.surface,null,null)
            recording = true
        } catch (e: IOException) {
            Log.e(StringCodec.encode(""),StringCodec.encode("")+e.message)
        }
    }
    fun stopRecording() {
        recording = false
        mediaRecorder?.stop()
        mediaRecorder?.reset()
        mediaProjection?.stop()
    }
}
