package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewXianFengExamComputerBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationViewXianFengExamComputerBinding.noteIcon get() = note
internal val EducationViewXianFengExamComputerBinding.starIcon get() = star
internal val EducationViewXianFengExamComputerBinding.wrongIcon get() = wrong
