package com.ju.lang.page.payment

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.payment.R
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountPayDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountQueueDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentBannerDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentFailDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentRetainDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSpeedDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSprintDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentUserListDialog
import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountSuccessDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener as AdEcpmCallback
import unnamed.PositionAdManager as AdManager
import unnamed.BaseAdLoader
import unnamed.PaymentTracker
import unnamed.StringCodec
import unnamed.WindowStyler

class TorreRixSpendActivity : AppCompatActivity(R.layout.jl_activity_spend) {

    private lateinit var spendAd: TorreRixPaymentAd
    private lateinit var paymentAd: TorreRixPaymentAd
    val viewModel = TorreRixPaymentViewModel(StringCodec.decode(""))

    private var canShow99Banner = true
    private var canShow95Banner = true

    private var activeClose = true
    private lateinit var flBg: FrameLayout
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var pvProgress: TorreRixPaymentLoadingProgressView
    private var splashJob: Job? = null
    private var firstSplashClose = false
    private var secondSplashClose = false
    private var exitSplashLoadSuccess = false
    private lateinit var flFragment: FrameLayout
    private lateinit var flFragmentBg: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCodec.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringCodec.decode(""), 1)
        if (!TorreRixPaymentDataManager.SPEND_DESTROY) {
            finish()
            TorreRixPaymentDataManager.SPEND_DESTROY = false
            return
        }
        paymentAd = TorreRixPaymentAdHelper.getAdForType()
        spendAd = TorreRixPaymentAdHelper.getAltAdForType()
        activeClose = false
        TorreRixPaymentDataManager.SPEND_DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0
        PaymentTracker.reportProgress(StringCodec.decode(""))
        WindowStyler.setupWindow(window)
        hideVirtualButton()
        CommonConfig.advertShield = false
        flBg = findViewById(R.id.fl_bg)
        pvProgress = findViewById(R.id.pv_progress)
        flAdContainer = findViewById(R.id.fl_ad_container)
        flAdContainerAgain = findViewById(R.id.fl_ad_container_again)
        flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)
        flFragment = findViewById(R.id.fl_fragment)
        flFragmentBg = findViewById(R.id.fl_content_bg)
        pvProgress.start()
        BusinessHighAdLoader.preLoad {
            loadFirstSplash()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!activeClose) {
            AdManager.releaseAll()
            TorreRixPaymentDataManager.SPEND_FIRST_START = true
            TorreRixPaymentDataManager.SPEND_DESTROY = true
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }

    private fun loadFirstSplash() {
        AdManager.loadAd(spendAd.firstSplash, this, flAdContainer, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.cancel()
                if (ecpm != null) {
                    showFirstSplash()
                } else {
                    preLoadSecondSplash(true)
                }
            }
        })
        // Fall back to the second splash if the first one does not load in time
        splashJob = GlobalScope.launch {
            delay(10000L)
            preLoadSecondSplash(true)
        }
    }

    private fun showFirstSplash() {
        flAdContainer.post {
            pvProgress.pause()
            AdManager.showHighPriceAd(
                this,
                flAdContainer,
                flHighPriceAdContainer,
                spendAd.firstSplash,
                object : BaseAdLoader() {
                    override fun onAdClosed() {
                        preLoadSecondSplash(true)
                    }

                    override fun onAdFailed(ecpm: Int?) {
                        preLoadSecondSplash(true) // the first splash could not show: show the second as soon as it loads
                    }
                }
            )
        }
    }

    private fun preLoadSecondSplash(showImmediately: Boolean) {
        splashJob?.cancel()
        if (showImmediately) {
            pvProgress.post {
                flAdContainer.removeAllViews()
                flHighPriceAdContainer.removeAllViews()
                flAdContainer.visibility = View.GONE
                flHighPriceAdContainer.visibility = View.GONE
                pvProgress.resume()
            }
        }
        AdManager.loadAd(
            spendAd.secondSplash,
            this,
            flAdContainerAgain,
            object : AdEcpmCallback {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    if (showImmediately) {
                        showSecondSplash(ecpm)
                    }
                }
            }
        )
        // Move on to the content if the second splash does not load in time
        splashJob = GlobalScope.launch {
            delay(5000L)
            showSecondSplash(null)
        }
    }

    private fun showSecondSplash(ecpm: Int?) {
        if (firstSplashClose) return
        flAdContainerAgain.post {
            pvProgress.stop()
            firstSplashClose = true
            flAdContainerAgain.visibility = View.VISIBLE
            if (ecpm == null) {
                showContent()
            } else {
                AdManager.showHighPriceAd(
                    this,
                    flAdContainerAgain,
                    flHighPriceAdContainer,
                    spendAd.secondSplash,
                    object : BaseAdLoader() {
                        override fun onAdClosed() {
                            super.onAdClosed()
                            showContent()
                        }
                    }
                )
            }
        }
    }

    private fun showContent() {
        if (secondSplashClose) return
        flAdContainerAgain.apply {
            post {
                secondSplashClose = true
                removeAllViews()
                visibility = View.GONE
                flHighPriceAdContainer.removeAllViews()
                flHighPriceAdContainer.visibility = View.GONE
                flBg.visibility = View.GONE
                flFragmentBg.visibility = View.VISIBLE
                flFragment.visibility = View.VISIBLE
                showSpendDiscountDialog()
            }
        }
        preLoadExitSplash()
    }

    private fun preLoadExitSplash() {
        AdManager.apply {
            destroyPosition(spendAd.firstSplash)
            destroyPosition(spendAd.secondSplash)
        }
        AdManager.loadAd(paymentAd.exitSplash, this, flAdContainer, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                exitSplashLoadSuccess = ecpm != null
            }
        })
    }

    private fun showSpendDiscountDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        viewModel.playInteractionAd(this, spendAd.interactionAdOne)
        viewModel.requestPoints {
            showSpendDiscountSuccessDialog()
        }
    }

    internal fun showAmountPayDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        viewModel.playInteractionAd(this, paymentAd.interactionAdOne)
        showFragment(TorreRixPaymentAmountPayDialog(viewModel.formatPoints(viewModel.points)) {
            showAmountPayQueueDialog()
        })
    }

    internal fun showAmountPayQueueDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        viewModel.playInteractionAd(this, paymentAd.interactionAdOne)
        showFragment(TorreRixPaymentAmountQueueDialog(viewModel.formatPoints(viewModel.points)) {
            showRetainDialog()
        })
    }

    internal fun showGetMoneyBannerDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        val cashAmount = viewModel.formatPoints(viewModel.lastAddedPoints)
        val pointAmount = viewModel.formatPoints(viewModel.points)
        val discountPercent = viewModel.calcDiscount(pointAmount)
        val msg = HtmlCompat.fromHtml(
            StringCodec.decode("") + cashAmount + StringCodec.decode("") + discountPercent + StringCodec.decode(""),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        showBannerDialog(StringCodec.decode(""), msg) {
            showSprintDialog()
        }
    }

    internal fun showGetMoneyDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        viewModel.playInteractionAd(this, paymentAd.interactionAdTwo)
        showFragment(TorreRixPaymentGetMoneyDialog {
            showGetMoneyBannerDialog()
        })
    }

    private fun showSprintDialog() {
        val pointAmount = viewModel.formatPoints(viewModel.points)
        if (pointAmount.toDouble() >= 99 && canShow99Banner) {
            canShow99Banner = false
            PaymentTracker.reportProgress(StringCodec.decode(""))
            val msg = HtmlCompat.fromHtml(StringCodec.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            showBannerDialog(StringCodec.decode(""), msg, 1) {
                showSprintDialog()
            }
        } else if (pointAmount.toDouble() >= 95 && canShow95Banner) {
            canShow95Banner = false
            PaymentTracker.reportProgress(StringCodec.decode(""))
            val msg = HtmlCompat.fromHtml(StringCodec.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            showBannerDialog(StringCodec.decode(""), msg, 90) {
                viewModel.addExchangeRatePoints()
                showSprintDialog()
            }
        } else {
            // The sprint phase has run out of time
            if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L &&
                System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME >= 895000L
            ) {
                showFailDialog()
                return
            }
            viewModel.playInteractionAd(this, paymentAd.interactionAdTwo)
            showFragment(TorreRixPaymentSprintDialog(pointAmount) {
                showUserListDialog()
            })
        }
    }

    private fun showBannerDialog(
        aniPath: String,
        msg: Spanned? = null,
        bottomMargin: Int? = null,
        callback: () -> Unit
    ) {
        showFragment(TorreRixPaymentBannerDialog(aniPath, msg, bottomMargin ?: 110, callback))
    }

    internal fun showExitSplash() {
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        flFragment.visibility = View.GONE
        flAdContainer.visibility = View.VISIBLE
        AdManager.showHighPriceAd(
            this,
            flAdContainer,
            flHighPriceAdContainer,
            paymentAd.exitSplash,
            object : BaseAdLoader() {

                override fun onAdFailed(ecpm: Int?) {
                    super.onAdFailed(ecpm)
                    splashJob?.cancel()
                }

                override fun onAdClosed() {
                    splashJob?.cancel()
                    finish()
                }
            }
        )
        // Close the screen if the exit splash does not respond in time
        splashJob = GlobalScope.launch {
            delay(3000L)
            finish()
        }
    }

    internal fun showUserListDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        showFragment(TorreRixPaymentUserListDialog {
            PaymentTracker.reportProgress(StringCodec.decode(""))
            showSprintDialog()
        })
    }

    internal fun showSpeedDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        viewModel.playInteractionAd(this, paymentAd.interactionAdOne)
        showFragment(TorreRixPaymentSpeedDialog(viewModel.formatPoints(viewModel.lastAddedPoints)) {
            showGetMoneyDialog()
        })
    }

    internal fun showRetainDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        viewModel.playInteractionAd(this, paymentAd.interactionAdTwo)
        showFragment(TorreRixPaymentRetainDialog(viewModel.formatPoints(viewModel.points)) {
            showSpeedDialog()
        })
    }

    internal fun showFailDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        showFragment(TorreRixPaymentFailDialog {
            PaymentTracker.reportProgress(StringCodec.decode(""))
            showExitSplash()
        })
    }

    internal fun showSpendDiscountSuccessDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        viewModel.playInteractionAd(this, spendAd.interactionAdOne)
        showFragment(TorreRixSpendDiscountSuccessDialog(viewModel.formatPoints(viewModel.points)) {
            showAmountPayDialog()
        })
    }

    private fun showFragment(fragment: Fragment, tryAgain: Boolean = true) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            transaction.replace(R.id.fl_fragment, fragment)
            transaction.show(fragment)
            transaction.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (tryAgain) showFragment(fragment, false)
        }
    }

    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
