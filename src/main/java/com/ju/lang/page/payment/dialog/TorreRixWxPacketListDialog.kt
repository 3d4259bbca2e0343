/*
 * Shows a vertical list of four unopened red packets in a Fragment and opens at most one of them,
 * either on tap or automatically after three seconds. Opening marks the item received and rebinds
 * its row. A second later it captures the fragment's view into a Bitmap that is handed to the
 * callback. The opened flag and the cancelled coroutine job together keep the open path to a
 * single run.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ju.lang.page.payment.adapter.WxPacketListAdapter
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.chad.library.adapter.base.listener.OnItemClickListener as OnItemClickListener2

/**
 * <p>微信红包列表</p>
 */
internal class TorreRixWxPacketListDialog(private val callback: (bitmap: Bitmap?) -> Unit) : Fragment(),
    OnItemClickListener2 {

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: WxPacketListAdapter

    /**
     * 是否已经打开
     */
    private var opened = false

    /**
     * Launched in GlobalScope, so it is not tied to the fragment's lifecycle, which is why
     * openPacket and onDestroyView cancel it.
     */
    private var countDownJob: Job? = null

    /**
     * 创建红包列表
     * @param count 红包数量
     */
    private fun createPackets(count: Int): List<TorreRixWxPacket> {
        val list = mutableListOf<TorreRixWxPacket>()
        for (i in 0 until count) {
            list.add(TorreRixWxPacket(false))
        }
        return list
    }

    /**
     * 打开红包
     */
    private fun openPacket(position: Int) {
        // Cancelling first stops the automatic open from firing after a manual one, even when this
        // call then returns early.
        countDownJob?.cancel()
        if (opened) return
        opened = true
        val playBean = adapter.getItem(position)
        playBean.isReceive = true
        // Rebinding the row lets the isReceive change show before the snapshot is taken.
        adapter.notifyItemChanged(position)
        // The one-second delay gives the changed row time to render, so the captured bitmap
        // includes it.
        recyclerView.postDelayed({
            callback.invoke(snapshot())
        }, 1000)
    }

    /**
     * 开启倒计时打开逻辑
     */
    private fun startCountDown() {
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3000L)
            // Position 0 is the first of the four packets created in initRecyclerView.
            openPacket(0)
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView(view: View) {
        adapter = WxPacketListAdapter()
        adapter.setOnItemClickListener(this)
        recyclerView = view.findViewById(R.id.rv_packet)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // Four packets, each starting with isReceive set to false.
        adapter.setList(createPackets(4))
    }

    /**
     * 屏幕截图
     */
    private fun snapshot(): Bitmap? {
        val view = view ?: return null
        // Returns null when the view is gone or not yet laid out, since createBitmap rejects zero
        // sizes.
        if (view.width <= 0 || view.height <= 0) return null
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1920 view needs about 8.3 MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_wx_packet_list_dialog, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending automatic open from touching views after they are destroyed.
        countDownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView(view)
        startCountDown()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openPacket(position)
    }
}
