/*
 * Holds a fragment's view binding, created in onCreateView from inflateBinding or else
 * createBinding, and calls five setup hooks in fixed order from onViewCreated. Reading binding
 * before onCreateView throws IllegalStateException.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** 组件碎片的基类：子类给出 ViewBinding，onViewCreated 时回调各个初始化钩子。 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var bindingHolder: VB? = null

    @get:JvmName("binding")
    val binding: VB
        get() = bindingHolder ?: throw IllegalStateException("${javaClass.name}: view not created")

    fun getBinding(): VB = binding

    fun requireBinding(): VB = binding

    val mBinding: VB
        get() = binding

    open fun inflateBinding(): VB? = null
    open fun createBinding(): VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Subclasses inflate the binding themselves. Its root is returned, and the fragment system
        // attaches it to the container.
        val created = inflateBinding() ?: createBinding()
            ?: throw IllegalStateException("${javaClass.name} gives no view binding")
        bindingHolder = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is stored, so every hook can read binding.
        onViewInflate()
        initViews()
        setupViews()
        initPage()
        initContent()
    }

    open fun onViewInflate() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun initPage() {}
    open fun initContent() {}
}
