/*
 * Singleton holding two shared LiveData flags; neither holds a value until one is set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** 旅行页面的广告时机信号：删除记账项后发 showed，整理行李后发 showFailed。 */
object AdStateHolder {
    val showed = MutableLiveData<Boolean>()
    val showFailed = MutableLiveData<Boolean>()
}
