/*
 * Creates and styles the card views for a color picker grid. createView inflates the item layout
 * unattached to the parent; the two apply methods then style the CardView inside it.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.github.dhaval2404.colorpicker.R
import com.github.dhaval2404.colorpicker.model.ColorShape

object ColorCardViewHelper {
    fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.adapter_material_color_picker, parent, false)
    }

    fun applySquareRadius(cardView: CardView, colorShape: ColorShape) {
        // Only the square shape sets a radius; any other shape keeps the layout's own radius.
        if (colorShape == ColorShape.SQAURE) {
            val radius: Float = cardView.context.resources.getDimension(R.dimen.color_card_square_radius)
            cardView.radius = radius
        }
    }

    fun applyHexColor(cardView: CardView, hexColor: String) {
        // Color.parseColor throws IllegalArgumentException on an unparsable string, before the
        // background is touched.
        val color: Int = Color.parseColor(hexColor)
        cardView.setCardBackgroundColor(color)
    }
}
