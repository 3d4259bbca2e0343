package com.torrerix.education

import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IdiomTestJobTest {

    // off the home page (the shared storage key holds other widgets' values there): its own entry
    private val entry = """{"type": "idiom_test_view", "dataJson": {"type": "1"},
        "dataListJson": [{"name": "画龙点睛", "explain": "比喻在关键处用几句话点明实质，使内容生动有力。"}]}"""

    @Test
    fun aSingleIdiomIsTrueSoTrueIsRightAndFalseIsWrong() {
        val view = EducationWidgetHost.render("idiom_test_view", entry)
        val binding = EducationViewIdiomExplainBinding.bind(view.getChildAt(0))
        assertEquals("比喻在关键处用几句话点明实质，使内容生动有力。", binding.idiomExplain.text.toString())
        binding.idiomTrue.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is IdiomTrueDialog)
        binding.idiomFault.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is IdiomFaultDialog)
    }
}
