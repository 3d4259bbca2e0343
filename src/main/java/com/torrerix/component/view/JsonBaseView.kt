/*
 * Drives every page widget through one fixed order of callbacks. The page calls bindJson, then
 * initWidget; after that showWidget, hideWidget and resetWidget as needed, and releaseWidget at
 * the end. Apart from bindJson, each of these calls a long list of empty open hooks in source
 * order, and a subclass overrides only the names it uses, so a hook always runs at its place in
 * that list; for example initView runs before initData and loadData. The LifecycleRegistry follows
 * window attachment and releaseWidget, and the accessors at the end find the host activity or
 * fragment from the view itself.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 首页 JSON 组件的基类。页面引擎按组件类型创建子类，先交给它三段 JSON
 * （setViewJson 样式、setDataJson 数据、setDataListJson 数据列表），把它放进页面后调用 bindJson 之后的
 * 初始化钩子；页面可见/不可见时回调 showWidget / hideWidget，页面销毁时回调 releaseWidget。
 * 组件本身是 LifecycleOwner：挂在窗口上时为 RESUMED，离开窗口时退回 CREATED，释放后为 DESTROYED。
 */
abstract class JsonBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner {

    /**
     * The registry reports this view's own state, so observers tied to this view follow the widget
     * rather than its screen.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    init {
        // Starts in CREATED, so observers tied to this widget do not see RESUMED until it is
        // attached to a window.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Empty by default; a subclass overrides only the parts of the JSON it reads.
     */
    open fun setViewJson(viewJson: String) {}
    open fun setDataJson(dataJson: String) {}
    open fun setDataListJson(dataListJson: String) {}

    /** 交给组件它的 JSON（缺的一段为空串）。 */
    fun bindJson(viewJson: String, dataJson: String, dataListJson: String) {
        // Calls the three setters in a fixed order, so setDataJson can rely on the view JSON being
        // set already; this all happens before initWidget, so init hooks see parsed data.
        setViewJson(viewJson)
        setDataJson(dataJson)
        setDataListJson(dataListJson)
    }

    /** 组件已放进页面：依次回调初始化钩子，最后是 onDataLoaded。 */
    fun initWidget() {
        // Setup hooks, from preload through view building, listeners, state restore and data
        // loading to onDataLoaded; moving a call changes what an override can rely on.
        onPreload()
        initLayout()
        prepareView()
        loadLayoutXml()
        onViewCreate()
        onInflate()
        onCreate()
        init()
        initialize()
        onInit()
        onInitialize()
        onViewInit()
        onPrepare()
        initView()
        initViews()
        initListener()
        setupViews()
        setupView()
        setup()
        initContent()
        populateViews()
        onStyle()
        bindEvents()
        loadLevelImage()
        loadQuestionsFromAssets()
        loadFirstRunSamples()
        restoreState()
        restoreAndRefresh()
        initData()
        loadData()
        loadContent()
        onLoad()
        onBindData()
        onLayoutReady()
        onViewReady()
        onBindComplete()
        onTestDataReady()
        registerReceivers()
        addFragment()
        loadFragment()
        updateStats()
        onFinishLoad()
        onDataLoaded()
    }

    /** 页面可见。 */
    fun showWidget() {
        // Show hooks run in order: attach-style first, then start and resume, then refresh.
        onAttach()
        onAttached()
        onBind()
        onStart()
        onViewStart()
        onShow()
        onShown()
        onPageShow()
        onResume()
        onResumed()
        onResumeView()
        onViewResume()
        onViewShown()
        refresh()
        refreshView()
        refreshData()
        refreshStatistics()
        onRefresh()
        onDataRefresh()
    }

    /** 页面不可见。 */
    fun hideWidget() {
        // Hide hooks run pause and stop, then saving and reporting, then detach.
        onPause()
        onViewPause()
        onStop()
        onViewStop()
        onHide()
        onHidden()
        onViewHide()
        onPageHide()
        onViewHidden()
        saveState()
        saveCurrentIndex()
        saveData()
        save()
        onSave()
        reportResult()
        markNeedsRefresh()
        onDetach()
        onDetached()
        onViewDetached()
    }

    /** 页面要求组件回到初始状态。 */
    fun resetWidget() {
        // Runs only the reset hooks; the lifecycle state is not changed.
        onReset()
        reset()
        resetState()
        onStateReset()
        onDataReset()
        onViewReset()
        onTestReset()
    }

