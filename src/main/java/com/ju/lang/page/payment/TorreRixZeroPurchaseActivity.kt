/*
 * Runs a full-screen page that shows up to two splash ads in turn, then a repeating three-step
 * chain of dialog fragments, and finally an exit splash before closing. Each confirm callback in
 * the chain plays a reward video before moving on. onCreate lets an instance proceed only when the
 * shared TorreRixPaymentDataManager.DESTROY flag is true, clears that flag, and waits for
 * BusinessHighAdLoader before loadFirstSplash starts. Control passes from loadFirstSplash through
 * showFirstSplash, preLoadSecondSplash and showSecondSplash to showContent, and the single
 * splashJob timer forces the next stage when an ad stays silent. showContent hands over to
 * showNextDialog, whose step counter drives the dialog cycle, and starts loading the exit splash.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.payment.R
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseSecondDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseThirdDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.torrerix.component.util.GlideUtils
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.business.data.BusinessAdData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener as AdLoadListener
import unnamed.BaseAdLoader
import unnamed.EventReporter
import unnamed.PositionAdManager as SplashAdManager
import unnamed.StringCodec
import unnamed.WindowStyler

/**
 * The layout id passed to the constructor is inflated during super.onCreate, which must happen
 * before the findViewById calls in onCreate.
 */
class TorreRixZeroPurchaseActivity : AppCompatActivity(R.layout.jl_activity_zero_purchase) {

    private val viewModel = TorreRixPaymentViewModel(null)

    private lateinit var fragmentLayout: FrameLayout
    private lateinit var backgroundLayout: FrameLayout
    private lateinit var firstSplashLayout: FrameLayout
    private lateinit var secondSplashLayout: FrameLayout
    private lateinit var highPriceLayout: FrameLayout
    private lateinit var paymentAd: TorreRixPaymentAd
    private lateinit var exitAd: TorreRixPaymentAd
    private lateinit var product: TorreRixZeroPurchaseProductData

