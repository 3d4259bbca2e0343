/*
 * Runs an audio naming quiz: once the view model delivers at least four audio records, each round
 * plays one clip with ExoPlayer and fills four option buttons with its name plus three other
 * shuffled names. Option taps and the next button call walletHelper, whose reward LiveData is
 * observed to update the shown amount, open a dialog and then dispatch an action type that
 * advances the round or highlights the answer. tipsRunning and tipsJob are shared by the blink
 * start and stop paths, and player with playAudioJob is replaced on every round.
 */
package com.torrerix.page_step.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.AudioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CardLayoutHelper
import unnamed.ShakeAnimator
import unnamed.StringCodec
import unnamed.ToastHelper
import unnamed.WalletHelper

class AudioActivity : BaseActivity<CommonSdkAuidoActivityAudioBinding>() {

    /**
     * Loop condition for the blink coroutine in startTips; clearing it lets the loop end after its
     * current delay.
     */
    internal var tipsRunning = false
    private var tipsJob: Job? = null
    private var player: Player? = null
    private val viewModel = AudioViewModel()
    /**
     * Replaced as a whole only when a records result holds at least four entries, so
     * showRandomOptions can always find three wrong names.
     */
    internal var audioList = listOf<AudioNetData>()
    /**
     * Each pair is an option button and the image view drawn with it; a mutableSetOf keeps
     * insertion order, so item1 to item4 are walked in that order.
     */
    internal var optionViews = mutableSetOf<Pair<RoundTextView, TextView>>()
    /**
     * Stays at -1 until the first valid records result sets it to 0; the click handler's index
     * guard rejects taps before then.
     */
    internal var currentIndex = -1
    private var playAudioJob: Job? = null
    private var stepData: StepViewData = StepViewData()
    internal val walletHelper = WalletHelper()

    override fun inflateBinding() = CommonSdkAuidoActivityAudioBinding.inflate(LayoutInflater.from(this))

    /**
     * Order matters: the reward observer is registered first, and initView must fill optionViews
     * before initData's records observer can write option texts.
     */
    override fun initPage() {
        observeReward()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so an amount saved while another screen was in front is shown
        // here.
        val money = walletHelper.readSavedFloat(this)
        binding.money.text = String.format(StringCodec.encode(""), money.toDouble())
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives RESULT_OK
        // on a system back as well as on the back button.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun initData() {
        // The observer is attached before requestSplitData runs, so the response is caught; a
        // result with fewer than four records is ignored and the old list stays.
        viewModel.records.observe(this) {
            if (it != null && it.size >= 4) {
                audioList = it
                currentIndex = 0
                showRandomOptions()
            }
        }
        viewModel.requestSplitData(
            StringCodec.encode(""),
            1,
            1000,
            AudioNetData::class.java,
            viewModel.records
        )

        // 加载资源
        GlideUtils.loadImage(optionIconUrl, binding.audioBg)
        // 图片
        GlideUtils.loadImage(optionIconUrl2, binding.tipsIv)
        // 下一题
        GlideUtils.loadImage(optionIconUrl3, binding.nextIv)
        GlideUtils.loadImage(optionIconUrl4, binding.answerBg)
        GlideUtils.loadImage(bgImageUrl2, binding.rhymeBg)
        // 红包图标
        GlideUtils.loadImage(stepData.redPacketUrl ?: "", binding.redPackIv)
        // 提现
        GlideUtils.loadImage(placeholderUrl, binding.crashOut)
        GlideUtils.loadImage(bgImageUrl3, binding.crashOutBg)
        // 返回
        GlideUtils.loadImage(StringCodec.encode(""), binding.back)
        refreshOptionImages()

        // When step JSON is passed in, it replaces the default stepData, is bound into the layout,
        // and a non-blank red packet URL is loaded again over the earlier load.
        val json = intent.getStringExtra(StringCodec.encode("")) ?: ""
        if (json.isNotBlank()) {
            stepData = Gson().fromJson(json, StepViewData::class.java)
            CardLayoutHelper.bind(stepData, binding.root)
            if (!stepData.redPacketUrl.isNullOrBlank()) {
                GlideUtils.loadImage(stepData.redPacketUrl ?: "", binding.redPackIv)
            }
        }
        val money = walletHelper.readSavedFloat(this)
        binding.money.text = String.format(StringCodec.encode(""), money.toDouble())
    }

