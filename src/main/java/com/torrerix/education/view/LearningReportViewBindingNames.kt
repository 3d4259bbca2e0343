package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewLearningReportBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationViewLearningReportBinding.progress get() = progressbar
internal val EducationViewLearningReportBinding.title get() = mistakes
