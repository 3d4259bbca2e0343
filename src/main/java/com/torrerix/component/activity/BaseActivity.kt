/*
 * Creates the subclass's binding lazily on first access through binding, viewBinding, getBinding()
 * or viewBinding(), and caches it in bindingHolder. onCreate sets the binding's root as the
 * content view and then calls the empty hooks in a fixed order. Subclasses override only the hooks
 * they need.
 */
package com.torrerix.component.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 组件页面的基类：由子类给出 ViewBinding（inflateBinding / createBinding / createViewBinding /
 * inflateViewBinding / getViewBinding 任一），onCreate 时设为内容视图，再依次回调各个初始化钩子。
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var bindingHolder: VB? = null

    /**
     * The JvmName renames keep these property getters from clashing on the JVM with the functions
     * getBinding() and getViewBinding() declared below.
     */
    @get:JvmName("binding")
    val binding: VB
        get() = bindingHolder ?: createBindingOnce().also { bindingHolder = it }

    @get:JvmName("viewBindingValue")
    val viewBinding: VB
        get() = binding

    fun getBinding(): VB = binding

    fun viewBinding(): VB = binding

    /**
     * The factories are tried in order, and the first non-null result wins. For example,
     * ComputeQuestionActivity overrides only createViewBinding, so inflateBinding and
     * createBinding return null and the third factory is used. If all return null, the first
     * access throws.
     */
    private fun createBindingOnce(): VB = inflateBinding() ?: createBinding() ?: createViewBinding()
        ?: inflateViewBinding() ?: getViewBinding()
        ?: throw IllegalStateException("${javaClass.name} gives no view binding")

    open fun inflateBinding(): VB? = null
    open fun createBinding(): VB? = null
    open fun createViewBinding(): VB? = null
    open fun inflateViewBinding(): VB? = null
    open fun getViewBinding(): VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here creates it at the latest point possible, so every hook below can
        // use it.
        setContentView(binding.root)
        readIntentExtras()
        parseIntentExtras()
        parseIntentData()
        loadIntentData()
        onViewInflate()
        init()
        initialize()
        onSetup()
        setup()
        initViews()
        setupViews()
        initContent()
        setupContent()
        initPage()
        initComponents()
        bindViews()
        onCreateContent()
        updateStepView()
        addFloatingFragment()
        initLogic()
        initViewData()
    }

    open fun readIntentExtras() {}
    open fun parseIntentExtras() {}
    open fun parseIntentData() {}
    open fun loadIntentData() {}
    open fun onViewInflate() {}
    open fun init() {}
    open fun initialize() {}
    open fun onSetup() {}
    open fun setup() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun initContent() {}
    open fun setupContent() {}
    open fun initPage() {}
    open fun initComponents() {}
    open fun bindViews() {}
    open fun onCreateContent() {}
    open fun updateStepView() {}
    open fun addFloatingFragment() {}
    open fun initLogic() {}
    open fun initViewData() {}
}
