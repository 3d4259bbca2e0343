package unnamed

import android.util.Log

/**
 * 错误日志工具类
 * 用于输出错误日志信息
 */
object ErrorLog {
    // 日志标签
    private val tag = StringDecoder.decode("")

    /**
     * 输出错误日志
     * @param msg 错误信息
     */
    fun logError(msg:String){
        Log.e(tag,msg)
    }

    fun logWithSubTag(subTag: String,content:String){
        Log.e(StringDecoder.decode("") + subTag, content)
    }

}
