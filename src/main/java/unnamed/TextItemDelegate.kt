/*
 * Item delegate that shows a plain String or a Pair of String and Boolean in the item_only_text
 * layout. Sizing comes from the constructor and is applied once, when a holder is created. Text,
 * background and style are applied on every bind. A Pair whose Boolean is true is styled with
 * selectParams; a false Pair and a plain String use commonParams.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.R
import com.torrerix.component.adapter.SizeType
import com.torrerix.component.adapter.TextViewHolder
import com.torrerix.component.data.TextParams
import com.torrerix.component.data.TextType

/**
 * 用于展示字符串数据的代理
 */
class TextItemDelegate(
    private val heightType: SizeType = SizeType.MATCH_PARENT,
    private val heightValue: Int = 0,
    private val widthType: SizeType = SizeType.MATCH_PARENT,
    private val widthValue: Int = 0,
    private val backGround: Drawable? = null,
    private val commonParams: TextParams = TextParams(),
    private val selectParams: TextParams = TextParams(),
) : ViewDelegate<Any, TextViewHolder> {

    /**
     * Only a String, or a Pair whose first is a String and second a Boolean, is accepted;
     * bindViewHolder handles exactly these shapes.
     */
    override fun accepts(item: Any): Boolean {
        return when (item) {
            is String -> true
            is Pair<*, *> -> item.first is String && item.second is Boolean
            else -> false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_only_text
    }

    override fun createViewHolder(parent: ViewGroup): TextViewHolder {

        // Inflating with parent but attachToRoot false gives the view layout params from the
        // parent, which the block below then overwrites.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        // 处理 length 尺寸类型
        view.layoutParams.apply {
            height = when (heightType) {
                SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
                SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
                // CUSTOM uses the value as pixels, so heightValue 120 gives 120 px, while the
                // default 0 falls back to WRAP_CONTENT.
                SizeType.CUSTOM -> if (heightValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else heightValue
            }
            width = when (widthType) {
                SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
                SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
                SizeType.CUSTOM -> if (widthValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else widthValue
            }
        }

        return TextViewHolder(view)
    }

    override fun bindViewHolder(
        holder: TextViewHolder,
        item: Any,
        position: Int,
        context: Context,
    ) {
        when (item) {
            is String -> {
                holder.textView.text = item
                // The background is only replaced when one was given; with null the layout's own
                // background stays.
                backGround?.let { holder.textView.background = it }
                val params = commonParams
                // The size is set in sp, the unit of TextView.setTextSize(float).
                holder.textView.textSize = params.size.toFloat()
                // Color.parseColor throws IllegalArgumentException if params.color is not a colour
                // string it understands.
                holder.textView.setTextColor(Color.parseColor(params.color))
                // BOLD and ITALIC map to the default typeface in that style; every other TextType
                // falls back to Typeface.DEFAULT.
                val typeface: Typeface = when (params.type) {
                    TextType.BOLD -> {
                        Typeface.DEFAULT_BOLD
                    }
                    TextType.ITALIC -> {
                        Typeface.defaultFromStyle(Typeface.ITALIC)
                    }
                    else -> {
                        Typeface.DEFAULT
                    }
                }
                // Unlike the Pair branches, this branch does not set gravity.
                holder.textView.typeface = typeface
            }
            is Pair<*, *> -> {
                // The type check repeats accepts, so an item that reaches here with other contents
                // is left unbound.
                if (item.first is String && item.second is Boolean) {
                    holder.textView.text = item.first as String
                    backGround?.let { holder.textView.background = it }
                    when (item.second as Boolean) {
                        true -> {
                            // A selected item takes its size, colour and typeface from
                            // selectParams and is centred.
                            val params = selectParams
                            holder.textView.textSize = params.size.toFloat()
                            holder.textView.setTextColor(Color.parseColor(params.color))
                            holder.textView.gravity = Gravity.CENTER
                            val typeface: Typeface = when (params.type) {
                                TextType.BOLD -> {
                                    Typeface.DEFAULT_BOLD
                                }
                                TextType.ITALIC -> {
                                    Typeface.defaultFromStyle(Typeface.ITALIC)
                                }
                                else -> {
                                    Typeface.DEFAULT
                                }
                            }
                            holder.textView.typeface = typeface
                        }
                        false -> {
                            // An unselected item is styled like a plain String, but is also
                            // centred.
                            val params = commonParams
                            holder.textView.textSize = params.size.toFloat()
                            holder.textView.setTextColor(Color.parseColor(params.color))
                            holder.textView.gravity = Gravity.CENTER
                            val typeface: Typeface = when (params.type) {
                                TextType.BOLD -> {
                                    Typeface.DEFAULT_BOLD
                                }
                                TextType.ITALIC -> {
                                    Typeface.defaultFromStyle(Typeface.ITALIC)
                                }
                                else -> {
                                    Typeface.DEFAULT
                                }
                            }
                            holder.textView.typeface = typeface
                        }
                    }
                }
            }
        }
    }
}
