/*
 * Fills photo rows of a multi-type list. For item type 1 it casts the item to
 * ErrorNoteBooksAddContent and loads its image URL into the itemPhoto view.
 */
package com.torrerix.education.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksAddContent
import unnamed.ImageLoader

class ErrorNoteBooksAddAdapter :
    BaseMultiItemAdapter<BaseMultiItemData>() {
    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        // Only type 1 is bound here, and any other type is left as inflated. A type-1 item that is
        // not ErrorNoteBooksAddContent fails the cast with a ClassCastException.
        when (itemType) {
            1 -> {
                val imageView = holder.getView<ImageView>(R.id.itemPhoto)
                ImageLoader.with(imageView).load((item as ErrorNoteBooksAddContent).imgUri.imgUrl)
                    .into(imageView)

            }
        }
    }
}
