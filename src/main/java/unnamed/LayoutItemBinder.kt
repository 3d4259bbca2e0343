/*
 * Base for list item binders whose subclasses only supply a layout resource; each new view holder
 * wraps a fresh view inflated from that layout against the parent.
 */
package unnamed

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 按子类提供的布局资源创建 ViewHolder 的 BaseItemBinder 基类。
 */
abstract class LayoutItemBinder<T> : BaseItemBinder<T, BaseViewHolder>() {

    @get:LayoutRes
    abstract val layoutResId: Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate2(layoutResId))
    }
}
