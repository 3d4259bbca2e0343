package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogStudyPlanAddBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationDialogStudyPlanAddBinding.addNowButton get() = tvAddNow
internal val EducationDialogStudyPlanAddBinding.addTitleText get() = tvAddTitle
internal val EducationDialogStudyPlanAddBinding.titleEdit get() = edTitle
internal val EducationDialogStudyPlanAddBinding.dateEdit get() = edDate
internal val EducationDialogStudyPlanAddBinding.completeEdit get() = edComplete
internal val EducationDialogStudyPlanAddBinding.closeIcon get() = ivClose