    /** 页面销毁：释放组件。 */
    fun releaseWidget() {
        // Release hooks run view teardown first, then timers and receivers, then data clearing.
        onDestroyView()
        releaseView()
        onViewDestroy()
        onDestroy()
        onRelease()
        onReleased()
        release()
        releaseResources()
        releasePlayer()
        cancelTimers()
        stopTimer()
        unregisterReceivers()
        unregisterEvents()
        onRecycle()
        onUnbind()
        onClear()
        onCleared()
        onViewCleared()
        clearData()
        onDataClear()
        onDataCleared()
        onTestFinished()
        onFinish()
        // Moving to DESTROYED comes after every hook, so observers of this widget are still active
        // while the hooks run; the check makes a second release call do nothing.
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    /**
     * Every hook is empty, so calling one that a subclass did not override has no effect.
     */
    open fun onPreload() {}
    open fun setupView() {}
    open fun setup() {}
    open fun onBind() {}
    open fun initListener() {}
    open fun onViewShown() {}
    open fun refreshView() {}
    open fun onViewHidden() {}
    open fun saveCurrentIndex() {}
    open fun onViewDetached() {}
    open fun initLayout() {}
    open fun prepareView() {}
    open fun loadLayoutXml() {}
    open fun onViewCreate() {}
    open fun onInflate() {}
    open fun onCreate() {}
    open fun init() {}
    open fun initialize() {}
    open fun onInit() {}
    open fun onInitialize() {}
    open fun onViewInit() {}
    open fun onPrepare() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun initContent() {}
    open fun populateViews() {}
    open fun onStyle() {}
    open fun bindEvents() {}
    open fun loadLevelImage() {}
    open fun loadQuestionsFromAssets() {}
    open fun loadFirstRunSamples() {}
    open fun restoreState() {}
    open fun restoreAndRefresh() {}
    open fun initData() {}
    open fun loadData() {}
    open fun loadContent() {}
    open fun onLoad() {}
    open fun onBindData() {}
    open fun onLayoutReady() {}
    open fun onViewReady() {}
    open fun onBindComplete() {}
    open fun onTestDataReady() {}
    open fun registerReceivers() {}
    open fun addFragment() {}
    open fun loadFragment() {}
    open fun updateStats() {}
    open fun onFinishLoad() {}
    open fun onDataLoaded() {}

    open fun onAttach() {}
    open fun onAttached() {}
    open fun onStart() {}
    open fun onViewStart() {}
    open fun onShow() {}
    open fun onShown() {}
    open fun onPageShow() {}
    open fun onResume() {}
    open fun onResumed() {}
    open fun onResumeView() {}
    open fun onViewResume() {}
    open fun refresh() {}
    open fun refreshData() {}
    open fun refreshStatistics() {}
    open fun onRefresh() {}
    open fun onDataRefresh() {}

    open fun onPause() {}
    open fun onViewPause() {}
    open fun onStop() {}
    open fun onViewStop() {}
    open fun onHide() {}
    open fun onHidden() {}
    open fun onViewHide() {}
    open fun onPageHide() {}
    open fun saveState() {}
    open fun saveData() {}
    open fun save() {}
    open fun onSave() {}
    open fun reportResult() {}
    open fun markNeedsRefresh() {}
    open fun onDetach() {}
    open fun onDetached() {}

    open fun onReset() {}
    open fun reset() {}
    open fun resetState() {}
    open fun onStateReset() {}
    open fun onDataReset() {}
    open fun onViewReset() {}
    open fun onTestReset() {}

    open fun onDestroyView() {}
    open fun releaseView() {}
    open fun onViewDestroy() {}
    open fun onDestroy() {}
    open fun onRelease() {}
    open fun onReleased() {}
    open fun release() {}
    open fun releaseResources() {}
    open fun releasePlayer() {}
    open fun cancelTimers() {}
    open fun stopTimer() {}
    open fun unregisterReceivers() {}
    open fun unregisterEvents() {}
    open fun onRecycle() {}
    open fun onUnbind() {}
    open fun onClear() {}
    open fun onCleared() {}
    open fun onViewCleared() {}
    open fun clearData() {}
    open fun onDataClear() {}
    open fun onDataCleared() {}
    open fun onTestFinished() {}
    open fun onFinish() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A released widget stays DESTROYED even if it is attached again.
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }
    }

    override fun onDetachedFromWindow() {
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            // Dropping to CREATED before super runs means observers stop as the view leaves its
            // window; a released widget stays DESTROYED.
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
        super.onDetachedFromWindow()
    }

    /** 承载本组件的 Activity。 */
    fun getActivity(): AppCompatActivity {
        // Walks down the chain of wrapped contexts, since a view's context can be a wrapper around
        // its activity.
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is AppCompatActivity) return ctx
            // Each step unwraps one layer; the loop ends once the context is no longer a
            // ContextWrapper.
            ctx = ctx.baseContext
        }
        // Throws when no activity is found, for example if the view was built with a non-activity
        // context.
        throw IllegalStateException("JsonBaseView is not hosted by an activity")
    }

    /**
     * This and the following accessors all return the same getActivity() result.
     */
    fun hostActivity(): AppCompatActivity = getActivity()

    fun getFragmentActivity(): AppCompatActivity = getActivity()
    fun fragmentActivity(): AppCompatActivity = getActivity()

    fun activity(): AppCompatActivity = getActivity()

    /**
     * JvmName renames the property getters so they do not clash with the functions of the same
     * name; without it, the activity property would compile to a second getActivity().
     */
    @get:JvmName("hostActivityValue")
    val hostActivity: AppCompatActivity get() = getActivity()

    @get:JvmName("activityValue")
    val activity: AppCompatActivity get() = getActivity()

    /**
     * FragmentManager.findFragment throws IllegalStateException when the view is not inside a
     * fragment's view.
     */
    @get:JvmName("fragmentValue")
    val fragment: Fragment get() = hostFragment()

    /** 承载本组件的页面碎片。 */
    fun hostFragment(): Fragment = FragmentManager.findFragment(this)

    /**
     * Returns the same result as hostFragment().
     */
    fun getHostFragment(): Fragment = hostFragment()
}
