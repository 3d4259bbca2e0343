/*
 * Runs a payout screen with three selectable amount tabs, a daily-claim button, a video-watching
 * progress bar and a wheel dialog. initialize registers an observer on viewModel.rewardLiveData
 * before initView wires the click listeners and initData loads the intent data, images and saved
 * values. Clicking a tab sets the shared stage field, and payoutsButton reads it to decide between
 * saving today's claim date and playing a video. Watched-video counts and the VIP flag are read
 * back from viewModel storage each time, so bindProgressViews and showWheelTurnDialog always use
 * the persisted values. Claim dates are kept in MMKV as start-of-day millis.
 */
package com.torrerix.page_step.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding
import com.torrerix.page_step.dialog.PayoutsRecordDialog
import com.torrerix.page_step.dialog.RulerDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader

import unnamed.MmkvProvider
import unnamed.PulseAnimator
import unnamed.ImageLoader2
import unnamed.ShakeAnimator
import unnamed.StringCodec
import unnamed.RewardManager

class PayoutsActivity : BaseActivity<CommonSdkAudioActivityPayoutOutsBinding>() {

    /**
     * Holds reward state: rewardLiveData, the saved total, the saved watch count and the saved VIP
     * flag. Reward requests from the video and wheel callbacks go through it.
     */
    internal val viewModel = RewardManager()
    /**
     * Starts as an empty StepViewData and is replaced only when the intent carries a non-blank
     * JSON extra, so later reads of its URL and color fields may see defaults.
     */
    private var stepData: StepViewData = StepViewData()

    private val backgroundUrl = StringCodec.encode("")
    private val rewardUrl = StringCodec.encode("")
    private val idleUrl = StringCodec.encode("")
    private val buttonUrl = StringCodec.encode("")
    private val doneUrl = StringCodec.encode("")
    private val panelUrl = StringCodec.encode("")
    private val iconUrl = StringCodec.encode("")

    /**
     * Loaded from saved storage in initData and capped at 149.9 there. The amount-tab states
     * compare it against their thresholds.
     */
    private var currentMoney: Float = 0f
    /**
     * Which amount tab is selected: 0 from showIdleState, 1 from showRewardedState and 2 from
     * showClaimedState. The payoutsButton listener branches on it.
     */
    private var stage = 0

    override fun createBinding(): CommonSdkAudioActivityPayoutOutsBinding {
        return CommonSdkAudioActivityPayoutOutsBinding.inflate(
            LayoutInflater.from(this@PayoutsActivity)
        )
    }

    override fun initialize() {
        // Points arrive scaled by 10000, and a missing response, data or integral counts as 0. For
        // example, point 15000 gives 1.5, and 2000000 gives 200, which the cap below turns into
        // 149.9 before it is shown and saved.
        viewModel.rewardLiveData.observe(this) {
            val random = (it?.data?.integral?.point ?: 0.0f)
            val random2 = it?.data?.integral?.let {
                it.optionPoint
            } ?: 0.0f
            // optionPoint is scaled by the same 10000, but the value is only handed to
            // showFlyDialog.
            val d = random2 / 10000f
            var random_money = (random / 10000f)
            getBinding().totalMoney.text =
                String.format(StringCodec.encode(""), random_money.toDouble())
            if (random_money >= 149.9) {
                random_money = 149.9f
                getBinding().totalMoney.text =
                    String.format(
                        StringCodec.encode(""),
                        random_money.toDouble()
                    )
            }
            // Persists the capped amount, so a later readSavedFloat never returns more than 149.9
            // from this path.
            viewModel.saveTotalPoint(random_money, this@PayoutsActivity)
            showFlyDialog(d)
        }
        // initView must run before initData because initData ends by calling performClick on tab
        // views, which only does something once the listeners exist.
        initView()
        initData()
    }

