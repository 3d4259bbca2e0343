/*
 * Runs the withdrawal flow as a chain of callbacks on one activity. Once
 * BusinessHighAdLoader.preLoad calls back, two splash positions are loaded and shown one after the
 * other. Each step moves on when its ad closes, or at once when no eCPM arrives; only after both
 * does the dialog area appear. Each dialog fragment replaces the previous one in fl_fragment, and
 * its callback chooses the next dialog, with amounts read from the view model.
 * TorreRixPaymentDataManager.DESTROY keeps a single live instance: it must be true on entry, is
 * cleared here, and is set back in onDestroy.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountPayDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountQueueDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentFailDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentRetainDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSpeedDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSprintDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentUserListDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.relax.game.business.ad.BusinessHighAdLoader
import unnamed.AdEcpmListener
import unnamed.BaseAdLoader
import unnamed.PaymentTracker
import unnamed.PositionAdManager
import unnamed.StringCodec
import unnamed.WindowStyler

/**
 * 提现入口页：两次开屏广告之后依次弹出红包、提现金额、排队、挽留、加速、到账与冲刺弹窗，
 * 点数由 [TorreRixPaymentViewModel] 向服务端请求；冲刺超时或失败后展示退出开屏并关闭。
 */
class TorreRixPaymentActivity : AppCompatActivity(R.layout.jl_activity_payment) {

