/*
 * Extension properties give EducationActivityDailyNewIdiomBinding extra names for its generated
 * view fields. Each getter returns the field on every read, so an alias and its id are the same
 * view object, and nothing is stored or created here.
 */
package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityDailyNewIdiomBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationActivityDailyNewIdiomBinding.backView get() = back
internal val EducationActivityDailyNewIdiomBinding.controlView get() = control
internal val EducationActivityDailyNewIdiomBinding.dhView get() = dh
internal val EducationActivityDailyNewIdiomBinding.halfView get() = half
internal val EducationActivityDailyNewIdiomBinding.iconView get() = icon
internal val EducationActivityDailyNewIdiomBinding.img1View get() = img1
internal val EducationActivityDailyNewIdiomBinding.img2View get() = img2
internal val EducationActivityDailyNewIdiomBinding.img3View get() = img3
internal val EducationActivityDailyNewIdiomBinding.img4View get() = img4
/**
 * jsTextView and jsView, like pyTextView and pyView, reach two different fields, jsText and js, so
 * the Text alias cannot stand in for the plain one.
 */
internal val EducationActivityDailyNewIdiomBinding.jsTextView get() = jsText
internal val EducationActivityDailyNewIdiomBinding.jsView get() = js
internal val EducationActivityDailyNewIdiomBinding.lineView get() = line
internal val EducationActivityDailyNewIdiomBinding.pyTextView get() = pyText
internal val EducationActivityDailyNewIdiomBinding.pyView get() = py
internal val EducationActivityDailyNewIdiomBinding.text1View get() = text1
internal val EducationActivityDailyNewIdiomBinding.text2View get() = text2
internal val EducationActivityDailyNewIdiomBinding.text3View get() = text3
internal val EducationActivityDailyNewIdiomBinding.text4View get() = text4
internal val EducationActivityDailyNewIdiomBinding.uncontrolView get() = uncontrol
internal val EducationActivityDailyNewIdiomBinding.wjView get() = wj
/**
 * These two break the id-plus-View pattern: they return dhText and wjText, not dh and wj, which
 * keep their own aliases dhView and wjView above.
 */
internal val EducationActivityDailyNewIdiomBinding.situationView get() = dhText
internal val EducationActivityDailyNewIdiomBinding.mistakesView get() = wjText
