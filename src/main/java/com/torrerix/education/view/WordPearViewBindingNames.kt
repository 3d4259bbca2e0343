package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewWordPearBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationViewWordPearBinding.firstText get() = first
internal val EducationViewWordPearBinding.fourthText get() = fourth
internal val EducationViewWordPearBinding.image get() = img
internal val EducationViewWordPearBinding.roundCircle get() = roundCircleView4
internal val EducationViewWordPearBinding.secondText get() = second
internal val EducationViewWordPearBinding.thirdText get() = third