    /**
     * Created per activity instance with a null argument. It holds the point totals that every
     * dialog shows.
     */
    val viewModel = TorreRixPaymentViewModel(null)
    private lateinit var paymentAd: TorreRixPaymentAd
    private lateinit var flBg: FrameLayout
    private lateinit var flFragment: FrameLayout
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var pvProgress: TorreRixPaymentLoadingProgressView
    /**
     * Stays true until onCreate passes the single-instance guard. An instance that finishes early
     * therefore skips the shared-state reset in onDestroy and leaves the live instance's flags
     * alone.
     */
    private var activeClose = true
    /**
     * Makes showContent run once, even if the splash chain calls it again.
     */
    private var contentShown = false
    /**
     * Set from the exit splash's eCPM callback. showExitSplash reads it to decide between showing
     * the ad and finishing directly.
     */
    private var exitSplashLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of the saved state means no fragments from an earlier instance are
        // restored, so the flow always restarts at the splash step.
        super.onCreate(null)
        // The intent extras overwrite the shared seconds (default 3) and entry type (default 1).
        // This happens before the guard, so even an instance that closes at once writes them.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCodec.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringCodec.decode(""), 1)
        // DESTROY false means another payment page is live, so this one closes with activeClose
        // still true.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            return
        }
        paymentAd = TorreRixPaymentAdHelper.getAdForType()
        activeClose = false
        // Claims the shared flag for this instance and clears the sprint start time so the sprint
        // phase counts as not started.
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L
        PaymentTracker.reportProgress(StringCodec.decode(""))
        WindowStyler.styleWindow(window)
        flBg = findViewById(R.id.fl_bg)
        flFragment = findViewById(R.id.fl_fragment)
        flAdContainer = findViewById(R.id.fl_ad_container)
        flAdContainerAgain = findViewById(R.id.fl_ad_container_again)
        flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)
        pvProgress = findViewById(R.id.pv_progress)
        // The progress view runs while splashes load. showSplash pauses it while an ad is on
        // screen, and onAdClosed resumes it.
        pvProgress.start()
        // The nesting fixes the order: first splash, then second splash, then the content. Each
        // inner call runs only after the outer step's next() is invoked.
        BusinessHighAdLoader.preLoad {
            loadSplash(paymentAd.firstSplash, flAdContainer) {
                loadSplash(paymentAd.secondSplash, flAdContainerAgain) { showContent() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!activeClose) {
            // Only the instance that claimed the flags resets them, releasing every ad position so
            // that the next entry passes the guard.
            PositionAdManager.releaseAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    override fun onBackPressed() {
        // 提现流程中不响应返回键
    }

    /** 加载一个开屏广告位：有报价就展示，关闭后（或没有广告时）进入下一步。 */
    private fun loadSplash(position: String, container: FrameLayout, next: () -> Unit) {
        PositionAdManager.loadAd(position, this, container, object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                // A null eCPM means nothing to show, so the flow moves on directly. Otherwise
                // showSplash is posted to the container's queue and runs after this callback
                // returns.
                if (ecpm == null) next() else container.post { showSplash(position, container, next) }
            }
        })
    }

    private fun showSplash(position: String, container: FrameLayout, next: () -> Unit) {
        pvProgress.pause()
        // Local to each showSplash call. It makes a repeated onAdClosed continue the chain only
        // once.
        var closed = false
        PositionAdManager.showHighPriceAd(this, container, flHighPriceAdContainer, position, object : BaseAdLoader() {
            override fun onAdClosed() {
                if (closed) return
                closed = true
                // The emptied container is hidden before the progress resumes. next is posted
                // rather than called so that it runs after the close callback finishes.
                container.removeAllViews()
                container.visibility = View.GONE
                pvProgress.resume()
                container.post(next)
            }
        })
    }

    private fun showContent() {
        if (contentShown) return
        contentShown = true
        pvProgress.stop()
        flBg.visibility = View.GONE
        flHighPriceAdContainer.removeAllViews()
        flFragment.visibility = View.VISIBLE
        // Both entry splash positions are finished with once the content is shown, so they are
        // destroyed here.
        PositionAdManager.destroyPosition(paymentAd.firstSplash)
        PositionAdManager.destroyPosition(paymentAd.secondSplash)
        // The exit splash is loaded now so it has the whole dialog sequence to become ready. A
        // null eCPM leaves exitSplashLoaded false.
        PositionAdManager.loadAd(paymentAd.exitSplash, this, flAdContainer, object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                exitSplashLoaded = ecpm != null
            }
        })
        PaymentTracker.reportProgress(StringCodec.decode(""))
        // When the first dialog calls back, the view model requests points. Its callback then
        // opens the pay dialog with the updated total.
        showFragment(TorreRixPaymentAmountDialog {
            viewModel.requestPoints { showAmountPayDialog() }
        })
    }

    private fun money(points: Int) = viewModel.formatPoints(points)

    private fun showAmountPayDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        // Interaction ad one plays as the pay dialog appears. The queue dialog follows the pay
        // dialog, and the retain dialog follows the queue dialog.
        viewModel.playInteractionAd(this, paymentAd.interactionAdOne)
        showFragment(TorreRixPaymentAmountPayDialog(money(viewModel.points)) {
            showFragment(TorreRixPaymentAmountQueueDialog(money(viewModel.points)) { showRetainDialog() })
        })
    }

    private fun showRetainDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        showFragment(TorreRixPaymentRetainDialog(money(viewModel.points)) {
            // The speed dialog shows lastAddedPoints, the latest addition, while the other dialogs
            // show the running total.
            showFragment(TorreRixPaymentSpeedDialog(money(viewModel.lastAddedPoints)) {
                showFragment(TorreRixPaymentGetMoneyDialog { showSprintDialog() })
            })
        })
    }

    private fun showSprintDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        viewModel.playInteractionAd(this, paymentAd.interactionAdTwo)
        // Result 1 loops back through retain, speed and get-money to this sprint dialog again.
        // Result 2 ends the flow through the fail dialog. Any other value shows the user list and
        // then the sprint dialog again. For example, results 0 then 1 then 2 show user list,
        // sprint, retain, speed, get-money, sprint, fail.
        showFragment(TorreRixPaymentSprintDialog(money(viewModel.points)) { result ->
            when (result) {
                1 -> showRetainDialog()
                2 -> showFailDialog()
                else -> showFragment(TorreRixPaymentUserListDialog { showSprintDialog() })
            }
        })
    }

    private fun showFailDialog() {
        PaymentTracker.reportProgress(StringCodec.decode(""))
        showFragment(TorreRixPaymentFailDialog { showExitSplash() })
    }

    private fun showExitSplash() {
        // With no exit ad ready, the page closes straight away. Otherwise the dialogs are hidden
        // and the ad container is shown in their place.
        if (!exitSplashLoaded) {
            finish()
            return
        }
        flFragment.visibility = View.GONE
        flAdContainer.visibility = View.VISIBLE
        PositionAdManager.showHighPriceAd(this, flAdContainer, flHighPriceAdContainer, paymentAd.exitSplash, object : BaseAdLoader() {
            override fun onAdClosed() = finish()
        })
    }

    private fun showFragment(fragment: Fragment) {
        // commitNowAllowingStateLoss applies the swap at once, so the next dialog is in place
        // before any later call. It also does not throw if the state was already saved.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            .replace(R.id.fl_fragment, fragment)
            .commitNowAllowingStateLoss()
    }
}
