/*
 * Shows a dialog page that fills up to three icon/text rows from
 * TorreRixZeroPurchaseData.currentList and runs a main-thread countdown that calls dismiss when it
 * reaches zero. onViewInflate sets up the rows and buttons, starts the countdown, then calls
 * initData, which stops the countdown once exactly three entries exist.
 */
package com.ju.lang.page.payment.dialog

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding
import com.torrerix.component.fragment.BaseFragment
import unnamed.ActionDispatcher
import unnamed.ImageLoader2
import unnamed.StringCodec

class TorreRixZeroPurchaseThirdDialog(private val dismiss: () -> Unit, private val goToApp: () -> Unit) :
    BaseFragment<JlZeroPurchaseThirdDialogBinding>() {

    private var countDown = TorreRixPaymentDataManager.COUNT_DOWN_TIME

    // 使用主线程的Looper创建Handler
    private val handler = Handler(Looper.getMainLooper())

    // 定义Runnable任务
    private val countDownTask = object : Runnable {
        override fun run() {
            // The value drops before it is shown. Starting from 5, the label shows 5 for two
            // seconds, then 4, 3, 2, 1 and 0 one second apart, and dismiss fires on the tick that
            // reaches 0, about six seconds in.
            countDown -= 1
            binding.continues.text = buildString {
                append(StringCodec.decode("")).append(countDown).append(StringCodec.decode(""))
            }
            // 如果倒计时大于0秒，继续发送延迟消息
            if (countDown > 0) {
                handler.postDelayed(this, 1000)
            } else {
                dismiss.invoke()
            }
        }
    }

    /**
     * Starts empty and is filled in onViewInflate before initData runs, because elementAt throws
     * on an empty set.
     */
    private var iconTextPairs: Set<Pair<ImageView, TextView>> = mutableSetOf()

    private fun initData() {
        TorreRixZeroPurchaseData.currentList.forEachIndexed { index, data ->
            // 按顺序循环取图标和文本视图组件
            val (icon, text) = iconTextPairs.elementAt(index % 3)
            // 加载图片
            ImageLoader2.with(requireContext().applicationContext).load(data.icon).into(icon)
            // 设置文本
            text.text = data.desc
        }
        // 数据满三条时停止倒计时，隐藏继续按钮
        if (TorreRixZeroPurchaseData.currentList.size == 3) {
            binding.title.text = StringCodec.decode("")
            binding.continues.visibility = View.GONE
            binding.goToApp.setBackgroundResource(R.drawable.jl_zero_purchase_bt)
            binding.goToApp.setTextColor(Color.parseColor(StringCodec.decode("")))
            // With exactly three entries no dismiss is scheduled, so the dialog stays open until a
            // button is pressed.
            handler.removeCallbacks(countDownTask)
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountDown() {
        binding.continues.text = buildString {
            append(StringCodec.decode("")).append(countDown).append(StringCodec.decode(""))
        }
        // The first tick comes after two seconds instead of one.
        handler.postDelayed(countDownTask, 2000)
    }


    override fun onViewInflate() {
        iconTextPairs = mutableSetOf(
            binding.iv1 to binding.tv1,
            binding.iv2 to binding.tv2,
            binding.iv3 to binding.tv3
        )
        // 开始倒计时
        startCountDown()
        // 继续按钮，点击后移除倒计时并关闭弹窗
        binding.continues.setOnClickListener {
            ActionDispatcher.dispatch(binding.continues.id, success = {
                handler.removeCallbacks(countDownTask)
                // 关闭弹窗
                dismiss.invoke()
            }) { }
        }
        // 跳转app按钮，点击后移除倒计时并跳转
        binding.goToApp.setOnClickListener {
            ActionDispatcher.dispatch(binding.goToApp.id, success = {
                handler.removeCallbacks(countDownTask)
                goToApp.invoke()
            }) { }
        }
        // Runs after startCountDown so that removeCallbacks in initData has a posted task to
        // cancel.
        initData()
    }

    override fun inflateBinding(): JlZeroPurchaseThirdDialogBinding {
        return JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        // The task reads binding, so it must not run after the fragment is destroyed.
        super.onDestroy()
        // 确保在销毁时移除handler的回调，避免内存泄漏
        handler.removeCallbacks(countDownTask)
    }

}
