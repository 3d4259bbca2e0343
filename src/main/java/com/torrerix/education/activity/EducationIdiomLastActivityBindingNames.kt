/*
 * Extension properties let code read views of EducationIdiomLastActivityBinding under other names.
 * Each getter hands back the generated field on every call, so renaming an id in the layout means
 * changing only the line that returns it.
 */
package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationIdiomLastActivityBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationIdiomLastActivityBinding.backView get() = back
internal val EducationIdiomLastActivityBinding.lijuText get() = liju
internal val EducationIdiomLastActivityBinding.noButton get() = no
internal val EducationIdiomLastActivityBinding.shiliText get() = shili
internal val EducationIdiomLastActivityBinding.shiyiText get() = shiyi
/**
 * text11View to text44View return the fields text11 to text44, which are separate from text1 to
 * text4, so the doubled digit picks a different view, not a copy.
 */
internal val EducationIdiomLastActivityBinding.text11View get() = text11
internal val EducationIdiomLastActivityBinding.text1View get() = text1
internal val EducationIdiomLastActivityBinding.text22View get() = text22
internal val EducationIdiomLastActivityBinding.text2View get() = text2
internal val EducationIdiomLastActivityBinding.text33View get() = text33
internal val EducationIdiomLastActivityBinding.text3View get() = text3
internal val EducationIdiomLastActivityBinding.text44View get() = text44
internal val EducationIdiomLastActivityBinding.text4View get() = text4
internal val EducationIdiomLastActivityBinding.themeText get() = theme
internal val EducationIdiomLastActivityBinding.yesButton get() = yes
internal val EducationIdiomLastActivityBinding.yufaText get() = yufa