    /**
     * One-shot guards: showSecondSplash and showContent return early once these are set, and each
     * is set inside a posted block.
     */
    private var secondSplashShown = false
    private var contentShown = false
    /**
     * Position in the dialog cycle: 0 before content, then 1 to 3, wrapping back to 1.
     */
    private var step = 0
    /**
     * True only when the exit splash reported a non-null eCPM; showExitSplash finishes at once
     * otherwise.
     */
    private var exitSplashLoaded = false
    /**
     * A single slot shared by every timeout, so starting a new timer replaces the old one and any
     * cancel hits whichever timer is current.
     */
    private var splashJob: Job? = null
    /**
     * Stays true if onCreate finishes early at the DESTROY check, so onDestroy skips cleanup for
     * an instance that never loaded ads.
     */
    private var initialized = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means the fragment manager restores nothing, so the flow always starts from
        // step 0 with no leftover dialog.
        super.onCreate(null)
        TorreRixPaymentDataManager.apply {
            COUNT_DOWN_TIME = intent.getIntExtra(StringCodec.decode(""), 3)
            // An explicit 0 in the extra is treated like a missing one, so the countdown is always
            // at least the default 3.
            if(COUNT_DOWN_TIME == 0) COUNT_DOWN_TIME = 3
            FROM_TYPE = intent.getIntExtra(StringCodec.decode(""), 1)
        }
        step = 0
        TorreRixZeroPurchaseData.apply {
            currentList.clear()
            reInitRandomList()
        }
        // DESTROY is false while another instance that passed this check is still alive, so this
        // one closes without touching the shared ad state.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }
        TorreRixPaymentAdHelper.apply {
            exitAd = getAdForType()
            paymentAd = createEmptyAd()
        }
        // From here on this instance owns the cleanup that onDestroy performs.
        initialized = false
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L
        EventReporter.trackPage(StringCodec.decode(""))
        WindowStyler.applyStyle(window)
        hideVirtualButton()
        CommonConfig.advertShield = false
        backgroundLayout = findViewById(R.id.fl_bg)
        firstSplashLayout = findViewById(R.id.fl_ad_container)
        secondSplashLayout = findViewById(R.id.fl_ad_container_again)
        highPriceLayout = findViewById(R.id.fl_high_price_ad_container)
        fragmentLayout = findViewById(R.id.fl_fragment)
        GlideUtils.loadBackground(StringCodec.decode(""), findViewById<ConstraintLayout>(R.id.root))
        // The splash chain starts only once the high-price loader is ready.
        BusinessHighAdLoader.instance.runWhenReady({
            loadFirstSplash()
        })
    }

    private fun loadFirstSplash() {
        SplashAdManager.getInstance().loadAd(paymentAd.firstSplash,this,firstSplashLayout,object :AdLoadListener{
            override fun onAdEcpm(ECPM: Int?) {
                // Cancels the 5-second fallback below; a null eCPM counts as a failed load and
                // skips straight to the second splash.
                splashJob?.cancel()
                if(ECPM != null){
                    showFirstSplash()
                }else{
                    preLoadSecondSplash(true)
                }
            }
        })
        // Fall back to the second splash if the first one does not respond in time
        splashJob = GlobalScope.launch {
            // GlobalScope runs this off the main thread, which is why the methods it reaches do
            // their view work inside post.
            delay(5000)
            preLoadSecondSplash(true)
        }
    }

    private fun preLoadSecondSplash(showWhenLoadFinish: Boolean) {
        // Stops whatever timeout is still pending from the first splash stage.
        splashJob?.cancel()
        if(showWhenLoadFinish){
            // When the second splash will be shown, the first splash containers are emptied and
            // hidden on the UI thread so they do not cover it.
            firstSplashLayout.post {
                firstSplashLayout.removeAllViews()
                highPriceLayout.removeAllViews()
                firstSplashLayout.visibility = View.GONE
                highPriceLayout.visibility = View.GONE
            }
        }
        // With showWhenLoadFinish false, the result is ignored here and the ad is only preloaded
        // while the first splash is on screen.
        SplashAdManager.getInstance().loadAd(paymentAd.secondSplash,this,secondSplashLayout,object :AdLoadListener{
            override fun onAdEcpm(ECPM: Int?) {
                splashJob?.cancel()
                if(showWhenLoadFinish){
                    showSecondSplash(ECPM)
                }
            }
        })
        // This timer starts whatever the flag is, so unless a load callback cancels it,
        // showSecondSplash(null) runs after 10 seconds and opens the content.
        splashJob = GlobalScope.launch {
            delay(10000)
            showSecondSplash(null)
        }
    }

    private fun preLoadExitSplash(){
        SplashAdManager.getInstance().apply {
            // The two payment splash positions are released before the exit splash reuses
            // firstSplashLayout as its container.
            destroyPosition(paymentAd.firstSplash)
            destroyPosition(paymentAd.secondSplash)
            loadAd(exitAd.exitSplash,this@TorreRixZeroPurchaseActivity,firstSplashLayout,object :AdLoadListener{
                override fun onAdEcpm(ECPM: Int?) {
                    exitSplashLoaded = ECPM != null
                }
            })
        }
    }

    private fun showContent(){
        if(contentShown) return
        // contentShown is set only inside the posted block, and the dialog chain starts from
        // showNextDialog with step going from 0 to 1.
        secondSplashLayout.post {
            contentShown = true
            secondSplashLayout.removeAllViews()
            secondSplashLayout.visibility = View.GONE
            highPriceLayout.removeAllViews()
            highPriceLayout.visibility = View.GONE
            backgroundLayout.visibility = View.GONE
            fragmentLayout.visibility = View.VISIBLE
            showNextDialog()
        }
        // Runs at once rather than in the post, so the exit splash loads while the first dialog is
        // shown.
        preLoadExitSplash()
    }

    private fun showSecondSplash(ECPM:Int?){
        if(secondSplashShown) return
        secondSplashLayout.post {
            secondSplashShown = true
            secondSplashLayout.visibility = View.VISIBLE
            // A null eCPM, from a failed load or the 10-second timeout, goes straight to the
            // content without showing an ad.
            if(ECPM == null){
                showContent()
            }else
                SplashAdManager.getInstance().showHighPriceAd(this@TorreRixZeroPurchaseActivity,secondSplashLayout,highPriceLayout,paymentAd.secondSplash,object :BaseAdLoader(){
                    override fun onAdClose() {
                        super.onAdClose()
                        showContent()
                    }
                })
        }

    }

    private fun showFirstSplash(){
        firstSplashLayout.post {
            SplashAdManager.getInstance().showHighPriceAd(this@TorreRixZeroPurchaseActivity, firstSplashLayout, highPriceLayout, paymentAd.firstSplash, object :BaseAdLoader(){
                override fun onAdClose() {
                    // Closing the first splash moves on through preLoadSecondSplash, which hides
                    // the first containers and shows the second ad once it loads.
                    preLoadSecondSplash(true)
                }

                override fun onAdShow(price: Int?) {
                    // Preloads the second splash while the first is visible, without showing it.
                    preLoadSecondSplash(false)
                }

            })
        }
    }

    private fun showExitSplash(){
        // With no exit ad ready, the page closes immediately.
        if(!exitSplashLoaded){
            finish()
        }else{
            fragmentLayout.visibility = View.GONE
            firstSplashLayout.visibility = View.VISIBLE
            SplashAdManager.getInstance().showHighPriceAd(this,firstSplashLayout,highPriceLayout,exitAd.exitSplash,object :BaseAdLoader(){
                override fun onAdClose() {
                    splashJob?.cancel()
                    finish()
                }

                // Once the ad is visible, the 3-second fallback no longer closes the page under
                // it.
                override fun onAdShow(price: Int?) {
                    super.onAdShow(price)
                    splashJob?.cancel()
                }

            })
            // Close the page anyway if the exit splash does not show up in time
            splashJob = GlobalScope.launch {
                delay(3000)
                finish()
            }
        }
    }

    private fun showZeroPurchaseDialog(){
        // Events differ by step, so the same dialog is reported separately for each round
        // position.
        when(step){
            1->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
            2->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
            3->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
        }
        // Stored in a field because showSpellOutDialog reuses the same product for the follow-up
        // dialog.
        product = TorreRixZeroPurchaseData.getRandomProduct()
        showFragment(
            TorreRixZeroPurchaseSecondDialog(product,0,step,{
                viewModel.showRewardAd(this@TorreRixZeroPurchaseActivity,
                    BusinessAdData(
                    TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne,0),paymentAd.interactionAdOne){
                    showSpellOutDialog()
                }
            }))
    }

    private fun showSpellOutDialog() {
        when(step){
            1->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
            2->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
            3->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
        }
        // Uses the product chosen in showZeroPurchaseDialog, so both dialogs of one step show the
        // same item.
        showFragment(TorreRixZeroPurchaseSecondDialog(product,1,step,{
            viewModel.showRewardAd(this@TorreRixZeroPurchaseActivity,
                BusinessAdData(
                    TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne,0),paymentAd.interactionAdOne){
                showSpellOutSuccessDialog()
            }
        }
        ))
    }

    private fun showSpellOutSuccessDialog() {
        when(step){
            1->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
            2->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
            3->{
                EventReporter.trackEvent(StringCodec.decode(""))
            }
        }
        // First callback plays a reward video and advances the cycle; second ends the flow through
        // the exit splash.
        showFragment(TorreRixZeroPurchaseThirdDialog(
            {
            viewModel.showRewardAd(this@TorreRixZeroPurchaseActivity,BusinessAdData(TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne,0),paymentAd.interactionAdOne){
                showNextDialog()
            }
        },
            {
                EventReporter.trackEvent(StringCodec.decode(""))
                showExitSplash()
            }))
    }

    private fun showNextDialog(){
        // Steps cycle 1..3; a new round reshuffles the product list
        step ++
        if(step>3){
            // For example, after step 3 the increment gives 4, which resets to 1 and rebuilds the
            // product lists for a new round.
            step = 1
            TorreRixZeroPurchaseData.apply {
                currentList.clear()
                reInitRandomList()
            }
        }
        Log.d(StringCodec.decode(""), "$step")
        Log.d(StringCodec.decode(""), StringCodec.decode("") + TorreRixZeroPurchaseData.randomList)
        Log.d(StringCodec.decode(""), StringCodec.decode("") + TorreRixZeroPurchaseData.currentList)
        // Only step 1 shows the intro dialog and its reward video first; steps 2 and 3 go straight
        // to the product dialog.
        when(step){
            1->{
                EventReporter.trackEvent(StringCodec.decode(""))
                showFragment(TorreRixZeroPurchaseFirstDialog{
                    viewModel.showRewardAd(this@TorreRixZeroPurchaseActivity,
                        BusinessAdData(
                        TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne,0),paymentAd.interactionAdOne){
                        showZeroPurchaseDialog()
                    }
                })
            }
            2,3->{
                showZeroPurchaseDialog()
            }
        }
    }

    private fun showFragment(basePaymentDialog: Fragment,refresh:Boolean = true){
        try {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.jl_payment_enter_anim,R.anim.jl_payment_exit_anim)
                // replace removes the previous dialog fragment, so only one dialog occupies
                // fl_fragment at a time.
                replace(R.id.fl_fragment,basePaymentDialog)
                show(basePaymentDialog)
                // Commits synchronously and ignores saved-state checks, so the dialog appears even
                // if the activity is stopping.
                commitNowAllowingStateLoss()
            }
        }catch (e:Exception){
            e.printStackTrace()
            // Retries the same fragment exactly once; a second failure is only printed.
            if(refresh)showFragment(basePaymentDialog,false)
        }
    }

    private fun hideVirtualButton(){
        try {
            // A failure to hide the navigation bar is printed and does not stop onCreate.
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every splash position and sets DESTROY back to true so that a later launch
        // passes the check in onCreate.
        if(!initialized) {
            SplashAdManager.getInstance().releaseAll()
            TorreRixPaymentDataManager.apply {
                FIRST_START = true
                DESTROY = true
            }
        }
    }


}
