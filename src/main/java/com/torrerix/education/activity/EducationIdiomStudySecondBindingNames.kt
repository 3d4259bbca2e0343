/*
 * Extension properties give EducationIdiomStudySecondBinding other names for its views, and each
 * getter returns the generated field on every read.
 */
package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationIdiomStudySecondBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationIdiomStudySecondBinding.backView get() = back
internal val EducationIdiomStudySecondBinding.changeText get() = change
internal val EducationIdiomStudySecondBinding.endTimeText get() = endTime
internal val EducationIdiomStudySecondBinding.everydayText get() = everyday
internal val EducationIdiomStudySecondBinding.radomButton get() = radom
internal val EducationIdiomStudySecondBinding.sizeText get() = size
internal val EducationIdiomStudySecondBinding.studyButton get() = study
internal val EducationIdiomStudySecondBinding.targetText get() = target
internal val EducationIdiomStudySecondBinding.textView48Button get() = textView48
internal val EducationIdiomStudySecondBinding.themeText get() = theme
/**
 * These two do not echo their ids: progressBar returns progress and iconView returns imageView22,
 * so searching for the alias will not find the layout id.
 */
internal val EducationIdiomStudySecondBinding.progressBar get() = progress
internal val EducationIdiomStudySecondBinding.iconView get() = imageView22
