/*
 * Reads one string from the MMKV instance that MmkvProvider returns for null, giving "" when the
 * key is absent.
 */
package com.obraren.game.commongamenew.data

import unnamed.MmkvProvider
import unnamed.StringDecoder

/** 本地保存的应用数据：心跳时间（“间隔分钟<分隔符>延迟分钟”，未保存时为空）。 */
object LocalDataManager {
    fun getHeartbeatTime(): String = MmkvProvider.getMmkv(null).getString(StringDecoder.decode(""), "") ?: ""
}
