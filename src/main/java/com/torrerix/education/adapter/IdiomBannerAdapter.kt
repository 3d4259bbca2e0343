/*
 * Feeds idiom cards to a banner view. onCreateHolder inflates one card layout per page, and
 * IdiomViewHolder looks up its four views once per holder. onBindView fills the idiom name and a
 * content line built from the explanation and source. It also sets a shared background image and
 * applies themeColor to the text and the title's stroke.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.StrokeTextView
import com.torrerix.education.R
import com.torrerix.education.data.ColumnIdiomItem
import com.youth.banner.adapter.BannerAdapter
import unnamed.StringCodec

class IdiomBannerAdapter(
    data: List<ColumnIdiomItem>,
    val themeColor: Int
) : BannerAdapter<ColumnIdiomItem, IdiomBannerAdapter.IdiomViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): IdiomViewHolder {
        // Inflating with attachToRoot false leaves attaching the page view to the banner.
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.education_item_idiom_banner, parent, false)
        return IdiomViewHolder(view)
    }

    @SuppressLint("")
    override fun onBindView(
        holder: IdiomViewHolder?,
        data: ColumnIdiomItem?,
        position: Int,
        size: Int
    ) {
        // Safe calls make a null holder skip all binding rather than throw.
        holder?.idiomName?.apply {
            text = data?.name
            setTextColor(themeColor)
        }
        holder?.apply {
            GlideUtils.loadBackground(StringCodec.decode(""), root)
        }
        holder?.content?.apply {
            // Kotlin string concatenation turns a null explanation or source into the literal text
            // "null".
            text = StringCodec.decode("")+data?.explanation+StringCodec.decode("")+data?.from
            setTextColor(themeColor)
        }
        holder?.title?.apply {
            strokeColor = themeColor
        }

    }

    class IdiomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: ConstraintLayout = itemView.findViewById(R.id.root)
        val idiomName: TextView = itemView.findViewById(R.id.tvIdiomName)
        val content: TextView = itemView.findViewById(R.id.tvContent)
        val title: StrokeTextView = itemView.findViewById(R.id.tvTitle)

    }
}
