/*
 * Process-wide holder of two LiveData streams: the latest reward, which may be null, and an
 * ad-finished flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.page_step.data.RewardData

/** 奖励事件：各奖励任务拿到的奖励、广告播完的通知，由提现等页面观察 */
object RewardEvents {
    val rewardLiveData = MutableLiveData<RewardData?>()
    val adFinishedLiveData = MutableLiveData<Boolean>()
}
