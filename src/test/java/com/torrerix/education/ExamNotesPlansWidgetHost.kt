package com.torrerix.education

import com.torrerix.component.view.JsonBaseView

/** Renders one education widget the way the home page does, from its data (through EducationWidgetHost). */
object ExamNotesPlansWidgetHost {
    fun render(type: String, dataJson: String = "{}", dataListJson: String = "[]"): JsonBaseView =
        EducationWidgetHost.render(type, """{"type": "$type", "dataJson": $dataJson, "dataListJson": $dataListJson}""")
}
