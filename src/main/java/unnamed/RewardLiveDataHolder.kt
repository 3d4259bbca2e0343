/*
 * Singleton holding shared LiveData for reward data and an ad-finished flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.torrerix.page_step.data.RewardData

object RewardLiveDataHolder {
    val rewardLiveData = MutableLiveData<RewardData>()
    val adFinishedLiveData = MutableLiveData<Boolean>()
}
