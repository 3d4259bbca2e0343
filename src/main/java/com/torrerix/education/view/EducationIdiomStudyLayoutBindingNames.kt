/*
 * Gives fields of the idiom study layout binding extra names. Each property is a plain getter that
 * returns one generated field on every access and stores nothing itself.
 */
package com.torrerix.education.view

import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationIdiomStudyLayoutBinding.bgLayout get() = bg
internal val EducationIdiomStudyLayoutBinding.changeText get() = change
internal val EducationIdiomStudyLayoutBinding.daixuexiText get() = daixuexi
internal val EducationIdiomStudyLayoutBinding.everydayText get() = everyday
internal val EducationIdiomStudyLayoutBinding.round4Layout get() = round4
internal val EducationIdiomStudyLayoutBinding.sizeText get() = size
/**
 * Only the name changes. The property returns the field study with its own type, so code using
 * studyButton and code using study touch the same view.
 */
internal val EducationIdiomStudyLayoutBinding.studyButton get() = study
internal val EducationIdiomStudyLayoutBinding.text58Text get() = text58
internal val EducationIdiomStudyLayoutBinding.themeText get() = theme
internal val EducationIdiomStudyLayoutBinding.xugongguText get() = xugonggu
