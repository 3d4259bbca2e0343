/*
 * A page widget that shows a greeting-card template's background image and, on tap, opens the card
 * editor with that template attached. JsonBaseView.bindJson supplies the template JSON through
 * setDataJson before initWidget calls initView, so the image and the click handler use the parsed
 * data.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ImageView
import com.google.gson.Gson
import com.torrerix.component.activity.GreetingCommonTempleActivity
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.util.GlideUtils
import unnamed.StringCodec

/**
 * 固定贺卡模板入口：显示模板底图，点击打开贺卡编辑页
 */
class GreetingFixedTempleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Starts as an empty template, so the view still works when no data JSON is given.
     */
    private var templeData = GreetingCardTempleData.TempleData()
    private val image = ImageView(context)

    override fun setDataJson(dataJson: String) {
        // Blank JSON is skipped and keeps the default.
        if (dataJson.isNotBlank()) {
            // Gson returns null for a JSON null, so the elvis operator keeps the previous data.
            templeData = Gson().fromJson(dataJson, GreetingCardTempleData.TempleData::class.java) ?: templeData
        }
    }

    override fun initView() {
        image.adjustViewBounds = true
        // Gives the image a 96 dp minimum height so it has a tappable area before the picture
        // arrives.
        image.minimumHeight = (96 * resources.displayMetrics.density).toInt()
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        GlideUtils.loadImage(templeData.templeBgImg, image)
        image.setOnClickListener {
            val intent = Intent(context, GreetingCommonTempleActivity::class.java)
            // 模板自带贺卡类别和主题, 既作贺卡数据也作模板数据
            intent.putExtra(StringCodec.encode(""), templeData)
            intent.putExtra(StringCodec.encode(""), templeData)
            // Starts the activity from the view's context.
            context.startActivity(intent)
        }
    }
}
