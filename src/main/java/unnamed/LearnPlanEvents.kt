/*
 * Holds one process-wide MutableLiveData that signals changes to the study plan.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** 学习计划变动的通知：学习记录写入后发出 true，关心学习时长的页面观察它刷新。 */
object LearnPlanEvents {
    /**
     * LiveData keeps its last value, so an observer that attaches later still receives the latest
     * change once.
     */
    private val planChanged = MutableLiveData<Boolean>()

    fun planChanged(): MutableLiveData<Boolean> = planChanged
}
