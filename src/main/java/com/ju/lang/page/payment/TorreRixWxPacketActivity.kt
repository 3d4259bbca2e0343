package com.ju.lang.page.payment

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.ju.lang.ad.constants.TorreRixAdType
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
import com.ju.lang.page.payment.dialog.TorreRixWxPacketListDialog
import com.ju.lang.page.payment.dialog.TorreRixWxPacketOpenDialog
import com.ju.lang.page.payment.dialog.TorreRixWxWalletDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.business.data.BusinessAdData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdEcpmListener
import unnamed.BaseAdLoader
import unnamed.PositionAdManager as SplashAdManager
import unnamed.StatusReporter
import unnamed.StringCodec
import unnamed.WindowStyler

class TorreRixWxPacketActivity:AppCompatActivity(com.ju.lang.payment.R.layout.jl_activity_wx_packet) {

    private lateinit var flFragment: FrameLayout
    private lateinit var ivBg: AppCompatImageView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private var firstSplashClose = false
    private var secondSplashClose = false
    private var splashJob: Job? = null
    private var exitSplashLoadSuccess = false
    private lateinit var ad: TorreRixPaymentAd
    private lateinit var wxAd: TorreRixPaymentAd
    val viewModel: TorreRixPaymentViewModel = TorreRixPaymentViewModel(StringCodec.encode(""))
    private var canShow99Banner = true
    private var canShow95Banner = true
    private var activeClose = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        TorreRixPaymentDataManager.COUNT_DOWN_TIME =
            intent.getIntExtra(StringCodec.encode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE =
            intent.getIntExtra(StringCodec.encode(""), 1)
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }
        ad = TorreRixPaymentAdHelper.getAdForType()
        wxAd = TorreRixPaymentAdHelper.getBlankAd()
        activeClose = false
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L

        StatusReporter.reportStatus(StringCodec.encode(""))

        WindowStyler.applyStyle(window)
        hideVirtualButton()
        CommonConfig.setAdvertShield(false)

        ivBg = findViewById(com.ju.lang.payment.R.id.iv_bg)
        flAdContainer = findViewById(com.ju.lang.payment.R.id.fl_ad_container)
        flAdContainerAgain = findViewById(com.ju.lang.payment.R.id.fl_ad_container_again)
        flHighPriceAdContainer = findViewById(com.ju.lang.payment.R.id.fl_high_price_ad_container)
        flFragment = findViewById(com.ju.lang.payment.R.id.fl_fragment)

        BusinessHighAdLoader.runWhenReady {
            loadFirstSplash()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashJob?.cancel()
        if (!activeClose) {
            SplashAdManager.releaseAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun loadFirstSplash() {
        SplashAdManager.loadAd(
            wxAd.firstSplash,
            this,
            flAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(price: Int?) {
                    splashJob?.cancel()
                    if (price != null) {
                        showFirstSplash()
                    } else {
                        preLoadSecondSplash(true)
                    }
                }
            })
        // Fall back to the second splash if the first one does not load in time
        splashJob = GlobalScope.launch {
            delay(5000L)
            preLoadSecondSplash(true)
        }
    }

    private fun preLoadExitSplash() {
        val api = SplashAdManager
        api.destroyPosition(ad.firstSplash)
        api.destroyPosition(ad.secondSplash)
        api.loadAd(ad.exitSplash, this, flAdContainer, object : AdEcpmListener {
            override fun onAdEcpm(price: Int?) {
                exitSplashLoadSuccess = price != null
            }
        })
    }

    private fun preLoadSecondSplash(isShowFirstSplash: Boolean) {
        splashJob?.cancel()
        if (isShowFirstSplash) {
            ivBg.post {
                flAdContainer.removeAllViews()
                flHighPriceAdContainer.removeAllViews()
                flAdContainer.visibility = View.GONE
                flHighPriceAdContainer.visibility = View.GONE
            }
        }
        SplashAdManager.loadAd(
            wxAd.secondSplash,
            this,
            flAdContainerAgain,
            object : AdEcpmListener {
                override fun onAdEcpm(price: Int?) {
                    splashJob?.cancel()
                    if (isShowFirstSplash) {
                        showSecondSplash(price)
                    }
                }
            })
        splashJob = GlobalScope.launch {
            delay(10000L)
            showSecondSplash(null)
        }
    }

    private fun showFirstSplash() {
        flAdContainer.post {
            SplashAdManager.showHighPriceAd(
                this,
                flAdContainer,
                flHighPriceAdContainer, wxAd.firstSplash,
                object : BaseAdLoader() {
                    override fun onFinished() {
                        preLoadSecondSplash(true)
                    }

                    override fun onEcpmReady(price: Int?) {
                        super.onEcpmReady(price)
                        // 预加载二开
                        preLoadSecondSplash(false)
                    }
                })
        }
    }

    private fun showSecondSplash(price: Int?) {
        if (firstSplashClose) {
            return
        }
        flAdContainerAgain.post {
            firstSplashClose = true
            flAdContainerAgain.visibility = View.VISIBLE
            if (price == null) {
                showContent()
            } else {
                SplashAdManager.showHighPriceAd(
                    this,
                    flAdContainerAgain,
                    flHighPriceAdContainer,
                    wxAd.secondSplash,
                    object : BaseAdLoader() {
                        override fun onFinished() {
                            super.onFinished()
                            showContent()
                        }
                    })
            }
        }
    }

    private fun showContent() {
        if (secondSplashClose) {
            return
        }
        flAdContainerAgain.post {
            secondSplashClose = true
            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.visibility = View.GONE
            flHighPriceAdContainer.removeAllViews()
            flHighPriceAdContainer.visibility = View.GONE

            flFragment.visibility = View.VISIBLE
            showWxPacketListDialog()
        }
        preLoadExitSplash()
    }

    private fun showFragment(
        fragment: Fragment,
        white: Boolean = false,
        tryAgain: Boolean = true
    ) {
        try {
            val color =
                if (white) StringCodec.encode("") else StringCodec.encode("")
            flFragment.setBackgroundColor(Color.parseColor(color))
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    com.ju.lang.payment.R.anim.jl_payment_enter_anim,
                    com.ju.lang.payment.R.anim.jl_payment_exit_anim
                )
                .replace(com.ju.lang.payment.R.id.fl_fragment, fragment)
                .show(fragment).commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (tryAgain) {
                showFragment(fragment, white, false)
            }
        }
    }