    private fun initView() {
        // Reassigned here with the four binding pairs; every later loop over the options depends
        // on this set.
        optionViews = mutableSetOf(
            binding.item1 to binding.itemA,
            binding.item2 to binding.itemB,
            binding.item3 to binding.itemC,
            binding.item4 to binding.itemD
        )
        binding.back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        optionViews.forEach { (view, itemIv) ->
            view.setOnClickListener {
                // Taps before data arrives or with an out-of-range index do nothing.
                if (audioList.isEmpty()) return@setOnClickListener
                if (currentIndex !in audioList.indices) return@setOnClickListener
                // The answer is checked by comparing the button text with the current record's
                // resName, so the right choice is whichever button shows that exact string.
                if (view.text == audioList[currentIndex].resName) {
                    // 选择正确
                    walletHelper.loadActionReward(actionTypeData = ActionTypeData.AUDIO_NEXT)
                } else {
                    // A wrong tap redraws only the tapped option's images and starts blinking its
                    // background; the right answer stays unmarked.
                    if (view == binding.item1) {
                        GlideUtils.loadImage(tipsTextUrl, binding.itemA)
                        GlideUtils.loadImage(optionIconUrl, binding.itemBg1)
                        startTips(binding.itemBg1, itemIv)
                    } else if (view == binding.item2) {
                        GlideUtils.loadImage(tipsTextUrl, binding.itemB)
                        GlideUtils.loadImage(optionIconUrl, binding.itemBg2)
                        startTips(binding.itemBg2, itemIv)
                    } else if (view == binding.item3) {
                        GlideUtils.loadImage(tipsTextUrl, binding.itemC)
                        GlideUtils.loadImage(optionIconUrl, binding.itemBg3)
                        startTips(binding.itemBg3, itemIv)
                    } else if (view == binding.item4) {
                        GlideUtils.loadImage(tipsTextUrl, binding.itemD)
                        GlideUtils.loadImage(optionIconUrl, binding.itemBg4)
                        startTips(binding.itemBg4, itemIv)
                    }
                }
            }
        }
        // 提示: 看完视频后标出答案
        binding.tipsIv.setOnClickListener(AudioTipsClickListener(this))
        // No action type is passed here, so the round is advanced directly in this click instead
        // of through dispatchActionType.
        binding.nextIv.setOnClickListener {
            // 下一题
            stopTips()
            walletHelper.loadActionReward()
            playNextAudio()
            refreshOptionImages()

        }
        binding.crashOut.setOnClickListener {
            // Repeated quick taps are dropped so only one payouts screen is opened.
            if (ShakeAnimator.isFastClick()) return@setOnClickListener
            startActivity(Intent(this, PayoutsActivity::class.java).apply {
                // The current stepData travels as JSON so the payouts screen gets the same step
                // data this screen parsed.
                putExtra(StringCodec.encode(""), Gson().toJson(stepData))
            })
        }
    }

    /**
     * Resets both images of every option to their default look after a round change.
     */
    internal fun refreshOptionImages() {
        optionViews.forEach { (view, _) ->
            if (view == binding.item1) {
                GlideUtils.loadImage(tipsBgUrl, binding.itemBg1)
                GlideUtils.loadImage(tipsTextUrl, binding.itemA)
            } else if (view == binding.item2) {
                GlideUtils.loadImage(tipsBgUrl, binding.itemBg2)
                GlideUtils.loadImage(tipsTextUrl, binding.itemB)
            } else if (view == binding.item3) {
                GlideUtils.loadImage(tipsBgUrl, binding.itemBg3)
                GlideUtils.loadImage(tipsTextUrl, binding.itemC)
            } else if (view == binding.item4) {
                GlideUtils.loadImage(tipsBgUrl, binding.itemBg4)
                GlideUtils.loadImage(tipsTextUrl, binding.itemD)
            }
        }
    }

