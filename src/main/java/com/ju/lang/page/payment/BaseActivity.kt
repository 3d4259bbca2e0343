/*
 * Runs a chain of splash ads before showing a payment page, then swaps in the page content and
 * preloads an exit ad. onCreate inflates the subclass binding, copies intent extras into
 * TorreRixPaymentDataManager and registers mLoadFirstSplash to run once BusinessHighAdLoader
 * reports a cached ad. The first splash gets 5 s to report an ECPM and the second gets 10 s. Both
 * stages share splashJob, and each stage cancels the timer left by the one before it. The flags
 * splashFinished and adsHidden make the final steps run once even when a timeout and a late
 * callback both arrive.
 */
package com.ju.lang.page.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdEcpmListener
import unnamed.AdEventRegistry
import unnamed.PositionAdManager as AdManager
import unnamed.BaseAdLoader
import unnamed.StringCodec
import unnamed.WindowStyler

abstract class BaseActivity<T : ViewBinding> : Activity(), AdEventRegistry {

    /**
     * Set inside the posted block of hideAdsAndContinue, so later calls return early.
     */
    private var adsHidden = false

    /**
     * Written only by the exit splash ECPM callback: true on a non-null ECPM, false on null.
     */
    private var exitAdLoaded = false   // 退出开屏广告是否已加载成功

    /**
     * Guards onSecondSplashEcpm, which both the ad callback and the 10 s timeout can reach.
     */
    private var splashFinished = false

    /**
     * Holds whichever timeout is pending, 5 s for the first splash or 10 s for the second.
     */
    private var splashJob: Job? = null

    private val viewModel = TorreRixPaymentViewModel(null)

    lateinit var viewBinding: ViewBinding

    abstract fun initViews()

    private lateinit var paymentAd: TorreRixPaymentAd

    abstract fun createPaymentAd(): TorreRixPaymentAd

    abstract fun showContent()

    private lateinit var firstSplashLayout: FrameLayout       // 第一次开屏广告容器

    private lateinit var secondSplashLayout: FrameLayout      // 第二次开屏广告容器

    private lateinit var rootAdLayout: FrameLayout            // 内容区域，广告结束后显示

    private lateinit var exitAdLayout: FrameLayout

    private lateinit var placeholderLayout: FrameLayout

    private var loadingView: TorreRixPaymentLoadingProgressView? = null

    /**
     * Cleared in preViewInit only after the DESTROY check passes; onDestroy releases ads only when
     * it is false.
     */
    private var initialized = true

    abstract fun setupPage()

