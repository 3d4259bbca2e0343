/*
 * A RewardManager whose companion forwards to the LiveData in RewardEvents, so all accessors share
 * those instances.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.page_step.data.RewardData

/** 奖励数据：实例同 [RewardManager]，伴生对象给出全局的奖励事件 */
class RewardRepository : RewardManager() {
    companion object {
        /**
         * Renamed for Java because its default getter would clash with getRewardLiveData below.
         */
        @get:JvmName("rewardEvents")
        val rewardLiveData: MutableLiveData<RewardData?>
            get() = RewardEvents.rewardLiveData

        fun getRewardLiveData(): MutableLiveData<RewardData?> = RewardEvents.rewardLiveData

        fun getAdFinishedLiveData(): MutableLiveData<Boolean> = RewardEvents.adFinishedLiveData
    }
}
