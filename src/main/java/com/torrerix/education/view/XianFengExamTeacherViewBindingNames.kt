package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewXianFengExamTeacherBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationViewXianFengExamTeacherBinding.noteIcon get() = note
internal val EducationViewXianFengExamTeacherBinding.starIcon get() = star
internal val EducationViewXianFengExamTeacherBinding.wrongIcon get() = wrong
