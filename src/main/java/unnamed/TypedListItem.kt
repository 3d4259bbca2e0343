/*
 * List item whose view type follows its expanded flag: expanded items report TYPE_CONTENT and
 * collapsed ones report TYPE_HEADER.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

interface TypedListItem: MultiItemEntity {
    companion object {
        const val TYPE_HEADER = -100
        const val TYPE_CONTENT = -99
    }

    /** 是否展开 */
    val isExpanded: Boolean

    /** 根据是否展开动态绑定 ItemType */
    override val itemType: Int
        get() = if (isExpanded) TYPE_CONTENT else TYPE_HEADER
}
