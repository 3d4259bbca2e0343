/*
 * Builds the view binding lazily and caches it in bindingHolder, so binding, vb, mBinding,
 * getBinding and requireBinding all return one instance. The binding comes from the first of
 * inflateBinding, createBinding or createViewBinding to return non-null. It can be created before
 * onCreate if a subclass reads it early. onStart calls onRefresh on every start, so refresh logic
 * runs after all setup hooks and again each time the dialog is shown.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding

/**
 * 组件弹窗的基类：子类给出 ViewBinding，onCreate 时设为内容视图，按 getDialogGravity / getDialogWidth /
 * getDialogHeight 摆放窗口（正数为屏幕宽高的百分比），再依次回调各个初始化钩子。
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : AppCompatDialog(context) {

    private var bindingHolder: VB? = null

    @get:JvmName("binding")
    val binding: VB
        get() = bindingHolder ?: createBindingOnce().also { bindingHolder = it }

    fun getBinding(): VB = binding

    fun requireBinding(): VB = binding

    val vb: VB
        get() = binding

    val mBinding: VB
        get() = binding

    /**
     * If all three hooks return null, the first read of binding throws IllegalStateException
     * naming the concrete dialog class.
     */
    private fun createBindingOnce(): VB = inflateBinding() ?: createBinding() ?: createViewBinding()
        ?: throw IllegalStateException("${javaClass.name} gives no view binding")

    open fun inflateBinding(): VB? = null
    open fun createBinding(): VB? = null
    open fun createViewBinding(): VB? = null

    open fun getGravity(): Int = Gravity.CENTER
    open fun getDialogGravity(): Int = getGravity()
    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = context.resources.displayMetrics
            // Positive values are percentages: 80 on a 1080-pixel-wide screen gives 864 pixels.
            // MATCH_PARENT and WRAP_CONTENT are negative and pass through unchanged, as does 0.
            val width = getDialogWidth().let { if (it > 0) metrics.widthPixels * it / 100 else it }
            val height = getDialogHeight().let { if (it > 0) metrics.heightPixels * it / 100 else it }
            window.setLayout(width, height)
            window.setGravity(getDialogGravity())
        }
        onViewInflate()
        init()
        initialize()
        setupDialog()
        initView()
        initViews()
        setupViews()
        bindViews()
        initObservers()
        observeRewards()
    }

    open fun onViewInflate() {}
    open fun init() {}
    open fun initialize() {}
    open fun setupDialog() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun bindViews() {}
    open fun initObservers() {}
    open fun observeRewards() {}
    open fun onRefresh() {}

    override fun onStart() {
        super.onStart()
        onRefresh()
    }
}
