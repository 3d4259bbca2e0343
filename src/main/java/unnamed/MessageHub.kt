/*
 * A single, lazily created MutableLiveData of strings that carries question-type messages. The
 * private constructor makes instance the only way to reach it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** 题本进度消息：答题页关闭时发出它的题型，入口组件收到后重新统计各题本的对错数。 */
class MessageHub private constructor() {
    val message = MutableLiveData<String>()

    companion object {
        @JvmStatic
        val instance by lazy { MessageHub() }
    }
}