    private fun showWxPacketListDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        showFragment(TorreRixWxPacketListDialog {
            ivBg.setImageBitmap(it)
            showWxOpenPacketDialog()
        }, true)
    }

    private fun showWxOpenPacketDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        viewModel.playInteractionAd(this, wxAd.interactionAdOne)
        showFragment(TorreRixWxPacketOpenDialog {
            viewModel.showRewardAd(
                this,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, wxAd.videoAdOne, 0),
                wxAd.interactionAdOne
            ) {
                viewModel.requestPoints {
                    showWxWalletDialog()
                }
            }
        }, true)
    }

    fun showWxWalletDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        showFragment(TorreRixWxWalletDialog(viewModel.formatPoints(viewModel.points)) {
            ivBg.setImageBitmap(it)
            showAmountPayDialog()
        }, true)
    }

    private fun showAmountPayDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        viewModel.playInteractionAd(this, ad.interactionAdOne)
        showFragment(
            TorreRixPaymentAmountPayDialog(viewModel.formatPoints(viewModel.points)) {
                StatusReporter.reportStatus(StringCodec.encode(""))
                viewModel.showRewardAd(
                    this,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdOne, 0),
                    ad.interactionAdOne
                ) {
                    viewModel.requestPoints {
                        StatusReporter.reportStatus(StringCodec.encode(""))
                        val msg = HtmlCompat.fromHtml(StringCodec.encode(""), 0)
                        showBannerDialog(StringCodec.encode(""), msg, null) {
                            viewModel.playInteractionAd(this, ad.interactionAdOne)
                        }
                    }
                }
            })
    }

    fun showUserListDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        showFragment(TorreRixPaymentUserListDialog {
            StatusReporter.reportStatus(StringCodec.encode(""))
            showSprintDialog()
        })
    }

    private fun showSprintDialog() {
        val points = viewModel.formatPoints(viewModel.points)
        if (points.toDouble() >= 99 && canShow99Banner) {
            canShow99Banner = false
            StatusReporter.reportStatus(StringCodec.encode(""))
            val msg = HtmlCompat.fromHtml(StringCodec.encode(""), 0)
            showBannerDialog(StringCodec.encode(""), msg, 1) {
                showSprintDialog()
            }
        } else if (points.toDouble() >= 95 && canShow95Banner) {
            canShow95Banner = false
            StatusReporter.reportStatus(StringCodec.encode(""))
            val msg = HtmlCompat.fromHtml(StringCodec.encode(""), 0)
            showBannerDialog(StringCodec.encode(""), msg, 90) {
                viewModel.addExchangeRatePoints()
                showSprintDialog()
            }
        } else {
            // The sprint has run out of time
            if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L && System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME >= 895000L) {
                showFailDialog()
                return
            }
            viewModel.playInteractionAd(this, ad.interactionAdTwo)
            showFragment(TorreRixPaymentSprintDialog(points) {
                when (it) {
                    0 -> {
                        StatusReporter.reportStatus(StringCodec.encode(""))
                        viewModel.showRewardAd(
                            this,
                            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdFour, 0),
                            ad.interactionAdTwo,
                            {
                                if (System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME >= 895000L) {
                                    showFailDialog()
                                } else {
                                    showSprintDialog()
                                }
                            }
                        )
                    }
                    1 -> {
                        StatusReporter.reportStatus(StringCodec.encode(""))
                        showRetainDialog()
                    }
                    2 -> {
                        showFailDialog()
                    }
                }
            })
        }
    }

    fun showRetainDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        viewModel.playInteractionAd(this, ad.interactionAdTwo)
        showFragment(TorreRixPaymentRetainDialog(viewModel.formatPoints(viewModel.points)) {
            if (it) {
                StatusReporter.reportStatus(StringCodec.encode(""))
                viewModel.showRewardAd(
                    this,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdSix, 0),
                    ad.interactionAdTwo
                ) {
                    StatusReporter.reportStatus(StringCodec.encode(""))
                    showSprintDialog()
                }
            } else {
                StatusReporter.reportStatus(StringCodec.encode(""))
                showExitSplash()
            }
        })
    }

    fun showGetMoneyDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        viewModel.playInteractionAd(this, ad.interactionAdTwo)
        showFragment(TorreRixPaymentGetMoneyDialog {
            if (it) {
                StatusReporter.reportStatus(StringCodec.encode(""))
                viewModel.showRewardAd(
                    this,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdFive, 0),
                    ad.interactionAdTwo
                ) {
                    viewModel.requestPoints {
                        showGetMoneyBannerDialog()
                    }
                }
            } else {
                StatusReporter.reportStatus(StringCodec.encode(""))
                showRetainDialog()
            }
        })
    }

    fun showGetMoneyBannerDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        val formatRewardAmount = viewModel.formatPoints(viewModel.lastAddedPoints)
        val formatPoints = viewModel.formatPoints(viewModel.points)
        val formatDiscountPoints = viewModel.calcDiscount(formatPoints)
        val msg = HtmlCompat.fromHtml(
            StringCodec.encode("") +
                "$formatRewardAmount" +
                StringCodec.encode("") +
                "$formatDiscountPoints" +
                StringCodec.encode(""),
            0
        )
        showBannerDialog(StringCodec.encode(""), msg, null) {
            showSprintDialog()
        }
    }

    fun showFailDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        showFragment(TorreRixPaymentFailDialog {
            StatusReporter.reportStatus(StringCodec.encode(""))
            showExitSplash()
        })
    }

    fun showExitSplash() {
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        flFragment.visibility = View.GONE
        flAdContainer.visibility = View.VISIBLE
        SplashAdManager.showHighPriceAd(
            this,
            flAdContainer,
            flHighPriceAdContainer,
            ad.exitSplash,
            object : BaseAdLoader() {
                override fun onFinished() {
                    splashJob?.cancel()
                    finish()
                }

                override fun onEcpmReady(price: Int?) {
                    super.onEcpmReady(price)
                    splashJob?.cancel()
                }
            })

        splashJob = GlobalScope.launch {
            delay(3000L)
            finish()
        }
    }

    fun showSpeedDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        viewModel.playInteractionAd(this, ad.interactionAdOne)
        showFragment(
            TorreRixPaymentSpeedDialog(viewModel.formatPoints(viewModel.lastAddedPoints)) {
                StatusReporter.reportStatus(StringCodec.encode(""))
                viewModel.showRewardAd(
                    this,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdTwo, 0),
                    ad.interactionAdOne
                ) {
                    val msg = HtmlCompat.fromHtml(StringCodec.encode(""), 0)
                    StatusReporter.reportStatus(StringCodec.encode(""))
                    showBannerDialog(StringCodec.encode(""), msg, null) {
                        showAmountPayQueueDialog()
                    }
                }
            }
        )
    }

    fun showAmountPayQueueDialog() {
        StatusReporter.reportStatus(StringCodec.encode(""))
        viewModel.playInteractionAd(this, ad.interactionAdOne)
        showFragment(
            TorreRixPaymentAmountQueueDialog(viewModel.formatPoints(viewModel.points)) {
                StatusReporter.reportStatus(StringCodec.encode(""))
                viewModel.showRewardAd(
                    this,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, ad.videoAdThree, 0),
                    ad.interactionAdOne
                ) {
                    StatusReporter.reportStatus(StringCodec.encode(""))
                    val msg = HtmlCompat.fromHtml(StringCodec.encode(""), 0)
                    showBannerDialog(StringCodec.encode(""), msg, null) {
                        showUserListDialog()
                    }
                }
            }
        )
    }

    private fun showBannerDialog(
        aniPath: String,
        msg: Spanned? = null,
        bottomMargin: Int? = null,
        callback: () -> Unit
    ) {
        showFragment(
            TorreRixPaymentBannerDialog(
                aniPath,
                msg,
                bottomMargin ?: 110,
                callback
            )
        )
    }

    override fun onBackPressed() {
    }
}
