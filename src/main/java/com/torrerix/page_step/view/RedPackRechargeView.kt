/*
 * Shows a red-packet recharge button with a one-minute cooldown that survives detaching and
 * reattaching. A click opens CrashRedPacketDialog, stores the click time in MMKV preferences and
 * starts a 60-second progress animation on chargeIv plus a per-second countdown. On each attach,
 * updateViews reads the stored time back and either resumes the cooldown partway or shows the
 * ready state. The progress and remainingSeconds fields carry the cooldown position and must be
 * set before startProgress runs.
 */
package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewRedPackRechargeBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TimeUtils2

class RedPackRechargeView : FrameLayout {

    /**
     * Inflated without a parent on first use; the constructor adds its root as a child of this
     * frame.
     */
    private val binding by lazy {
        CommonSdkStepViewRedPackRechargeBinding.inflate(LayoutInflater.from(context))
    }

    private var chargeUrl = StringCodec.encode("")

    private var unChargeUrl = StringCodec.encode("")


    private var viewData = StepViewData()

    private var progress = 0f
    private var remainingSeconds = 0
    /**
     * Rebuilt from the current progress each time startProgress runs.
     */
    private var progressAnimator = ValueAnimator.ofFloat(progress, 1f)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun setupProgressAnimator() {
        // Animates linearly from the current progress to 1 over a fixed 60 seconds, pushing each
        // value into chargeIv.
        progressAnimator = ValueAnimator.ofFloat(progress, 1f).apply {
            duration = 60 * 1000L // 1分钟
            interpolator = LinearInterpolator() // 确保平滑过渡
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.chargeIv.setProgress(value)
            }
        }
    }

    /**
     * updateViews later subtracts this stored time from the current time to see how far the
     * cooldown has run.
     */
    private fun saveTimestamp() {
        // 获取当前时间戳
        val currentTimestamp = System.currentTimeMillis()

        // 保存当前时间戳
        MmkvProvider.preferences(context)
            .putLong(StringCodec.encode(""), currentTimestamp)
    }

    /**
     *  开始倒计时
     */
    private fun runCountdown() {
        binding.rechargeCount.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        // Each tick lowers remainingSeconds by one and reposts itself while it stays positive. At
        // zero it restores the ready state with the button enabled.
        handler.postDelayed(object : Runnable {
            override fun run() {
                // 倒计时逻辑
                remainingSeconds--
                binding.rechargeCount.text = TimeUtils2.instance.formatMinutesSeconds(remainingSeconds)
                if (remainingSeconds > 0) {
                    // 每秒执行一次
                    handler.postDelayed(this, 1000)
                } else {
                    // 倒计时结束，显示引导按钮，启用充电按钮
                    binding.guideIv.visibility = View.VISIBLE
                    binding.rechargeState.text = StringCodec.encode("")
                    binding.rechargeCount.visibility = View.GONE
                    binding.rechargeIv.isEnabled = true
                }
            }
        }, 1000) // 首次执行，延迟一秒
    }

    /**
     * 获取最后一次点击红包后的时间戳
     */
    private fun getTimestamps() : Long {
        // Returns 0 when no click was stored. The elapsed time is then very large, so updateViews
        // takes the ready branch.
        return MmkvProvider.preferences(context)
            .getLong(StringCodec.encode(""), 0)
    }

    /**
     * The animator is rebuilt first so it starts from the progress the caller just set.
     */
    private fun startProgress() {
        setupProgressAnimator()
        progressAnimator.start()
        runCountdown()
    }

    /**
     * 更新视图
     */
    private fun updateViews() {
        ImageLoader2.with(context.applicationContext).load(StringCodec.encode("")).into(binding.guideIv)
        ImageLoader2.with(context.applicationContext).load(chargeUrl).into(binding.chargeIv)
        ImageLoader2.with(context.applicationContext).load(unChargeUrl).into(binding.rechargeIv)


        binding.chargeIv.setProgress(1.0f)
        // 现在的时间戳
        val currentTimeMillis = System.currentTimeMillis()
        //获取点击红包后的时间戳
        val savedTimestamp = getTimestamps()
        // 获取两次时间的时间戳差
        val timeDifferenceMillis = currentTimeMillis - savedTimestamp
        // 转化为秒
        val timeDifferenceSeconds = timeDifferenceMillis / 1000
        // Here remainingSeconds briefly holds elapsed seconds, not remaining ones.
        remainingSeconds = timeDifferenceSeconds.toInt()


        // Example: 20 s elapsed gives remainingSeconds 40 and progress (60-40)/60 ≈ 0.33, so the
        // cooldown resumes one third in. An elapsed time of 0, 60 or more, or a negative value
        // takes the ready branch.
        if (remainingSeconds in 1..59){
            // 倒计时在1-59秒的时候显示进度条，隐藏引导按钮，禁用充电按钮
            binding.guideIv.visibility = View.GONE
            binding.rechargeCount.visibility = View.VISIBLE
            binding.rechargeState.text = StringCodec.encode("")
            binding.rechargeIv.isEnabled = false
            remainingSeconds = 60 - remainingSeconds
            progress = (60.0f - remainingSeconds) / 60f
            binding.chargeIv.setProgress(progress)
            startProgress()
        }else {
            // 否则直接显示原始红包，启用充电按钮
            binding.guideIv.visibility = View.VISIBLE
            binding.rechargeState.text = StringCodec.encode("")
            binding.rechargeCount.visibility = View.GONE
            binding.rechargeIv.isEnabled = true
            binding.chargeIv.setProgress(1.0f)
            remainingSeconds = 0
            progress = 0f
        }

    }

     /**
      * Returns this for chaining. The data is read only when a click builds the dialog.
      */
     fun setViewData(data: StepViewData): RedPackRechargeView {
        this.viewData = data
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so that updateViews runs on a later main-thread pass, not inside the attach
        // callback.
        post {
            updateViews()
        }
    }

    fun setStartChargeListener(reward: () -> Unit) {
        binding.rechargeIv.setOnClickListener {
            // reward is passed to the dialog's callback and is not called here.
            CrashRedPacketDialog(context, viewData) {
                reward()
            }.show()
            // Saving the time lets a later reattach resume this cooldown. Setting 60 seconds with
            // progress 0 then starts a full minute.
            saveTimestamp()
            binding.rechargeState.text = StringCodec.encode("")
            binding.guideIv.visibility = View.GONE
            remainingSeconds = 60
            progress = 0f
            binding.rechargeIv.isEnabled = false
            startProgress()
        }
    }

    fun setUnChargeUrl(url: String) {
        // Kept so that updateViews reloads the same image on each attach.
        unChargeUrl = url
        ImageLoader2.with(context.applicationContext).load(url).into(binding.rechargeIv)
    }

    fun setUrlCharge(url: String) {
        chargeUrl = url
        ImageLoader2.with(context.applicationContext).load(url).into(binding.chargeIv)
    }
}
