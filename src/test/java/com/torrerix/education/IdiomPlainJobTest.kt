/*
 * Checks that the daily idiom card, rendered with its default data, shows the idiom one character
 * per label, together with a pinyin label, the meaning and an example sentence.
 */
package com.torrerix.education

import com.torrerix.education.databinding.EducationIdiomCardLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdiomPlainJobTest {

    @Test
    fun dailyIdiomCardShowsTheIdiomOfTheDayCharacterByCharacter() {
        val view = EducationWidgetHost.render("idiom_plain_view")
        val binding = EducationIdiomCardLayoutBinding.bind(view.getChildAt(0))
        assertEquals(listOf("画", "龙", "点", "睛"), listOf(binding.idiomLabel1, binding.idiomLabel2, binding.idiomLabel3, binding.idiomLabel4).map { it.text.toString() })
        // idiomLabel22 holds the pinyin of the card's second character.
        assertEquals("lóng", binding.idiomLabel22.text.toString())
        assertEquals("比喻在关键处用几句话点明实质。", binding.shiyiText.text.toString())
        assertEquals("这一句真是画龙点睛之笔。", binding.shiliText.text.toString())
    }
}
