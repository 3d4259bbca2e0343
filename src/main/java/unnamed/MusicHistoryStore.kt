/*
 * Persists one last-played Music as Gson JSON in a private SharedPreferences file and reads it
 * back. Each save overwrites the single key, so only the latest track is kept. Reading returns
 * null when nothing is stored, the value is empty or the JSON fails to parse.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.torrerix.education.data.Music

/**
 * 音乐历史记录存储类，用于保存和获取上次播放的音乐信息
 */
object MusicHistoryStore {
    private const val PREFS_NAME = "zhizhi_music_history"
    private const val LAST_PLAYED_MUSIC_KEY = "last_played_music"

    private val gson = Gson()

    /**
     * 保存上次播放的音乐信息
     * @param context Android上下文
     * @param music 要保存的音乐对象
     */
    fun saveLastPlayedMusic(context: Context, music: Music) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        val musicJson = gson.toJson(music)

        // apply writes asynchronously, so this returns before the JSON reaches disk, though later
        // reads in the same process already see it.
        prefs.edit()
            .putString(LAST_PLAYED_MUSIC_KEY, musicJson)
            .apply()
    }

    /**
     * 获取上次播放的音乐信息
     * @param context Android上下文
     * @return 上次播放的音乐对象，如果没有则返回null
     */
    fun getLastPlayedMusic(context: Context): Music? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        val musicJson = prefs.getString(LAST_PLAYED_MUSIC_KEY, null)

        return try {
            if (musicJson.isNullOrEmpty()) null else gson.fromJson(musicJson, Music::class.java)
        } catch (e: Exception) {
            // 解析JSON出错时返回null
            null
        }
    }
}
