package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityExamBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationActivityExamBinding.answerText get() = answer
internal val EducationActivityExamBinding.backNavImage get() = backNav
internal val EducationActivityExamBinding.checkoutButton get() = checkout
internal val EducationActivityExamBinding.dividerView get() = divider
internal val EducationActivityExamBinding.nextButton get() = next
internal val EducationActivityExamBinding.optionsRecycler get() = options
internal val EducationActivityExamBinding.picImage get() = pic
internal val EducationActivityExamBinding.previousButton get() = previous
internal val EducationActivityExamBinding.questionText get() = question
internal val EducationActivityExamBinding.starImage get() = star
internal val EducationActivityExamBinding.tipsImage get() = tips
internal val EducationActivityExamBinding.titleText get() = title