    private fun initData() {
        val data = intent.getStringExtra(StringCodec.encode("")) ?: ""

        // A blank or missing extra keeps the default StepViewData. Malformed JSON makes Gson throw
        // here.
        if (data.isNotBlank()) {
            stepData = Gson().fromJson(data, StepViewData::class.java)
        }
        currentMoney = RewardManager().readSavedFloat(this)
        GlideUtils.loadBackground(
            backgroundUrl,
            getBinding().videoLayout
        )
        ImageLoader2.with(applicationContext)
            .load(StringCodec.encode(""))
            .into(getBinding().unLockBg)
        ImageLoader2.with(applicationContext)
            .load(StringCodec.encode(""))
            .into(getBinding().playIv)
        ImageLoader2.with(applicationContext).load(stepData.redPacketUrl)
            .into(getBinding().redPacket)

        ImageLoader2.with(applicationContext).load(rewardUrl)
            .into(getBinding().redPackIv)

        ImageLoader2.with(applicationContext)
            .load(StringCodec.encode(""))
            .into(getBinding().guideIv)


        GlideUtils.loadBackground(panelUrl, getBinding().workLayout)
        GlideUtils.loadBackground(iconUrl, getBinding().back)

        // Picks the root background: a crashUrl image wins. Otherwise a top-to-bottom gradient is
        // used, but only if both colors are present. Color.parseColor throws
        // IllegalArgumentException on an unparsable color string.
        if (stepData.crashUrl.isNullOrBlank()) {

            if (stepData.crashStartColor.isNullOrBlank() || stepData.crashEndColor.isNullOrBlank()) {
            } else {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(stepData.crashStartColor),
                        Color.parseColor(stepData.crashEndColor)
                    )
                )
                getBinding().root.background = gradientDrawable
            }

        } else {
            GlideUtils.loadBackground(
                stepData.crashUrl ?: "", getBinding().root
            )
        }


        getBinding().money150.topTv.visibility = View.GONE
        getBinding().money360.topTv.visibility = View.GONE
        getBinding().randomMoney.textView36.visibility = View.INVISIBLE
        getBinding().money150.tv.text = StringCodec.encode("")
        getBinding().money360.tv.text = StringCodec.encode("")
        getBinding().randomMoney.tv.textSize = 15f
        getBinding().randomMoney.tv.text = StringCodec.encode("")
        // Re-reads the saved amount, overwriting the value read a few lines above, then applies
        // the same 149.9 cap as the reward observer.
        currentMoney = viewModel.readSavedFloat(this)
        getBinding().totalMoney.text =
            String.format(StringCodec.encode(""), currentMoney.toDouble())
        if (currentMoney >= 149.9) {
            currentMoney = 149.9f
            getBinding().totalMoney.text =
                String.format(
                    StringCodec.encode(""),
                    currentMoney.toDouble()
                )
        }
        // Progress is bound before the tab clicks so the title and counter reflect storage when
        // the screen opens.
        bindProgressViews()
        // Runs the two tab listeners in order. showIdleState is applied first, then the money150
        // tab's listener, so the screen opens with money150 selected and stage equal to 1.
        getBinding().randomMoney.root.performClick()
        getBinding().money150.root.performClick()
    }

    /**
     * The daily video limit is 10 when the saved flag is true and 5 otherwise. Progress is the
     * fraction of that limit, e.g. 3 watched of 5 gives 0.6 and the text "3/5". Reaching exactly
     * the limit switches the title and toFinish texts to their completed variants.
     */
    internal fun bindProgressViews() {
        val claimedToday = viewModel.readSavedInt(this@PayoutsActivity)
        val isVip = viewModel.readSavedBoolean(this@PayoutsActivity)
        getBinding().title.text =
            StringCodec.encode("") + (if (isVip) 10 else 5) + StringCodec.encode(
                ""
            )
        getBinding().progress.setProgress(claimedToday.toFloat() / (if (isVip) 10 else 5))
        if (claimedToday == if (isVip) 10 else 5) {
            getBinding().title.text = StringCodec.encode("")
            getBinding().progressTv.text = claimedToday.toString() + "/" + (if (!isVip) 5 else 10)
            getBinding().toFinish.text = StringCodec.encode("")
        } else {
            getBinding().toFinish.text = StringCodec.encode("")
            getBinding().progressTv.text = claimedToday.toString() + "/" + (if (!isVip) 5 else 10)
        }
    }


    private fun initView() {

        PulseAnimator.startPulseAnimation(getBinding().payoutsLayout)
        ShakeAnimator.startShake(getBinding().guideIv, this@PayoutsActivity)

        // Returns RESULT_OK, matching onBackPressed, so the caller sees the same result whichever
        // way the user leaves.
        getBinding().back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        // The three tabs act as a single choice. The selected tab is disabled and the other two
        // are enabled. applyTextColors resets all tab colors before the state method recolors the
        // selected one.
        getBinding().randomMoney.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = false
            getBinding().money150.root.isEnabled = true
            getBinding().money360.root.isEnabled = true
            applyTextColors()
            showIdleState()
        }

        getBinding().money150.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = true
            getBinding().money150.root.isEnabled = false
            getBinding().money360.root.isEnabled = true
            applyTextColors()
            showRewardedState()
        }

        getBinding().money360.root.setOnClickListener {
            getBinding().randomMoney.root.isEnabled = true
            getBinding().money150.root.isEnabled = true
            getBinding().money360.root.isEnabled = false
            applyTextColors()
            showClaimedState()
        }

        getBinding().payoutsRuler.setOnClickListener {
            // isFastClick debounces repeated taps. The same guard is used on every dialog and
            // button listener below.
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            RulerDialog(this@PayoutsActivity).show()
        }

        getBinding().record.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            PayoutsRecordDialog(this@PayoutsActivity).show()
        }


        getBinding().payoutsButton.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            // Stage 0 records today as the claim date and shows the fly dialog with 0. Stages 1
            // and 2 both play a video and request an action reward from viewModel once the ad
            // reports a reward.
            when (stage) {
                0 -> {
                    saveClaimDate()
                    showFlyDialog(0f)
                }

                1 -> {
                    VideoUtils.playVideo(this,
                        object : BusinessAdLoader.AdCallback {
                            override fun onAdShown(ecpm: Int?) {
                            }

                            override fun onReward(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                viewModel.loadActionReward(false)
                            }


                        })
                }

                2 -> {
                    VideoUtils.playVideo(this,
                        object : BusinessAdLoader.AdCallback {
                            override fun onAdShown(ecpm: Int?) {
                            }

                            override fun onReward(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                viewModel.loadActionReward(false)
                            }


                        })
                }
            }
        }

        getBinding().videoLayout.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            showWheelTurnDialog()
        }

        getBinding().toFinish.setOnClickListener {
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            showWheelTurnDialog()
        }
    }

    /**
     * When the saved count equals the limit, the wheel dialog is shown. Its callback requests a
     * reward, marks it shown, resets the count to 0 and rebinds the progress. Any other count
     * plays a video instead.
     */
    private fun showWheelTurnDialog() {
        var count = viewModel.readSavedInt(this@PayoutsActivity)
        val isVip = viewModel.readSavedBoolean(this@PayoutsActivity)
        if (count == if (isVip) 10 else 5) {
            WheelTurnDialog(this@PayoutsActivity, stepData) {

                viewModel.loadActionReward(false)
                viewModel.markShown(this@PayoutsActivity)
                viewModel.saveTime(0, this@PayoutsActivity)
                bindProgressViews()

            }.show()
        } else {
            VideoUtils.playVideo(this,
                object : BusinessAdLoader.AdCallback {
                    override fun onComplete() {
                    }

                    override fun onAdShown(ecpm: Int?) {
                    }

                    override fun onReward(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        // count is a local captured by the callback, so it starts from the value
                        // read when the video was requested. For example, 4 becomes 5 and is saved
                        // for a non-VIP user. A count already above the limit is incremented here
                        // but not saved, so the stored value stays unchanged.
                        count++
                        if (count <= if (isVip) 10 else 5) {
                            viewModel.saveTime(count, this@PayoutsActivity)
                        }
                        bindProgressViews()
                        viewModel.loadActionReward(false)
                    }


                }
            )
        }
    }

    /**
     * Sets every tab's text to its unselected color. Each state method then overrides the colors
     * of its own tab.
     */
    private fun applyTextColors() {
        getBinding().randomMoney.tv.setTextColor(Color.parseColor(StringCodec.encode("")))
        getBinding().money360.tv.setTextColor(Color.parseColor(StringCodec.encode("")))
        getBinding().money150.tv.setTextColor(Color.parseColor(StringCodec.encode("")))
        getBinding().money360.textView36.setTextColor(Color.parseColor(StringCodec.encode("")))
        getBinding().money150.textView36.setTextColor(Color.parseColor(StringCodec.encode("")))
    }

    /**
     * Returns 0L when no claim has ever been saved, which showIdleState treats as never claimed.
     */
    internal fun loadLastClaimDate(): Long {
        val mmkv = MmkvProvider.getMmkv(this@PayoutsActivity)
        return mmkv.getLong(StringCodec.encode(""), 0L)
    }

    internal fun saveClaimDate() {
        // Stores the start of the current day, not the exact time, so showIdleState can compare it
        // for equality with today's start.
        val todayDay = CalendarUtil.dayStartOf(System.currentTimeMillis())
        val mmkv = MmkvProvider.getMmkv(this@PayoutsActivity)
        mmkv.putLong(StringCodec.encode(""), todayDay)
    }

    private fun showIdleState() {
        showBanner()
        stage = 0
        getBinding().playIv.visibility = View.VISIBLE
        GlideUtils.loadBackground(
            idleUrl,
            getBinding().payoutsButton
        )
        getBinding().randomMoney.tv.setTextColor(
            Color.parseColor(
                StringCodec.encode(
                    ""
                )
            )
        )
        getBinding().payoutsButton.text = StringCodec.encode("")

        getBinding().randomMoney.root.isEnabled = false
        getBinding().money150.root.isEnabled = true
        getBinding().money360.root.isEnabled = true
        getBinding().randomMoney.topTv.isEnabled = false
        getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCodec.encode("")))
        // Chooses one of three looks. A claim saved today shows the done background and text and
        // hides the banner and play icon. An earlier claim shows the normal button. No claim at
        // all keeps the idle background with the play icon visible.
        if (loadLastClaimDate() == CalendarUtil.dayStartOf(System.currentTimeMillis())) {
            getBinding().unLock.text = StringCodec.encode("")
            getBinding().payoutsButton.text = StringCodec.encode("")
            getBinding().playIv.visibility = View.INVISIBLE
            GlideUtils.loadBackground(
                doneUrl,
                getBinding().payoutsButton
            )
            hideBanner()
        } else {
            if (loadLastClaimDate() != 0L) {
                getBinding().payoutsButton.text = StringCodec.encode("")
                GlideUtils.loadBackground(
                    buttonUrl,
                    getBinding().payoutsButton
                )
                getBinding().payoutsButton.isEnabled = true
                getBinding().playIv.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Selects the first amount tab (stage 1). The button text depends on whether currentMoney has
     * reached 150, and the play icon is shown only below it.
     */
    private fun showRewardedState() {
        showBanner()
        stage = 1

        GlideUtils.loadBackground(
            buttonUrl,
            getBinding().payoutsButton
        )
        getBinding().money150.tv.setTextColor(Color.parseColor(StringCodec.encode("")))
        getBinding().money150.textView36.setTextColor(Color.parseColor(StringCodec.encode("")))
        if (currentMoney >= 150) {
            getBinding().payoutsButton.text = StringCodec.encode("")
        } else {
            getBinding().playIv.visibility = View.VISIBLE
            getBinding().payoutsButton.text = StringCodec.encode("")

        }
        getBinding().randomMoney.topTv.isEnabled = true
        getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCodec.encode("")))
    }

    /**
     * Same as showRewardedState for the second amount tab (stage 2), with a threshold of 360.
     */
    private fun showClaimedState() {
        showBanner()
        stage = 2

        GlideUtils.loadBackground(
            buttonUrl,
            getBinding().payoutsButton
        )

        getBinding().money360.tv.setTextColor(Color.parseColor(StringCodec.encode("")))
        getBinding().money360.textView36.setTextColor(Color.parseColor(StringCodec.encode("")))

        if (currentMoney >= 360) {
            getBinding().payoutsButton.text = StringCodec.encode("")
        } else {
            getBinding().playIv.visibility = View.VISIBLE
            getBinding().payoutsButton.text = StringCodec.encode("")
        }
        getBinding().randomMoney.topTv.isEnabled = true
        getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCodec.encode("")))
    }


    /**
     * Restarts the pulse on payoutsLayout and shows the guide image. hideBanner undoes both, and
     * showIdleState calls it only when today's claim is already saved.
     */
    private fun showBanner() {
        PulseAnimator.startPulseAnimation(getBinding().payoutsLayout)

        getBinding().guideIv.visibility = View.VISIBLE
    }

    private fun hideBanner() {
        PulseAnimator.stopAllAnimations()
        getBinding().guideIv.visibility = View.GONE
    }

    /**
     * Sets the same RESULT_OK as the back button before the default back handling finishes the
     * activity.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }


    private fun showFlyDialog(addMoney: Float) {
        // Posting to flyView runs the runnable later on the main thread, after the view's pending
        // work, rather than inside the caller.
        getBinding().flyView.post(ShowFlyDialogRunnable(this))
    }




}
