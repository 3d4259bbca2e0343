/*
 * Shows a non-cancelable 3x3 lucky-draw grid dialog and reports the drawn result through the
 * callback. When the dialog is created, fetchLotteryData fills the eight outer cells through
 * positionMap. A cell tap optionally plays a video ad, then startLottery requests the result from
 * the view model. startLotteryAnim then spins the highlight around the ring before dismissing. The
 * clicked and canLottery flags are shared across these steps so that taps during an ad or a
 * pending request do nothing.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.adapter.TorreRixPacketLuckDrawAdapter
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.viewmodel.TorreRixPacketLuckDrawViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PacketEventReporter
import unnamed.StringCodec

class TorreRixPacketLuckDrawDialog(
    val activity: Activity,
    private val callback: (TorreRixPacketLuckResultData?) -> Unit
) : AppCompatDialog(activity) {

    private lateinit var adapter: TorreRixPacketLuckDrawAdapter

    /**
     * Stored when the draw succeeds and handed to the callback once the spin animation ends.
     */
    private var lotteryResult: TorreRixPacketLuckResultData? = null

    /**
     * Marquee frame animation taken from the marquee ImageView; it runs only while the spin
     * animator runs.
     */
    private var drawable: AnimationDrawable? = null

    private var animator: ValueAnimator? = null

    /**
     * Set from the fetched list; when true, a tap plays a video ad before drawing.
     */
    private var needWatchVideo = false

    /**
     * Blocks repeat taps from the moment of a tap until startLottery runs.
     */
    private var clicked = false

    private val viewModel = TorreRixPacketLuckDrawViewModel()

    private val items = mutableListOf<TorreRixPacketLuckItemData>()

    // 目标下标
    private var targetIndex = 4

    // 下标对应关系
    private val positionMap = mutableMapOf<Int, Int>().apply {
        this.put(0, 0)
        this.put(1, 1)
        this.put(2, 2)
        this.put(3, 5)
        this.put(4, 8)
        this.put(5, 7)
        this.put(6, 6)
        this.put(7, 3)
    }

    /**
     * Cleared while a draw request is pending and kept cleared after a win, so only a failed draw
     * lets the user try again.
     */
    private var canLottery = true

    /**
     * Main-dispatcher scope, so the delayed dismiss and callback run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun fetchLotteryData() {
        viewModel.fetchLuckList {
            if (it == null) return@fetchLuckList
            needWatchVideo = it.needWatchVideo
            val dataList = it.list.orEmpty()
            if (dataList.isNotEmpty()) {
                items.clear()
                // Rebuilds all nine cells; only the centre cell gets flag 1, and the outer cells
                // are then filled from dataList in ring order.
                for (i in 0 until 9) {
                    // 先初始化九宫格的空数据，目标下标的格子标记为选中
                    items.add(TorreRixPacketLuckItemData(if (i == targetIndex) 1 else 0))
                }
                // 根据映射表把数据填到对应下标的格子里
                dataList.forEachIndexed { index, itemData ->
                    val viewPosition = positionMap[index]
                    items[viewPosition!!].withdrawAmount = itemData.withdrawAmount
                    items[viewPosition].type = itemData.type
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initDialog() {
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView, because its findViewById calls need the
        // inflated layout.
        setContentView(R.layout.jl_dialog_lottery)
        initDialog()
        initView()
        PacketEventReporter.reportState(StringCodec.decode(""))
    }

    private fun initView() {
        findViewById<View>(R.id.btn_close)?.setOnClickListener {

            PacketEventReporter.reportState(StringCodec.decode(""))

            // The interaction ad is requested after dismiss, so it loads with this dialog already
            // gone.
            dismiss()

            viewModel.loadInteractionAd(activity)
        }

        val marqueeView = findViewById<ImageView>(R.id.marquee_view)
        drawable = marqueeView?.drawable as AnimationDrawable

        val recyclerView = findViewById<RecyclerView>(R.id.rcy_lottery)
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        adapter = TorreRixPacketLuckDrawAdapter(items, -1)
        recyclerView?.adapter = adapter

        adapter.setOnItemClickListener { _, _, _ ->
            if (clicked) return@setOnItemClickListener
            clicked = true
            PacketEventReporter.reportState(StringCodec.decode(""))
            if (needWatchVideo) {
                viewModel.playLuckCompAd(activity) { status, isVideo ->
                    startLottery(status, isVideo)
                }
            } else {
                startLottery(null, false)
            }
        }

        // 拉取抽奖数据
        fetchLotteryData()

        val adContainer = findViewById<FrameLayout>(R.id.fl_ad_container)
        viewModel.loadBannerAd(activity, adContainer!!)
    }

    private fun startLottery(adResultData: TorreRixPacketAdResultData?, isVideoAd: Boolean) {
        // Reset here so that a failed or skipped video ad lets the user tap again.
        clicked = false
        if (isVideoAd) {
            if (adResultData == null || adResultData.adType == TorreRixAdType.ERROR.type) {
                // 视频广告数据为空或者广告出错时 不继续执行抽奖流程
                return
            }
        }
        // A draw already pending or already won stops here; the video check above returns without
        // touching canLottery.
        if (!canLottery) return
        canLottery = false
        // 视频看完了以后再去抽奖
        viewModel.lottery(adResultData) {
            canLottery = it == null // 抽中后转盘动画结束即关闭弹窗，期间不再抽奖
            PacketEventReporter.reportState(StringCodec.decode(""))
            if (it != null) {
                lotteryResult = it
                // 然后启动动画
                startLotteryAnim(it.position)

                val adjustUseDirectiveName = StringCodec.decode(if (it.type == 2) "" else "")
                val adjustUseParameters = StringCodec.decode("")
                PacketEventReporter.reportAdReward(
                    adjustUseDirectiveName,
                    it.point,
                    adjustUseParameters,
                    adResultData?.ecpm,
                    adResultData != null
                )
            }
        }
    }

    private fun startLotteryAnim(lotteryIndex: Int) {
        // Runs four full laps (32 steps) and then lotteryIndex more, so the last value modulo 8
        // equals lotteryIndex; for example, index 3 ends at 35, 35 % 8 = 3, and positionMap gives
        // adapter position 5.
        animator = ValueAnimator.ofInt(0, lotteryIndex + 32)
        animator?.apply {
            // Decelerating over 2000 ms makes the highlight move quickly at first and slow down
            // onto the result.
            interpolator = DecelerateInterpolator()
            duration = 2000
            addUpdateListener {
                // Each step turns the animated count into a ring index, and each change moves the
                // highlight one cell clockwise.
                val index = (it.animatedValue as Int) % 8
                val position = positionMap[index]
                adapter.setSelectedPosition(position!!)
                adapter.notifyDataSetChanged()
            }
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    drawable?.stop()
                    scope.launch {
                        // 延时 500 毫秒后关闭弹窗并回调抽奖结果
                        delay(500)
                        // Skips dismissing and invoking the callback if the activity finished
                        // during the 500 ms wait.
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            dismiss()
                            callback.invoke(lotteryResult)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {

                }
            })
            start()
            drawable?.start()
        }
    }

    override fun show() {
        // Showing a dialog over a finishing or destroyed activity would fail, so the call is
        // ignored in that case.
        if (activity.isFinishing || activity.isDestroyed) return
        super.show()
    }

    override fun dismiss() {
        if (!activity.isFinishing && !activity.isDestroyed && isShowing) {
            super.dismiss()
        }
        // Listeners are removed before cancel, because cancel on a ValueAnimator also fires
        // onAnimationEnd, which would otherwise schedule a second dismiss and a callback.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }
}
