package unnamed

import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.widget.LingDongWidgetModule
import com.valmefen.dong.widget.provider.ChargeWidgetProvider
import com.valmefen.dong.widget.provider.CommonWidgetProviderEight
import com.valmefen.dong.widget.provider.CommonWidgetProviderFive
import com.valmefen.dong.widget.provider.CommonWidgetProviderFour
import com.valmefen.dong.widget.provider.CommonWidgetProviderNine
import com.valmefen.dong.widget.provider.CommonWidgetProviderSeven
import com.valmefen.dong.widget.provider.CommonWidgetProviderSix
import com.valmefen.dong.widget.provider.CommonWidgetProviderTen
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import com.valmefen.dong.widget.provider.StepWidgetOneProvider
import com.valmefen.dong.widget.provider.StepWidgetTwoProvider
import com.valmefen.dong.widget.provider.WidgetProvider
import com.valmefen.dong.widget.provider.WidgetProviderTwo

object WidgetRegistry {
    private val widgetMap = HashMap<String, LingDongWidget>()
    val chargeWidgetProviderName = ChargeWidgetProvider::class.java.name
    val widgetProviderName = WidgetProvider::class.java.name
    val widgetProviderTwoName = WidgetProviderTwo::class.java.name
    val commonWidgetProviderThreeName = CommonWidgetProviderThree::class.java.name
    val commonWidgetProviderFourName = CommonWidgetProviderFour::class.java.name
    val commonWidgetProviderFiveName = CommonWidgetProviderFive::class.java.name
    val commonWidgetProviderSixName = CommonWidgetProviderSix::class.java.name
    val commonWidgetProviderSevenName = CommonWidgetProviderSeven::class.java.name
    val commonWidgetProviderEightName = CommonWidgetProviderEight::class.java.name
    val commonWidgetProviderNineName = CommonWidgetProviderNine::class.java.name
    val commonWidgetProviderTenName = CommonWidgetProviderTen::class.java.name
    val stepWidgetOneProviderName = StepWidgetOneProvider::class.java.name
    val stepWidgetTwoProviderName = StepWidgetTwoProvider::class.java.name

    private fun createWidget(
        clazz: Class<out LingDongBaseWidgetProvider>,
        style: String,
        requestCode: Int,
        img: Int,
        common: Boolean,
        mini: Boolean,
        factory: BaseWidgetPendingIntent,
        name: String = ""
    ): LingDongWidget {
        return LingDongWidget(clazz, style, requestCode, img, common, mini, factory, name).also {
            factory.updateWidget(it)
        }
    }

    private fun registerWidgets() {
        widgetMap[chargeWidgetProviderName] = createWidget(
            ChargeWidgetProvider::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.chargeWidgetId,
            false,
            false,
            ChargeWidgetPendingIntent()
        )
        widgetMap[widgetProviderName] = createWidget(
            WidgetProvider::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.widgetId,
            false,
            false,
            WidgetPendingIntent()
        )
        widgetMap[widgetProviderTwoName] = createWidget(
            WidgetProviderTwo::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.widgetTwoId,
            false,
            false,
            WidgetPendingIntent()
        )
        widgetMap[commonWidgetProviderThreeName] = createWidget(
            CommonWidgetProviderThree::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetThreeId,
            true,
            false,
            CommonWidgetPendingIntent()
        )
        widgetMap[commonWidgetProviderFourName] = createWidget(
            CommonWidgetProviderFour::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetFourId,
            true,
            false,
            CommonWidgetPendingIntent()
        )
        widgetMap[commonWidgetProviderFiveName] = createWidget(
            CommonWidgetProviderFive::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetFiveId,
            true,
            false,
            CommonWidgetPendingIntent()
        )
        widgetMap[commonWidgetProviderSixName] = createWidget(
            CommonWidgetProviderSix::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetSixId,
            true,
            false,
            CommonWidgetPendingIntent()
        )
        widgetMap[commonWidgetProviderSevenName] = createWidget(
            CommonWidgetProviderSeven::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetSevenId,
            true,
            true,
            CommonNamedWidgetPendingIntent(),
            StringCodec.encode("")
        )
        widgetMap[commonWidgetProviderEightName] = createWidget(
            CommonWidgetProviderEight::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetEightId,
            true,
            true,
            CommonNamedWidgetPendingIntent(),
            StringCodec.encode("")
        )
        widgetMap[commonWidgetProviderNineName] = createWidget(
            CommonWidgetProviderNine::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetNineId,
            true,
            true,
            CommonNamedWidgetPendingIntent(),
            StringCodec.encode("")
        )
        widgetMap[commonWidgetProviderTenName] = createWidget(
            CommonWidgetProviderTen::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetTenId,
            true,
            true,
            CommonNamedWidgetPendingIntent(),
            StringCodec.encode("")
        )

        widgetMap[stepWidgetOneProviderName] = createWidget(
            StepWidgetOneProvider::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.stepWidgetOneId,
            false,
            false,
            WidgetPendingIntent()
        )

        widgetMap[stepWidgetTwoProviderName] = createWidget(
            StepWidgetTwoProvider::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.stepWidgetTwoId,
            false,
            false,
            WidgetPendingIntent()
        )
    }

    init {
        registerWidgets()
    }

    // 请求码从22000起，按已注册的小组件数量递增
    private fun nextRequestCode() = 22000 + widgetMap.size

    /**
     * 根据类名查找小组件
     *
     * @param widgetProviderName 小组件类名
     * @return 小组件信息，未找到返回null
     */
    fun findWidget(widgetProviderName: String): LingDongWidget? {
        return widgetMap[widgetProviderName]
    }

    fun getCommonWidgetClasses(): List<Class<out LingDongBaseWidgetProvider>> {
        val list = mutableListOf<Class<out LingDongBaseWidgetProvider>>()
        LingDongWidgetModule.instance.config.commonWidgetIds.forEach {
            widgetMap[it]?.let { widget -> list.add(widget.clazz) }
        }
        return list
    }

    fun getStepWidgetClasses(): List<Class<out LingDongBaseWidgetProvider>> {
        val list = mutableListOf<Class<out LingDongBaseWidgetProvider>>()
        LingDongWidgetModule.instance.config.stepWidgetIds.forEach {
            widgetMap[it]?.let { widget -> list.add(widget.clazz) }
        }
        return list
    }
}
