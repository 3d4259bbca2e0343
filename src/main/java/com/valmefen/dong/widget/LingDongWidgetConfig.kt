/*
 * Holds the fallback image ids for each widget style and builds the fully qualified class names of
 * the common and step widget providers from one package constant.
 */
package com.valmefen.dong.widget

import com.valmefen.dong.R

/** 小组件配置：各小组件无皮肤时显示的图，以及普通、计步两组小组件的类名 */
class LingDongWidgetConfig {
    val chargeWidgetId: Int = R.mipmap.img_widget_style_charge
    val widgetId: Int = R.mipmap.img_widget_style_one
    val widgetTwoId: Int = R.mipmap.img_widget_style_two
    val commonWidgetThreeId: Int = R.mipmap.img_common_widget_style_three
    val commonWidgetFourId: Int = R.mipmap.img_common_widget_style_four
    val commonWidgetFiveId: Int = R.mipmap.img_common_widget_style_five
    val commonWidgetSixId: Int = R.mipmap.img_common_widget_style_six
    val commonWidgetSevenId: Int = R.mipmap.img_common_widget_style_seven
    val commonWidgetEightId: Int = R.mipmap.img_common_widget_style_eight
    val commonWidgetNineId: Int = R.mipmap.img_common_widget_style_nine
    val commonWidgetTenId: Int = R.mipmap.img_common_widget_style_ten
    val stepWidgetOneId: Int = R.mipmap.img_widget_style_step_one
    val stepWidgetTwoId: Int = R.mipmap.img_widget_style_step_two

    /**
     * Turns each suffix into a full class name, so "Three" becomes
     * com.valmefen.dong.widget.provider.CommonWidgetProviderThree; eight suffixes give eight
     * names, in this order.
     */
    val commonWidgetIds: List<String> = listOf(
        "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten"
    ).map { "$PROVIDER_PACKAGE.CommonWidgetProvider$it" }

    /**
     * Only the two step widgets belong to this group.
     */
    val stepWidgetIds: List<String> = listOf(
        "$PROVIDER_PACKAGE.StepWidgetOneProvider",
        "$PROVIDER_PACKAGE.StepWidgetTwoProvider"
    )

    private companion object {
        // Must equal the package the provider classes are declared in, or the built names will not
        // be their class names.
        const val PROVIDER_PACKAGE = "com.valmefen.dong.widget.provider"
    }
}
