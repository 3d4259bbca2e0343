/*
 * Shows a rewarded video ad for an activity. playVideo ignores a repeat request while the same
 * position is still loading, bumps a capped show counter and shows a progress dialog. It then
 * either takes a ready ad from DataCallback or creates a default ad and loads it. One listener
 * turns each ad state into calls on the caller's BusinessAdLoader.AdCallback and the optional
 * PlayVideoCallback. Because the object is a singleton, every call shares the pending-key list,
 * the last show time and the scope. The listener reaches the controller through an AtomicReference
 * that is set only after the listener is built.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.util.Log
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.torrerix.page_step.dialog.ProgressBarDialog
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.relax.game.business.ad.BusinessAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdController
import unnamed.DataCallback
import unnamed.AdStatus
import unnamed.InfoListener
import unnamed.RewardRepository
import unnamed.StringCodec
import java.util.concurrent.atomic.AtomicReference

object VideoUtils {
    /**
     * 广告展示的时间
     */
    private var lastAdTime:Long = 0L
    /**
     * Positions whose ad is loading. An entry is added before the load starts and removed only on
     * AD_LOADED or AD_LOAD_FAIL, so a repeat call in between returns at once.
     */
    private val pendingKeys = mutableListOf<String>()
    /**
     * Runs on the Main dispatcher, so the callbacks launched for an ad closed before it finished
     * loading run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var adPosition = StringCodec.encode("")
    private val showCounter = RewardRepository()
    private val everyDayWorkViewModel = EveryDayWorkViewModel()

    fun playVideo(
        activity: Activity,
        adCallback: BusinessAdLoader.AdCallback?,
        onCustomCallback: PlayVideoCallback? = null
    ) {
        // 防抖
        if (pendingKeys.contains(adPosition)) {
            return
        }

        // The count and the flag read next both come from RewardRepository; the flag raises the
        // cap on the count from 5 to 10.
        val currentCount = showCounter.readSavedInt(activity)
        val everyDayShowAdFinish = showCounter.readSavedBoolean(activity)

        // Worked example: with the flag false, a stored count of 4 becomes 5, while a count of 5
        // stays 5 because 6 > 5. The ad is requested either way; only the counter is capped.
        if (currentCount+1 <= if(everyDayShowAdFinish) 10 else 5){
            val newCount = currentCount + 1
            showCounter.saveTime(newCount,activity)
        }

        val progressDialog = ProgressBarDialog(activity)
        progressDialog.show()
        // If a load reports neither AD_LOADED nor AD_LOAD_FAIL, the key stays in the list and
        // later calls for this position return early.
        pendingKeys.add(adPosition)
        // Lets the listener, which is created first, reach whichever controller the branch below
        // picks. get() may still return null until then.
        val adController = AtomicReference<AdController?>(null)
        /**
         * 广告回調
         */
        val adListener = object : InfoListener {
            // Copied from the ad info's clicked flag on AD_SHOWED; stays null if the ad reports
            // none.
            var rewarded: Boolean? = null
            // Set from the ad info price via toInt() on AD_SHOWED, then passed to onReward and
            // later to showReward.
            var extraReward: Int? = null
            override fun onInfo(info: AdStatus) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                        progressDialog.dismiss()
                        pendingKeys.remove(adPosition)
                        // The ad is shown only on a live activity; otherwise the caller is told it
                        // failed.
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            adController.get()?.show(activity)
                        } else adCallback?.onFailed()
                    }

                    TorreRixAdState.AD_LOAD_FAIL -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                        progressDialog.dismiss()
                        pendingKeys.remove(adPosition)
                        adCallback?.onFailed()
                        onCustomCallback?.onLoadFailed()
                    }

                    TorreRixAdState.VIDEO_FINISH -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                    }

                    TorreRixAdState.STIMULATE_SUCCESS -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                    }

                    TorreRixAdState.REWARD_FINISH -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                    }

                    TorreRixAdState.AD_EXTRA_REWARD -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                    }

                    TorreRixAdState.AD_SHOWED -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                        progressDialog.dismiss()
                        lastAdTime = System.currentTimeMillis()
                        adController.get()?.adInfo?.price?.toInt()?.let { extraReward = it }
                        adController.get()?.adInfo?.clicked?.let { rewarded = it }
                        adCallback?.onReward(extraReward)
                    }

                    // Both failure states end the same way. The pending key was already removed
                    // when loading ended.
                    TorreRixAdState.AD_SHOW_FAIL, TorreRixAdState.STIMULATE_FAIL -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                        progressDialog.dismiss()
                        adCallback?.onFailed()
                    }

                    TorreRixAdState.AD_CLOSED -> {
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                        progressDialog.dismiss()

                        val adType = adController.get()?.adInfo?.type?.getType()
                        // A missing info or flag counts as loaded, so the reward path runs by
                        // default.
                        val isLoadComplete = adController.get()?.adInfo?.loaded ?: true
                        // The controller is destroyed only after its type and loaded flag have
                        // been read, and before the caller is notified.
                        adController.get()?.destroy()
                        if(isLoadComplete){
                            onCustomCallback?.onClosed(isReward = true)
                            adCallback?.showReward(extraReward, rewarded, adType)
                        }else{
                            // The failure callbacks are posted to the Main scope, so they run
                            // after this listener call returns rather than inside it.
                            scope.launch {
                                adCallback?.onFailed()
                                onCustomCallback?.onClosed(isReward = false)
                            }
                        }
                    }

                    TorreRixAdState.SKIPPED_VIDEO -> {
                        //跳过视频的回调
                        onCustomCallback?.onDismissed()
                        Log.d(
                            StringCodec.encode(""),
                            StringCodec.encode("")
                        )
                    }

                    else -> {}
                }
            }
        }
        val adm = DataCallback
        // For a ready ad, the cached controller is reused, this listener is attached and then the
        // ad is loaded. Otherwise a new default ad is created and loaded with the listener passed
        // directly.
        if (adm.isAdReady(adPosition)) {
            adController.set(adm.getAd(adPosition) as AdController?)
            adm.setAdListener(adPosition, adListener)
            adm.loadAd(adPosition, activity)
        } else {
            val controller = TorreRixAdSdk.instance.getAdStats().createDefaultAd(activity)
            val adController1 = controller as AdController
            adController.set(adController1)
            adController1.loadAd(adPosition, adListener)
        }
    }

    /**
     * Optional hooks beyond the ad callback. onDismissed fires on a skip and onLoadFailed on a
     * load failure. onClosed reports whether the closed ad counted as loaded.
     */
    interface PlayVideoCallback {
        fun onDismissed()

        fun onLoadFailed()

        /**
         * 顯示廣告params
         * true 播放成功
         * false 播放失败
         */
        fun onClosed(isReward: Boolean)
    }

}
