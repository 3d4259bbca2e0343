/*
 * Shows the point total as money and the video progress, both read from the shared
 * TorreRixPacketDataManager. refresh runs on create, after the init data loads and after each
 * draw. The draw dialog opens only when the view model reports the cooldown has passed. Its result
 * goes to the view model before the labels are redrawn.
 */
package com.ju.lang.web.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxRuleDialog
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel

/**
 * 红包页：显示积分金额与看视频抽奖的进度（已看/目标次数；进度条 TorreRixPacketLuckDrawProgress 的颜色是隐藏字符串，运行时为空，画不出），打开抽奖弹窗和提现规则；
 * 抽奖结果交给 [TorreRixPacketViewModel]（积分入账，提现先绑定微信）。
 */
class TorreRixPacketActivity : AppCompatActivity(R.layout.jl_activity_packet) {

    private val viewModel = TorreRixPacketViewModel()
    private lateinit var tvPoint: TextView
    private lateinit var tvProgress: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvPoint = findViewById(R.id.tv_point)
        tvProgress = findViewById(R.id.tv_progress)
        findViewById<View>(R.id.tv_luck_draw).setOnClickListener { openLuckDraw() }
        findViewById<View>(R.id.tv_rule).setOnClickListener { TorreRixPacketTxRuleDialog(this).show() }
        // Shows the values already held in the shared manager before the init request returns.
        refresh()
        // The load callback is sent to the UI thread before it touches the TextViews.
        viewModel.loadInitData { runOnUiThread { refresh() } }
        viewModel.loadCashList {}
    }

    private fun openLuckDraw() {
        if (!viewModel.isCooldownElapsed()) return
        TorreRixPacketLuckDrawDialog(this) { result ->
            viewModel.handleLuckResult(this, result)
            refresh()
        }.show()
    }

    private fun refresh() {
        val manager = TorreRixPacketDataManager.instance
        tvPoint.text = manager.pointFormatMoney(manager.userTotalPoint)
        // Reads as watched/target, for example "3/10" for 3 videos watched out of a target of 10.
        tvProgress.text = "${manager.currentVideoCount}/${manager.nextTargetVideoCount}"
    }
}
