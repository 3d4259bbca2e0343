/*
 * Mutable configuration of widget display names and preview image resources, filled from
 * WidgetRegistry names and R.mipmap ids when the object is built. Callers may reassign or edit any
 * field, because every field is a var and the lists are MutableList.
 */
package unnamed

import com.valmefen.dong.R

class WidgetConfig {
    /**
     * Eight names, kept in the order listed here rather than in the numeric order of the provider
     * names; code that reads them by index depends on this order.
     */
    var styleNames: MutableList<String> = mutableListOf(
        WidgetRegistry.commonWidgetProviderSevenName,
        WidgetRegistry.commonWidgetProviderThreeName,
        WidgetRegistry.commonWidgetProviderNineName,
        WidgetRegistry.commonWidgetProviderFourName,
        WidgetRegistry.commonWidgetProviderEightName,
        WidgetRegistry.commonWidgetProviderFiveName,
        WidgetRegistry.commonWidgetProviderTenName,
        WidgetRegistry.commonWidgetProviderSixName
    )

    /**
     * This list holds the two names that are not common providers; defaultLabel starts as the
     * first of them.
     */
    var extraNames: MutableList<String> = mutableListOf(
        WidgetRegistry.widgetProviderName,
        WidgetRegistry.widgetProviderTwoName
    )

    // Resource References
    var styleOneRes: Int = R.mipmap.img_widget_style_one
    var styleTwoRes: Int = R.mipmap.img_widget_style_two
    var commonStyleThreeRes: Int = R.mipmap.img_common_widget_style_three
    var commonStyleFourRes: Int = R.mipmap.img_common_widget_style_four
    var commonStyleFiveRes: Int = R.mipmap.img_common_widget_style_five
    var commonStyleSixRes: Int = R.mipmap.img_common_widget_style_six
    var commonStyleSevenRes: Int = R.mipmap.img_common_widget_style_seven
    var commonStyleEightRes: Int = R.mipmap.img_common_widget_style_eight
    var commonStyleNineRes: Int = R.mipmap.img_common_widget_style_nine
    var commonStyleTenRes: Int = R.mipmap.img_common_widget_style_ten
    var chargeStyleRes: Int = R.mipmap.img_widget_style_charge
    var stepStyleOneRes: Int = R.mipmap.img_widget_style_step_one
    var stepStyleTwoRes: Int = R.mipmap.img_widget_style_step_two
    var defaultLabel: String = WidgetRegistry.widgetProviderName
}
