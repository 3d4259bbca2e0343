/*
 * Keeps two lookup tables that are filled once, when the object is first touched, and then only
 * read. The first maps widget type strings to the canonical class names of the views that render
 * them: modules found by reflection add entries first, then the fixed entries are written. The
 * second maps home-screen widget provider class names to LingDongWidget records. Each record gets
 * a request code that depends on its place in the registration order. The two accessor methods at
 * the end filter those records by the id lists in the module config. Kotlin runs property
 * initializers and init blocks in source order, so moving declarations here changes what exists
 * when each step runs.
 */
package unnamed

import android.view.View
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.BannerTurnView
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CleverSmartSayingView
import com.torrerix.component.view.ClickScoreView
import com.torrerix.component.view.ComputeChallengeView
import com.torrerix.component.view.DateTextView
import com.torrerix.component.view.EveryDaySaysView
import com.torrerix.component.view.EverydaySignView
import com.torrerix.component.view.EverydayWorkView
import com.torrerix.component.view.FindGoodDay
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.FortuneCaculateDialogView
import com.torrerix.component.view.FortuneCaculateSecondView
import com.torrerix.component.view.FortuneCaculateView
import com.torrerix.component.view.GameTimeView
import com.torrerix.component.view.GreetingCardTemplateView
import com.torrerix.component.view.GreetingCardView
import com.torrerix.component.view.GreetingFixedTempleView
import com.torrerix.component.view.HorizontalImgStyle1View
import com.torrerix.component.view.HorizontalImgView
import com.torrerix.component.view.HorizontalTabFragmentView
import com.torrerix.component.view.IdiomCardGameView
import com.torrerix.component.view.IdiomLearnDailyView
import com.torrerix.component.view.IdiomQuestionView
import com.torrerix.component.view.JourneyWestQueView
import com.torrerix.component.view.JsonBannerView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.LetterNavigationListView
import com.torrerix.component.view.MBTITestView
import com.torrerix.component.view.MuFishView
import com.torrerix.component.view.PhotosView
import com.torrerix.component.view.PressureTestView
import com.torrerix.component.view.PuzzleView
import com.torrerix.component.view.ReadBookSecond
import com.torrerix.component.view.RecordAccountView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.torrerix.component.view.SignInView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.view.StepFiveGuideView
import com.torrerix.component.view.StepPointGameView
import com.torrerix.component.view.StepPointsMoneyView
import com.torrerix.component.view.StepStyleView
import com.torrerix.component.view.TextShowView
import com.torrerix.component.view.ThreeImgEntryView
import com.torrerix.component.view.TimeTextView
import com.torrerix.component.view.TitleBarView
import com.torrerix.component.view.TodayChouQianView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.TranslationView
import com.torrerix.component.view.UnderlineTextView
import com.torrerix.component.view.WalkEasilyBMIView
import com.torrerix.component.view.WalkEasilyDrinkView
import com.torrerix.component.view.WinScoreKeepingTimerView
import com.torrerix.component.view.WinScoreKeepingView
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
    /**
     * Mutable map from WidgetType or module-supplied keys to canonical class names. It is handed
     * to every loaded module, so modules write into this same instance. Later writes to a key
     * replace earlier ones.
     */
    private val widgetClassNames = mutableMapOf<String, String>()

    /**
     * Runs after widgetClassNames is created but before widgetMap and the provider name fields
     * exist. This block must therefore touch only widgetClassNames.
     */
    init {
        loadModules()
        // These writes come after loadModules. Any module entry that uses one of these keys is
        // replaced by the value written here.
        widgetClassNames[WidgetType.VIEW.value] = View::class.java.canonicalName!!
        widgetClassNames[WidgetType.LINEARLAYOUT.value] = RoundLinearLayout::class.java.canonicalName!!
        widgetClassNames[WidgetType.RELATIVELAYOUT.value] = RoundRelativeLayout::class.java.canonicalName!!
        widgetClassNames[WidgetType.CONSTRAINTLAYOUT.value] = RoundConstraintLayout::class.java.canonicalName!!
        widgetClassNames[WidgetType.FRAMELAYOUT.value] = RoundFrameLayout::class.java.canonicalName!!
        widgetClassNames[WidgetType.ROUND_TEXTVIEW.value] = RoundTextView::class.java.canonicalName!!
        widgetClassNames[WidgetType.SCROLL_TEXTVIEW.value] = ScrollTextView::class.java.canonicalName!!
        widgetClassNames[WidgetType.UNDERLINE_TEXTVIEW.value] = UnderlineTextView::class.java.canonicalName!!
        widgetClassNames[WidgetType.DATE_TEXTVIEW.value] = DateTextView::class.java.canonicalName!!
        widgetClassNames[WidgetType.TIME_TEXTVIEW.value] = TimeTextView::class.java.canonicalName!!
        widgetClassNames[WidgetType.EDITTEXT.value] = RoundEditText::class.java.canonicalName!!
        widgetClassNames[WidgetType.IMAGEVIEW.value] = RoundImageView::class.java.canonicalName!!
        widgetClassNames[WidgetType.SCROLL_BANNER.value] = JsonBannerView::class.java.canonicalName!!
        widgetClassNames[WidgetType.LISTVIEW.value] = JsonListView::class.java.canonicalName!!
        widgetClassNames[WidgetType.GREETING_CARD.value] = GreetingCardView::class.java.canonicalName!!
        widgetClassNames[WidgetType.HORIZONTAL_TAB_FRAGMENT.value] = HorizontalTabFragmentView::class.java.canonicalName!!
        widgetClassNames[WidgetType.PHOTOS.value] = PhotosView::class.java.canonicalName!!
        widgetClassNames[WidgetType.DAILY_SAY.value] = EveryDaySaysView::class.java.canonicalName!!
        widgetClassNames[WidgetType.MBTI_TEST.value] = MBTITestView::class.java.canonicalName!!
        widgetClassNames[WidgetType.MU_FISH.value] = MuFishView::class.java.canonicalName!!
        widgetClassNames[WidgetType.PRESSURE_TEST.value] = PressureTestView::class.java.canonicalName!!
        widgetClassNames[WidgetType.RECORD_ACCOUNT.value] = RecordAccountView::class.java.canonicalName!!
        widgetClassNames[WidgetType.LETTER_NAVIGATION_LIST.value] = LetterNavigationListView::class.java.canonicalName!!
        widgetClassNames[WidgetType.FORTUNE_CACULATE_VIEW.value] = FortuneCaculateView::class.java.canonicalName!!
        widgetClassNames[WidgetType.FORTUNE_CACULATE_SECOND_VIEW.value] = FortuneCaculateSecondView::class.java.canonicalName!!
        widgetClassNames[WidgetType.FORTUNE_CACULATE_DIALOG_VIEW.value] = FortuneCaculateDialogView::class.java.canonicalName!!
        widgetClassNames[WidgetType.CLICK_SCORE_VIEW.value] = ClickScoreView::class.java.canonicalName!!
        widgetClassNames[WidgetType.TEXT_SHOW_VIEW.value] = TextShowView::class.java.canonicalName!!
        widgetClassNames[WidgetType.CHOU_QIAN_VIEW.value] = TodayChouQianView::class.java.canonicalName!!
        widgetClassNames[WidgetType.FIND_GOOD_DAY.value] = FindGoodDay::class.java.canonicalName!!
        widgetClassNames[WidgetType.HORIZONTAL_IMG_VIEW.value] = HorizontalImgView::class.java.canonicalName!!
        widgetClassNames[WidgetType.EVERYDAY_SIGN_VIEW.value] = EverydaySignView::class.java.canonicalName!!
        widgetClassNames[WidgetType.READ_BOOK_SECOND.value] = ReadBookSecond::class.java.canonicalName!!
        widgetClassNames[WidgetType.TRANSLATION_VIEW.value] = TranslationView::class.java.canonicalName!!

        widgetClassNames[WidgetType.TITLE_BAR_VIEW.value] = TitleBarView::class.java.canonicalName!!
        widgetClassNames[WidgetType.GREETING_CARD_TEMPLATE_VIEW.value] = GreetingCardTemplateView::class.java.canonicalName!!
        widgetClassNames[WidgetType.GREETING_FIXED_TEMPLE_VIEW.value] = GreetingFixedTempleView::class.java.canonicalName!!
        widgetClassNames[WidgetType.WIN_SCORE_KEEPING_VIEW.value] = WinScoreKeepingView::class.java.canonicalName!!
        widgetClassNames[WidgetType.STEP_FIVE_CHESS_VIEW.value] = StepFiveChessView::class.java.canonicalName!!
        widgetClassNames[WidgetType.WIN_SCORE_KEEPING_TIMER_VIEW.value] = WinScoreKeepingTimerView::class.java.canonicalName!!
        widgetClassNames[WidgetType.IDIOM_QUESTION_VIEW.value] = IdiomQuestionView::class.java.canonicalName!!
        widgetClassNames[WidgetType.IDIOM_LEARN_DAILY_VIEW.value] = IdiomLearnDailyView::class.java.canonicalName!!
        widgetClassNames[WidgetType.IDIOM_CARD_GAME_VIEW.value] = IdiomCardGameView::class.java.canonicalName!!
        widgetClassNames[WidgetType.COMPUTE_CHALLENGE_VIEW.value] = ComputeChallengeView::class.java.canonicalName!!
        widgetClassNames[WidgetType.STEP_FIVE_GUIDE_VIEW.value] = StepFiveGuideView::class.java.canonicalName!!
        widgetClassNames[WidgetType.CLEVER_SMART_SAYING_VIEW.value] = CleverSmartSayingView::class.java.canonicalName!!
        widgetClassNames[WidgetType.JOURNEY_WEST_QUE_VIEW.value] = JourneyWestQueView::class.java.canonicalName!!
        widgetClassNames[WidgetType.BANNER_TURN_VIEW.value] = BannerTurnView::class.java.canonicalName!!
        widgetClassNames[WidgetType.STEP_POINTS_MONEY_VIEW.value] = StepPointsMoneyView::class.java.canonicalName!!
        widgetClassNames[WidgetType.WALK_EASILY_DRINK_VIEW.value] = WalkEasilyDrinkView::class.java.canonicalName!!
        widgetClassNames[WidgetType.WALK_EASILY_BMI_VIEW.value] = WalkEasilyBMIView::class.java.canonicalName!!
        widgetClassNames[WidgetType.HORIZONTAL_IMG_STYLE1_VIEW.value] = HorizontalImgStyle1View::class.java.canonicalName!!
        widgetClassNames[WidgetType.TOP_PAYOUTS_VIEW.value] = TopPayoutsView::class.java.canonicalName!!
        widgetClassNames[WidgetType.FLOATING_RED_PACKET_VIEW.value] = FloatingRedPacketView::class.java.canonicalName!!
        widgetClassNames[WidgetType.CHEST_CRASH_VIEW.value] = ChestCrashView::class.java.canonicalName!!
        widgetClassNames[WidgetType.SIGN_IN_VIEW.value] = SignInView::class.java.canonicalName!!
        widgetClassNames[WidgetType.EVERYDAY_WORK_VIEW.value] = EverydayWorkView::class.java.canonicalName!!
        widgetClassNames[WidgetType.GAME_TIME_VIEW.value] = GameTimeView::class.java.canonicalName!!
        widgetClassNames[WidgetType.STEP_POINT_GAME_VIEW.value] = StepPointGameView::class.java.canonicalName!!
        widgetClassNames[WidgetType.STEP_STYLE_VIEW.value] = StepStyleView::class.java.canonicalName!!
        widgetClassNames[WidgetType.PUZZLE_VIEW.value] = PuzzleView::class.java.canonicalName!!
        widgetClassNames[WidgetType.THREE_IMG_ENTRY_VIEW.value] = ThreeImgEntryView::class.java.canonicalName!!
    }

    /**
     * Iterates every ModuleType and treats its value as a class name. It builds that class with
     * its no-argument constructor, casts the result to WidgetModule, and lets it register entries
     * into widgetClassNames.
     */
    private fun loadModules() {
        for (moduleType in ModuleType.values()) {
            try {
                // 通过反射实例化模块类
                val reflect = ReflectUtils.reflect(moduleType.value)
                // Throws if the class is missing, has no usable no-argument constructor, or is not
                // a WidgetModule. Any of these is caught below.
                val module = reflect.newInstance().get<WidgetModule>()
                // 初始化模块
                module.init(widgetClassNames)
            } catch (e: Exception) {
                // A failing module is only logged. The loop goes on, so that module's widget types
                // stay unregistered and their lookups return null.
                e.printStackTrace()
            }
        }
    }
    /**
     * Returns null for any name that neither a module nor the fixed list registered. The result is
     * the canonical name, which for nested classes differs from the Class.name form used as keys
     * in widgetMap.
     */
    fun getWidgetClassName(widgetName: String): String? {
        return widgetClassNames[widgetName]
    }

    /**
     * Keyed by provider Class.name. Its current size also drives nextRequestCode, so registering a
     * widget advances the next code.
     */
    private val widgetMap = HashMap<String, LingDongWidget>()
    /**
     * Public so callers can pass these to findWidget. They are the exact keys used in widgetMap.
     */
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

    /**
     * Builds the widget record and immediately hands it to its own factory through updateWidget,
     * so every factory receives its widget at registration time. The name defaults to empty when
     * the caller omits it.
     */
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
            // `also` returns the record itself, so the caller stores the same instance the factory
            // just received.
            factory.updateWidget(it)
        }
    }

    /**
     * Reads LingDongWidgetModule.instance.config for every entry, so that config must be usable
     * before WidgetRegistry is first accessed. In an indexed assignment the value is evaluated
     * before it is stored, so nextRequestCode sees only the widgets already registered. The
     * thirteen entries get codes 22000 through 22012 in the order written. Inserting or reordering
     * an entry shifts the codes of all entries after it.
     */
    private fun registerWidgets() {
        // widgetMap is empty here, so the charge widget gets request code 22000 + 0 = 22000. It is
        // the only entry using the unnamed.ChargeWidgetProvider factory.
        widgetMap[chargeWidgetProviderName] = createWidget(
            ChargeWidgetProvider::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.chargeWidgetId,
            false,
            false,
            unnamed.ChargeWidgetProvider()
        )
        // One entry is already stored, so this gets 22001. It and WidgetProviderTwo (22002) are
        // marked neither common nor mini and share the StaticImageWidgetUpdater factory type.
        widgetMap[widgetProviderName] = createWidget(
            WidgetProvider::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.widgetId,
            false,
            false,
            StaticImageWidgetUpdater()
        )
        widgetMap[widgetProviderTwoName] = createWidget(
            WidgetProviderTwo::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.widgetTwoId,
            false,
            false,
            StaticImageWidgetUpdater()
        )
        // First entry with common = true, request code 22003. Three through Six (22003 to 22006)
        // use a StyleWidgetUpdater and keep mini = false.
        widgetMap[commonWidgetProviderThreeName] = createWidget(
            CommonWidgetProviderThree::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetThreeId,
            true,
            false,
            StyleWidgetUpdater()
        )
        widgetMap[commonWidgetProviderFourName] = createWidget(
            CommonWidgetProviderFour::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetFourId,
            true,
            false,
            StyleWidgetUpdater()
        )
        widgetMap[commonWidgetProviderFiveName] = createWidget(
            CommonWidgetProviderFive::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetFiveId,
            true,
            false,
            StyleWidgetUpdater()
        )
        widgetMap[commonWidgetProviderSixName] = createWidget(
            CommonWidgetProviderSix::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetSixId,
            true,
            false,
            StyleWidgetUpdater()
        )
        // Seven through Ten (22007 to 22010) are the only entries with mini = true. They are also
        // the only ones that pass an explicit name instead of the default.
        widgetMap[commonWidgetProviderSevenName] = createWidget(
            CommonWidgetProviderSeven::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetSevenId,
            true,
            true,
            StyleWidgetUpdater(),
            StringCodec.encode("")
        )
        widgetMap[commonWidgetProviderEightName] = createWidget(
            CommonWidgetProviderEight::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetEightId,
            true,
            true,
            StyleWidgetUpdater(),
            StringCodec.encode("")
        )
        widgetMap[commonWidgetProviderNineName] = createWidget(
            CommonWidgetProviderNine::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetNineId,
            true,
            true,
            StyleWidgetUpdater(),
            StringCodec.encode("")
        )
        widgetMap[commonWidgetProviderTenName] = createWidget(
            CommonWidgetProviderTen::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.commonWidgetTenId,
            true,
            true,
            StyleWidgetUpdater(),
            StringCodec.encode("")
        )

        // The step widgets come last, at 22011 and 22012. They are not common and use
        // StaticImageWidgetUpdater like the first plain providers.
        widgetMap[stepWidgetOneProviderName] = createWidget(
            StepWidgetOneProvider::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.stepWidgetOneId,
            false,
            false,
            StaticImageWidgetUpdater()
        )

        widgetMap[stepWidgetTwoProviderName] = createWidget(
            StepWidgetTwoProvider::class.java,
            StringCodec.encode(""),
            nextRequestCode(),
            LingDongWidgetModule.instance.config.stepWidgetTwoId,
            false,
            false,
            StaticImageWidgetUpdater()
        )
    }

    /**
     * Placed after widgetMap and every provider name field, so those are already initialized when
     * registerWidgets reads and writes them. Calling registerWidgets from the first init block
     * would hit an uninitialized widgetMap.
     */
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
        // Expects the provider's Class.name form, for example one of the public *Name fields. Any
        // other string, including a canonical name that differs from it, returns null.
        return widgetMap[widgetProviderName]
    }

    /**
     * Builds a new list in the order of config.commonWidgetIds. Each id is used as a widgetMap
     * key, so ids must be provider Class.name values. Unknown ids are skipped without error, and
     * an id repeated in the config yields its class twice.
     */
    fun getCommonWidgetClasses(): List<Class<out LingDongBaseWidgetProvider>> {
        val list = mutableListOf<Class<out LingDongBaseWidgetProvider>>()
        LingDongWidgetModule.instance.config.commonWidgetIds.forEach {
            // A missing key only skips that id. An empty or entirely unknown id list returns an
            // empty list.
            widgetMap[it]?.let { widget -> list.add(widget.clazz) }
        }
        return list
    }

    /**
     * Same lookup as getCommonWidgetClasses, driven by config.stepWidgetIds instead. Order,
     * skipping of unknown ids and duplicates all follow that list.
     */
    fun getStepWidgetClasses(): List<Class<out LingDongBaseWidgetProvider>> {
        val list = mutableListOf<Class<out LingDongBaseWidgetProvider>>()
        LingDongWidgetModule.instance.config.stepWidgetIds.forEach {
            // Only ids that match a registered provider name add a class. The rest are dropped
            // silently.
            widgetMap[it]?.let { widget -> list.add(widget.clazz) }
        }
        return list
    }
}