    /**
     * Only one blink job runs at a time: the old job is cancelled before the new one starts. The
     * view shows for 500 ms and hides for 500 ms, a one-second cycle, until tipsRunning is
     * cleared. Visibility changes are switched to the main thread.
     */
    private fun startTips(view: ImageView, itemIv: TextView) {
        tipsRunning = true
        tipsJob?.cancel()
        tipsJob = lifecycleScope.launch(Dispatchers.IO) {
            while (tipsRunning) {
                withContext(Dispatchers.Main) {
                    view.visibility = View.VISIBLE
                }
                delay(500)
                withContext(Dispatchers.Main) {
                    view.visibility = View.INVISIBLE
                }
                delay(500)
            }
        }
    }

    internal fun stopTips() {
        // Does nothing when no blink is running, so a call from the next button without a prior
        // tip is harmless.
        if (!tipsRunning) return
        tipsRunning = false
        tipsJob?.cancel()
        // Waits 500 ms, matching one blink half-cycle, before all four backgrounds get the same
        // image on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                optionViews.forEach { (view, _) ->
                    if (view == binding.item1) {
                        GlideUtils.loadImage(optionIconUrl2, binding.itemBg1)
                    } else if (view == binding.item2) {
                        GlideUtils.loadImage(optionIconUrl2, binding.itemBg2)
                    } else if (view == binding.item3) {
                        GlideUtils.loadImage(optionIconUrl2, binding.itemBg3)
                    } else if (view == binding.item4) {
                        GlideUtils.loadImage(optionIconUrl2, binding.itemBg4)
                    }
                }
            }
        }
    }

    internal fun playNextAudio() {
        // Example: with 5 records, indexes 0 to 3 advance; at index 4 the index stays and a toast
        // is shown instead of a new round.
        if (currentIndex < audioList.size - 1) {
            currentIndex++
            showRandomOptions()
        } else {
            ToastHelper.showToast(this, StringCodec.encode(""), 1000L)
        }
    }

    private fun showRandomOptions() {
        // Example: 5 names, currentIndex 2; removing index 2 leaves 4 wrong names, take(3) keeps
        // 3, adding the answer gives 4, one per option button after the second shuffle.
        val incorrectOptions = audioList.map { it.resName }.toMutableList()
        incorrectOptions.removeAt(currentIndex)
        incorrectOptions.shuffle()
        val selected = incorrectOptions.take(3).toMutableList()
        val correctAnswer = audioList[currentIndex].resName
        selected.add(correctAnswer)
        selected.shuffle()
        optionViews.forEachIndexed { i, pair ->
            pair.first.text = selected[i]
        }
        playAudio()
    }

    private fun playAudio() {
        // The previous player and its polling job are released first, so only one clip plays at a
        // time.
        releasePlayer()
        player = ExoPlayer.Builder(this).build()
        val mediaItem = MediaItem.fromUri(audioList[currentIndex].resUrl.orEmpty())
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.playWhenReady = true
        // Polls the player state every 500 ms on the main thread until releasePlayer cancels the
        // job or the lifecycle scope ends.
        playAudioJob = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                withContext(Dispatchers.Main) {
                    when (player?.playbackState) {
                        Player.STATE_BUFFERING -> {
                        }

                        Player.STATE_ENDED -> {

                        }

                        Player.STATE_IDLE -> {

                        }

                        Player.STATE_READY -> {
                        }

                        else -> {

                        }
                    }
                }
                delay(500)
            }
        }
    }

    /**
     * Stops before release and nulls the reference, so repeated calls only act on a live player.
     */
    internal fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
        playAudioJob?.cancel()
        playAudioJob = null
    }

    val TAG = AudioActivity::class.java.canonicalName
    private val tipsBgUrl = StringCodec.encode("")
    private val optionIconUrl = StringCodec.encode("")
    private val optionIconUrl2 = StringCodec.encode("")
    private val optionIconUrl3 = StringCodec.encode("")
    private val optionIconUrl4 = StringCodec.encode("")
    internal val moneyIconUrl = StringCodec.encode("")
    private val tipsTextUrl = StringCodec.encode("")
    internal val bgImageUrl = StringCodec.encode("")
    private val bgImageUrl2 = StringCodec.encode("")
    private val bgImageUrl3 = StringCodec.encode("")
    internal val placeholderUrl = StringCodec.encode("")
    internal val placeholderUrl2 = StringCodec.encode("")

    private fun observeReward() {
        walletHelper.actionRewardLiveData.observe(this) {
            // Both reward values arrive scaled by 10000; example: point 25000 becomes 2.5 and
            // optionPoint 5000 becomes 0.5. A null result or missing fields count as 0.
            val money = it?.data?.integral?.optionPoint ?: 0f
            var totalPoint = it?.data?.integral?.point ?: 0f
            if (totalPoint != 0f) {
                totalPoint /= 10000f
            }
            val needShowMoney = money / 10000
            // A doubling result delays saving, the fly dialog and dispatch until one of the
            // ScrollTurnDialog callbacks runs; otherwise all three happen here at once.
            if (it != null && it.isDoubling) {
                showScrollTurnDialog(needShowMoney, totalPoint, it.isShowPayoutsDialog, it.actionTypeData)
            } else {
                // The total is saved before updateMoneyText, which shows the saved value rather
                // than its argument.
                walletHelper.saveTotalPoint(totalPoint, this)
                showFlyDialog(needShowMoney)
                // 更新钱数
                val realMoney = totalPoint
                updateMoneyText(realMoney)
                if (it != null && it.actionTypeData != null) {
                    dispatchActionType(it.actionTypeData!!)
                }
            }
        }
    }

    private fun dispatchActionType(actionTypeData: ActionTypeData) {

        when (actionTypeData) {
            ActionTypeData.AUDIO_NEXT -> {
                playNextAudio()
                refreshOptionImages()
            }

            ActionTypeData.AUDIO_TIPS -> {
                // Reads audioList at currentIndex, so this branch assumes a round is already
                // loaded. The first option whose text equals the answer gets the answer image and
                // starts blinking; break stops after that match.
                val answer = audioList[currentIndex].resName
                for ((view, itemIv) in optionViews) {
                    if (view.text == answer) {
                        // 答案选项
                        GlideUtils.loadImage(bgImageUrl, itemIv)
                        if (view == binding.item1) {
                            startTips(binding.itemBg1, itemIv)
                        } else if (view == binding.item2) {
                            startTips(binding.itemBg2, itemIv)
                        } else if (view == binding.item3) {
                            startTips(binding.itemBg3, itemIv)
                        } else if (view == binding.item4) {
                            startTips(binding.itemBg4, itemIv)
                        }
                        break
                    }
                }
            }

            else -> {

            }
        }
    }

    private fun updateMoneyText(nowMoney: Float) {
        val realMoney = walletHelper.readSavedFloat(this)
        binding.money.text = String.format(StringCodec.encode(""), realMoney.toDouble())
        // The shown amount is capped: any saved value of 149.90 or more is printed as 149.9, while
        // the saved value itself is left as it is.
        if (realMoney >= 149.90) {
            binding.money.text = String.format(StringCodec.encode(""), 149.9f.toDouble())
        }
    }

    private fun showFlyDialog(needShowMoney: Float) {
        // Posted to flyView so the dialog runnable runs on the UI thread after the current layout
        // pass.
        binding.flyView.post(FlyDialogRunnable(this, needShowMoney))
    }

    private fun showScrollTurnDialog(
        startMoney: Float, nowMoney: Float, isShowPayoutsDialog: Boolean, actionTypeData: ActionTypeData?
    ) {
        // Both callbacks run the same steps with the amount the dialog hands back: fly dialog,
        // amount text, then any pending action type.
        ScrollTurnDialog(this, startMoney, this, this, {
            showFlyDialog(it)
            updateMoneyText(nowMoney)
            if (actionTypeData != null) {
                dispatchActionType(actionTypeData)
            }
        }, stepData, {
            showFlyDialog(it)
            updateMoneyText(nowMoney)
            if (actionTypeData != null) {
                dispatchActionType(actionTypeData)
            }
        }).show()
    }

    internal fun playAd(onFail: () -> Unit, onSuccess: () -> Unit) {
        // The two lambdas are wrapped in a PlayAdCallback passed to VideoUtils.playVideo, which
        // decides when each one is called.
        VideoUtils.playVideo(this, PlayAdCallback(onFail, onSuccess))
    }
}