    fun mLoadFirstSplash() {
        // 尝试加载开屏广告
        AdManager.loadAd(
            paymentAd.firstSplash, this,
            firstSplashLayout,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    // Cancelling here keeps the 5 s timer from also starting the second stage
                    // after a result has arrived.
                    splashJob?.cancel()     // ECPM 回调了 就停止 5 s 的那个倒计时
                    if (ecpm != null) {
                        showFirstSplash() // 开始播放广告
                    } else {
                        // A null ECPM means no usable first ad, so the flow moves to the second
                        // splash as the timeout would.
                        mPreLoadSecondSplash(true)
                    }
                }
            })
        // 同时启动 5 秒超时
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            // If no ECPM arrives within 5 s, the second stage starts. That stage has its own 10 s
            // cap, so content appears about 15 s after this load at the latest.
            delay(5_000)
            mPreLoadSecondSplash(true)   // 超时后加载第二个开屏广告
        }
    }

    /**
     * 销毁前两个开屏广告，并预加载退出开屏广告
     */
    fun loadExitSplash() {
        // Releases both earlier splash positions before the exit ad reuses firstSplashLayout as
        // its container.
        AdManager.destroyPosition(paymentAd.firstSplash)
        AdManager.destroyPosition(paymentAd.secondSplash)
        AdManager.loadAd(paymentAd.exitSplash, this, firstSplashLayout, object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                if (ecpm != null) {     // 广告加载成功
                    exitAdLoaded = true
                } else {
                    exitAdLoaded = false
                }
            }
        })
    }

    open fun showFirstSplash() {
        // Posting runs the pause and show steps on the UI thread after the layout has been queued.
        firstSplashLayout.post {
            loadingView?.pause()

            AdManager.showHighPriceAd(this@BaseActivity, firstSplashLayout, exitAdLayout, paymentAd.firstSplash, object : BaseAdLoader() {
                override fun onAdLoaded() {
                    // The first ad shown and the first ad failing both lead to the same next step.
                    mPreLoadSecondSplash(true)   // 接着加载第二个开屏广告
                }

                override fun onAdFailed(code: Int?) {
                    mPreLoadSecondSplash(true)   // 第一个开屏没能展示，第二个加载好就直接展示
                }
            })
        }
    }

    /**
     * 这里是隐藏广告，显示内容
     */
    fun hideAdsAndContinue() {
        if (adsHidden) return
        // adsHidden is set inside the post, so two calls made before it runs can both queue this
        // block.
        secondSplashLayout.post {
            adsHidden = true
            // 1. 彻底把广告从视图树移除
            secondSplashLayout.removeAllViews()
            secondSplashLayout.visibility = View.GONE
            exitAdLayout.removeAllViews()
            exitAdLayout.visibility = View.GONE
            placeholderLayout.visibility = View.GONE
            // 2. 显示内容
            rootAdLayout.visibility = View.VISIBLE
            // 3. 子类内容加载
            showContent()
        }
        // 预加载退出开屏广告
        loadExitSplash()
    }

    // 默认不做处理，子类可重写
    override fun checkBeforeInit(callback: () -> Unit) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subclass supplies the binding, and its root becomes the content view.
        viewBinding = bind()

        setContentView(viewBinding.root)

        preViewInit()
    }

    abstract fun bind (): T

    private fun preViewInit() {
        // Defaults of 3 and 1 apply when the intent lacks these extras.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCodec.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringCodec.decode(""), 1)

        // Finishes the activity and skips all setup unless DESTROY is set. onDestroy sets DESTROY
        // on an instance that passed this check.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }

        paymentAd = createPaymentAd()

        initialized = false
        // Cleared so that a second instance started while this one lives finishes at the check
        // above.
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L

        initViews()

        WindowStyler.styleWindow(window)

        hideNavBar()

        CommonConfig.advertShield = false

        // The splash chain starts only when the loader reports a cached ad, not directly from
        // onCreate.
        BusinessHighAdLoader.setOnAdCachedListener {
            mLoadFirstSplash()
        }

        setupPage()

        // checkBeforeInit must invoke its callback for requestInit to run; the default override
        // here never does.
        startInit {
            checkBeforeInit {
                requestInit {
                    finishInit {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!initialized) {
            AdManager.releaseAll()
            // Resetting these flags lets the next launch pass the DESTROY check in preViewInit.
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    fun mPreLoadSecondSplash(firstSplashFinished: Boolean) {
        // 取消超时任务
        splashJob?.cancel()

        // Passing true clears and hides the first splash and exit containers and resumes the
        // loading view.
        if (firstSplashFinished) {
            loadingView?.post { loadingView?.resume() }
            firstSplashLayout.removeAllViews()
            exitAdLayout.removeAllViews()
            firstSplashLayout.visibility = View.GONE
            exitAdLayout.visibility = View.GONE
        }

        // 先加载
        AdManager.loadAd(paymentAd.secondSplash, this, secondSplashLayout, object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.cancel()
                // When firstSplashFinished is false, a result is passed on only by the timeout.
                if (firstSplashFinished) {
                    this@BaseActivity.onSecondSplashEcpm(ecpm)
                }
            }
        })
        // 同时启动 10 秒超时
        splashJob = GlobalScope.launch {
            delay(10_000)
            this@BaseActivity.onSecondSplashEcpm(null)
        }
    }

    /**
     * 第二次开屏广告展示
     */
    fun onSecondSplashEcpm(ecpm: Int?) {
        // This check runs off the UI thread, and the flag is set inside the post. A callback and
        // the timeout landing together can both pass it, but hideAdsAndContinue also guards
        // against repeats.
        if (splashFinished) return // 已经走过流程，避免重复
        secondSplashLayout.post {
            loadingView?.stop()
            splashFinished = true
            secondSplashLayout.visibility = View.VISIBLE
            if (ecpm != null) {
                AdManager.showHighPriceAd(this@BaseActivity, secondSplashLayout, exitAdLayout, paymentAd.secondSplash, object : BaseAdLoader() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        hideAdsAndContinue()
                    }
                })
            } else {
                // With no ECPM from the second splash, the content is shown directly.
                hideAdsAndContinue()
            }
        }
    }

    fun hideNavBar() {
        // Exceptions from the nav-bar call are printed and ignored, so setup continues.
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passes the new intent to the Sensors Data push tracker after the default handling.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
