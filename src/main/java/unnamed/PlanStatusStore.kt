/*
 * Holds a status value with no content that observers react to.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** 学习计划状态: 观察者在订阅时和状态变化时刷新奖章与学习时长 */
object PlanStatusStore {
    /**
     * Starts with Unit, so each new observer is called once when it subscribes.
     */
    private val status = MutableLiveData(Unit)

    fun statusLiveData(): LiveData<Unit> = status
}
