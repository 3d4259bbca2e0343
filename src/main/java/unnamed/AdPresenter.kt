/*
 * Loads and shows ads for one Activity and container pair, and reports results to callers as
 * integer codes. bind must run before showAd, reshowAd or loadAd, because activity and container
 * are lateinit and reading them unset throws. showAd goes through PositionAdManager, while loadAd
 * goes through BusinessHighAdLoader with the last stored eCPM. Only loadAd updates the adShown and
 * adFailed flags.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.relax.game.business.ad.BusinessHighAdLoader
import unnamed.PositionAdManager as AdManager
import unnamed.AdEcpmListener as EcpmListener

class AdPresenter {
    private lateinit var activity: Activity
    private lateinit var container: ViewGroup

    private var adShown = false
    private var adFailed = false

    fun isAdFailed(): Boolean {
        return adFailed
    }

    fun bind(activity: Activity, container: ViewGroup) {
        this.activity = activity
        this.container = container
    }

    /**
     * Loads the position first. A null eCPM reports 0 without showing anything. Otherwise the
     * high-price ad is shown in adContainer, and its listener reports 0 on complete, 2 on error
     * and 1 on an eCPM value.
     */
    fun showAd(adContainer: ViewGroup, adPos: String, callback: (Int) -> Unit) {
        AdManager.loadAd(adPos, activity, container, object : EcpmListener{
            override fun onAdEcpm(ecpm: Int?) {
                if (ecpm != null) {
                    AdManager.showHighPriceAd(activity, adContainer, container, adPos,object :BaseAdLoader(){
                        override fun onComplete() {
                            super.onComplete()
                            callback(0)
                        }

                        override fun onError() {
                            super.onError()
                            callback(2)
                        }

                        override fun onEcpm(ecpm: Int?) {
                            super.onEcpm(ecpm)
                            callback(1)
                        }
                    })

                } else {
                    callback(0)
                }
            }
        })
    }

    fun isAdShown(): Boolean {
        return adShown
    }

    fun reshowAd(adContainer: ViewGroup, adPos: String) {
        AdManager.reshowAd(adPos, activity, adContainer)
    }

    /**
     * Starts at 0.0 and may be set to null, and each later loadAd passes it on unchanged.
     */
    private var lastEcpm :Double?= 0.0
    fun setLastEcpm(ecpm :Double?){
        lastEcpm = ecpm
    }

    /**
     * Success sets adShown and reports 0, and failure sets adFailed and reports 2. Neither flag is
     * ever cleared, so both can end up true on one instance.
     */
    fun loadAd(adPos: String, callback: (Int) -> Unit) {
        BusinessHighAdLoader.loadAd(
            activity,
            adPos,
            container,
            lastEcpm,
            object : BaseAdLoader() {
                override fun onSuccess() {
                    super.onSuccess()
                    adShown = true
                    callback(0)
                }

                override fun onFailed(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlatform: String?
                ) {
                    super.onFailed(ecpm, sameResource, adType, adPlatform)
                    adFailed = true
                    callback(2)
                }
            }
        )
    }
}
