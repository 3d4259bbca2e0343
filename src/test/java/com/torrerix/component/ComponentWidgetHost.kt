package com.torrerix.component

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.jsonview.JsonPageRenderer
import com.torrerix.component.view.JsonBaseView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Renders one home-page widget entry the way the home page does, in a plain activity. */
object ComponentWidgetHost {

    fun render(type: String, className: String, dataJson: String = "{}", dataListJson: String = "[]"): JsonBaseView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val column = LinearLayout(activity)
        activity.setContentView(column)
        val page = """{"widgets": [{"type": "$type", "dataJson": $dataJson, "dataListJson": $dataListJson}]}"""
        val widget = JsonPageRenderer { if (it == type) className else null }.render(column, page).single() as JsonBaseView
        widget.showWidget()
        ShadowLooper.idleMainLooper()
        return widget
    }
}
