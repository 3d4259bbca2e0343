/*
 * Shows a centred, non-cancelable rules dialog whose body text is fetched from the network when it
 * is created. onCreate sets the layout, configures the window and cancel behaviour, and binds the
 * title, close button and content view. It then calls loadRuleText, which needs contentView
 * already bound. The response is unpacked through a status code, a JSON string and a nested data
 * object before the final string is shown, and any missing layer leaves the content unchanged.
 * Show and dismiss are skipped while the activity is finishing or destroyed.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSON
import com.ju.lang.red.packet.R
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringCodec

class TorreRixPacketTxRuleDialog(private val activity: Activity) : AppCompatDialog(activity) {
    private lateinit var contentView: AppCompatTextView

    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT // 设置对话框宽度
                height = ViewGroup.LayoutParams.WRAP_CONTENT// 设置对话框高度
                gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Only codes from 200 to 299 are used; a 404, or a missing code field that optInt reads as 0,
     * leaves the text as it is. A blank payload or an empty data field returns early, and a null
     * parse result falls back to an empty string.
     */
    private fun loadRuleText() {
        val para = JSONObject()
        para.put(StringCodec.decode(""), StringCodec.decode(""))
        RequestNetData.requestData(para, object : JsonCallback {
            override fun callback(json: JSONObject) {
                val code = json.optInt(StringCodec.decode(""))
                if (code in 200..299) {
                    val jsonStr: String = json.optString(StringCodec.decode(""), "")
                    if (jsonStr.isBlank()) {
                        return
                    }
                    val jsonOb = JSON.parseObject(jsonStr)
                    val data = jsonOb?.getString(StringCodec.decode("")) ?: ""
                    if (data.isEmpty()) {
                        return
                    }
                    val dataOb = JSON.parseObject(data)
                    val text = dataOb?.getString(StringCodec.decode("")) ?: ""
                    contentView.text = text
                }
            }
        })
    }

    private fun initDialog() {
        setupWindow()
        // Back presses and outside taps do nothing, so the close icon bound in initViews is the
        // user's way out.
        setCancelable(false)  // 设置点击外部不可取消
        setCanceledOnTouchOutside(false)
    }

    private fun initViews() {
        findViewById<AppCompatTextView>(R.id.tv_title)?.text = StringCodec.decode("")
        findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        // Must be bound before loadRuleText runs from onCreate, since the response callback writes
        // into it.
        contentView = findViewById<AppCompatTextView>(R.id.tv_content)!!
    }

    /**
     * When the activity is finishing or destroyed this returns without closing, leaving the dialog
     * to go away with the activity.
     */
    override fun dismiss() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_rule)
        initDialog()
        initViews()
        loadRuleText()
    }

    override fun show() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.show()
    }
}
