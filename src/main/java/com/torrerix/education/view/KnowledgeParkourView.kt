/*
 * Runs a side-scrolling quiz game: two background copies and an obstacle scroll endlessly, and
 * when the obstacle comes near, a separate answer screen opens with the current level and the game
 * data. Setup runs once from onInflate and needs parkourData, which setDataJson parses from JSON.
 * A three-step countdown then starts the game through the activity-scoped view model, whose
 * gameState drives the start, pause and resume of the animations and of the player image. On
 * return, onResume reads the shared companion gameMode to play a result animation or close.
 * onDestroy saves progress to MMKV.
 */
package com.torrerix.education.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewKnowledgeParkourBinding
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.DensityHelper
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class KnowledgeParkourView : JsonBaseView {
    /**
     * Inflated without a parent; onInflate attaches the root to this view.
     */
    private val binding by lazy { EducationViewKnowledgeParkourBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Obtained through the hosting activity, so it is the same instance that other users of that
     * activity see.
     */
    private val viewModel by getActivity().viewModels<KnowledgeParkourViewModel>()

    private lateinit var mmkv: MMKV

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Read by doInitView and startAnimations, so setDataJson must run before onInflate or the
     * lateinit access throws.
     */
    private lateinit var parkourData: KnowledgeParkourViewData

    // 初始化View
    private fun doInitView() {
        // Clears any result left in the shared companion field by an earlier instance.
        gameMode = -1
        mmkv = MmkvProvider.openMmkv(context, StringCodec.encode(""))
        // 加载背景和障碍物
        GlideUtils.loadImage(context, binding.bg, parkourData.gameBg)
        GlideUtils.loadImage(context, binding.bg2, parkourData.gameBg)
        GlideUtils.loadImage(context, binding.ice1, parkourData.obstacle)
        // 设置动画，等View测量完毕后再开始动画
        binding.root.post {
            // Posted so that the root has been measured; before layout measuredWidth is 0, and
            // every animation range would collapse to 0.
            startAnimations(binding.root.measuredWidth)
        }

        binding.backNav.setOnClickListener {
            getActivity().finish()
        }
        // This listener consumes taps so they do not reach the views under the countdown overlay.
        binding.tickBox.setOnClickListener {
            // 仅消费点击事件
        }
        // 读取json文件
        val json = context.assets.open(StringCodec.encode("")).use { it.readBytes() }.toString(Charsets.UTF_8)
        viewModel.loadData(json)
        // The lambda defers the read, so the view model pulls saved data when it needs it; the
        // read yields null when nothing was saved.
        viewModel.setSavedProvider {
            // 取出保存的数据
            mmkv.getString(StringCodec.encode(""), null)
        }
    }

    /**
     * Guards against opening the answer screen more than once in a single obstacle pass.
     */
    private var answerLaunched = false

    // 动画
    private val animatorSet = AnimatorSet()
    // 背景动画持续时间
    private val animDuration = 2500L
    // 碰撞阈值（dp转px）
    private val thresholdPx = DensityHelper.dp(110)

    private fun startAnimations(width: Int) {
        // Sets the starting offsets before the animators take over.
        binding.bg2.translationX = -width.toFloat()
        binding.ice1.translationX = -width.toFloat()

        // Shows a still bitmap of the player until the game state switches to the animated GIF.
        ImageLoader2.with(this).clear(binding.player)
        ImageLoader2.with(binding.player).asBitmap().load(parkourData.playerMove)
            .into(binding.player)
        // 第一个背景动画
        val bg1Animator = ObjectAnimator.ofFloat(binding.bg, StringCodec.encode(""), 0f, -width.toFloat()).apply {
            duration = animDuration
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
        // 第二个背景动画
        val bg2Animator = ObjectAnimator.ofFloat(binding.bg2, StringCodec.encode(""), width.toFloat(), 0f).apply {
            // Runs over the same duration as the first background, width to 0 against 0 to -width,
            // so the two values always stay exactly one width apart.
            duration = animDuration
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
        // 第三个障碍物动画
        val iceAnimator = ObjectAnimator.ofFloat(binding.ice1, StringCodec.encode(""), width.toFloat(), 0f).apply {
            duration = animDuration
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            // Trace with a width of 1080 px and a thresholdPx of 330: the screen opens once the
            // value falls to 330 or below. The guard is re-armed and the obstacle shown again only
            // when the next cycle brings the value back to 864 (0.8 × 1080) or above.
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                // 显示障碍物
                if (animatedValue >= width * 0.8f) {
                    // Re-arming happens only here, so the obstacle stays at whatever alpha the
                    // result animation left until the next pass begins.
                    if (answerLaunched) {
                        answerLaunched = false
                        binding.ice1.alpha = 1f
                    }
                }
                // 已跳转过答题页面则不再触发
                if (answerLaunched) {
                    return@addUpdateListener
                }
                // 一旦碰到障碍物，跳转到答题页面
                if (animatedValue <= thresholdPx) {
                    // Called before the launch, so the view model leaves the running state while
                    // the answer screen is up.
                    viewModel.reset()
                    val intent = Intent(context, KnowledgeParkourAnswerActivity::class.java)
                    // 第几关
                    intent.putExtra(StringCodec.encode(""), viewModel.currentLevel.value ?: 0)
                    // 游戏数据
                    intent.putExtra(StringCodec.encode(""), parkourData)
                    intent.putExtra(StringCodec.encode(""), 0)
                    context.startActivity(intent)
                    // Set after startActivity; later frames of this pass return early at the guard
                    // above.
                    answerLaunched = true
                }
            }
        }
        // Started only by the START state; until then the three animators are just grouped.
        animatorSet.playTogether(bg1Animator, bg2Animator, iceAnimator)
        viewModel.gameState.observe(getActivity()) {
            when(it) {
                KnowledgeParkourViewModel.GameState.START -> {
                    // 重新开始动画
                    animatorSet.cancel()
                    // Cancelling first makes START always restart from the beginning, even if the
                    // set is running or paused.
                    animatorSet.start()
                    ImageLoader2.with(this).clear(binding.player)
                    ImageLoader2.with(this).asGif().load(parkourData.playerMove)
                        .into(binding.player)
                }

                KnowledgeParkourViewModel.GameState.STOP -> {
                    // 暂停动画
                    animatorSet.pause()
                    // Pausing keeps the current positions, so RESUME continues from the same frame
                    // rather than restarting.
                    ImageLoader2.with(this).clear(binding.player)
                    ImageLoader2.with(binding.player).asBitmap()
                        .load(parkourData.playerMove)
                        .into(binding.player)
                }

                KnowledgeParkourViewModel.GameState.RESUME -> {
                    // 恢复动画
                    animatorSet.resume()
                    ImageLoader2.with(this).clear(binding.player)
                    ImageLoader2.with(this).asGif().load(parkourData.playerMove)
                        .into(binding.player)
                }

                else -> {}
            }
        }
        // Starts the countdown only after the animations exist, because the countdown's end calls
        // startGame.
        handler.post(tickRunnable)
    }

    // ticker倒计时
    private val handler = Handler(Looper.getMainLooper())
    // 倒计时剩余时间 秒
    private var countdown = 3
    // 倒计时每秒执行的任务
    private val tickRunnable = object : Runnable {
        override fun run() {
            // The number is shown before the check, so the overlay is hidden only on the run after
            // the text displays 0.
            binding.tickText.text = countdown.toString()
            if (countdown < 0) {
                binding.tickBox.visibility = View.GONE
                viewModel.startGame()
                return
            }
            // Each step reschedules itself one second later; onDestroy removes the pending run.
            countdown--
            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        const val RESULT_WRONG = 0 // 退出答题的结果为错误
        const val RESULT_CORRECT = 1 // 退出答题的结果为正确
        const val RESULT_EXIT = 2 // 退出答题的结果为退出
        /**
         * A companion field, so it is shared by every instance; onResume handles its value once
         * and then resets it to -1.
         */
        var gameMode = -1
    }

    /**
     * Both keyframe sets run in 1000 ms: a correct answer fades 1 to 0 once, and a wrong one
     * alternates 1 and 0 three times.
     */
    private fun playResultAnimation(view: View, isCorrect: Boolean, onFinished: () -> Unit) {
        val animator = if (isCorrect) {
            ObjectAnimator.ofFloat(view, StringCodec.encode(""), 1f, 0f)
        } else {
            ObjectAnimator.ofFloat(
                view, StringCodec.encode(""),
                1f, 0f,
                1f, 0f,
                1f, 0f
            )
        }
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            // An Android animator also calls onAnimationEnd after cancel, so onFinished runs in
            // that case too.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                onFinished()
            }
        })
        animator.start()
    }


    // 根据答题结果播放动画或退出
    override fun onResume() {
        // Any value other than the three result codes, including -1, does nothing here.
        when(gameMode) {
            RESULT_WRONG -> {
                playResultAnimation(binding.ice1, false) {
                    viewModel.showResult()
                }
            }
            RESULT_CORRECT -> {
                playResultAnimation(binding.ice1, true) {
                    // Only a correct answer restarts the game before the result is shown; a wrong
                    // answer only shows the result.
                    viewModel.restartGame()
                    viewModel.showResult()
                }
            }
            RESULT_EXIT -> {
                // 退出答题
                getActivity().finish()
            }
        }
        gameMode = -1
    }

    override fun onDestroy() {
        // Stops the animations and the pending countdown before saving, so neither can touch the
        // view model afterwards.
        animatorSet.cancel()
        viewModel.reset()
        handler.removeCallbacks(tickRunnable)
        viewModel.saveProgress {
            mmkv.putString(StringCodec.encode(""), it)
        }
    }

    override fun onInflate() {
        addView(binding.root)
        // Attaches the layout before setup, because doInitView posts work to the root and sets its
        // click listeners.
        doInitView()
    }

    override fun onPrepare() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Must be called before onInflate, since setup reads the parsed data.
        parkourData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
}
