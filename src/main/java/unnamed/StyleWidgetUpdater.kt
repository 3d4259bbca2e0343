/*
 * Updates an image widget from style data read through LingDongWidgetModule. When no styles exist
 * or this widget's class isn't the selected one, it sets widget.style, shows the static image and
 * returns. Otherwise it picks a style by version parity and records its name in widget.style. It
 * then loads that style's large icon as a bitmap, and the widget is updated only once the bitmap
 * arrives.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

import com.valmefen.dong.R
import com.valmefen.dong.widget.LingDongWidgetModule

class StyleWidgetUpdater : BaseWidgetPendingIntent() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        val lingDongStyleData =
            LingDongWidgetModule.WORKER.READER().getData(StringCodec.encode(""))
        // Short-circuit order guarantees styleList is non-null before isEmpty is called.
        if (lingDongStyleData == null || lingDongStyleData.styleList==null||lingDongStyleData.styleList!!.isEmpty()
            || !isClassNameMatched()
        ) {
            //无皮肤
            widget.style = StringCodec.encode(
                if (!isLastClassMatched()) {
                    //非最后一个
                    ""
                } else {
                    //最后一个
                    ""
                }
            )
            views.setImageViewResource(R.id.iv_img,widget.img)
            views.setOnClickPendingIntent(R.id.iv_img, createActionIntent(context,null))
            appWidgetManager.updateAppWidget(widgetId, views)
            // Returning here keeps the fallback path away from the async load below.
            return;
        }
        widget.style = StringCodec.encode("")
        if(lingDongStyleData.styleList!=null && lingDongStyleData.styleList!!.isNotEmpty()){
            val styleList = lingDongStyleData.styleList!!;
            // 版本号为偶数且可切换时取第二个样式（不足两个则为空），否则取第一个
            val url = if(
                (LingDongSettings.getVersion() % 2 == 0)
                &&
                lingDongStyleData.canChange()
            ){
                if (styleList.size > 1) {
                    widget.style = styleList[1].styleName ?: StringCodec.encode("")
                    styleList[1].largeSizeStyleIcon.toString()
                } else {
                    ""
                }
            }else{
                widget.style = styleList[0].styleName ?: StringCodec.encode("")
                styleList[0].largeSizeStyleIcon.toString()
            }

            // The click intent carries a type only when styles can change, and null otherwise, as
            // on the fallback path.
            val typeId = if(lingDongStyleData.canChange()){
                StringCodec.encode("")
            }else{
                null
            }

            // The icon is resized to 57 by 84 dp converted to pixels.
            ImageLoader2.with(context).asBitmap().load(url)
                .override(
                    DimensionConverter.dpToPx(context, 57),
                    DimensionConverter.dpToPx(context, 84)
                )
                .into(object : ImageTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: ImageTransition<in Bitmap>?
                    ) { // 将Bitmap设置到ImageView中
                        // On this path, onResourceReady is the only place that calls
                        // updateAppWidget.
                        views.setImageViewBitmap(R.id.iv_img, resource)
                        views.setOnClickPendingIntent(R.id.iv_img, createActionIntent(context,typeId))
                        appWidgetManager.updateAppWidget(widgetId, views)
                    }
                })

        }

    }

    /**
     * Decides between the styled path and the fallback by comparing this widget's class name with
     * the frequency widget's style.
     */
    private fun isClassNameMatched(): Boolean {
        return widget.clazz.name ==
                LingDongWidgetModule.WORKER
            .READER().getFrequencyWidget().style
    }

    /**
     * With fewer than two class names this returns false. Otherwise it matches only the last name,
     * so with names A, B, C only C matches.
     */
    private fun isLastClassMatched(): Boolean {
        val size =
            LingDongWidgetModule.WORKER.READER().getFrequencyWidget().classNames().size
        return if (size < 2) {
            false
        } else widget.clazz.name == LingDongWidgetModule.WORKER.READER().getFrequencyWidget().classNames()[size - 1]
    }
}
