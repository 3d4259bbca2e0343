package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewQuizAnsBinding
import com.torrerix.education.databinding.EducationViewWordPearBinding
import com.torrerix.education.databinding.EducationViewXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamTeacherBinding

// These views read their bound views under other names than the ids their layout bindings hold.
internal val EducationViewQuizAnsBinding.title get() = topTitle
internal val EducationViewWordPearBinding.firstText get() = first
internal val EducationViewWordPearBinding.fourthText get() = fourth
internal val EducationViewWordPearBinding.image get() = img
internal val EducationViewWordPearBinding.roundCircle get() = roundCircleView4
internal val EducationViewWordPearBinding.secondText get() = second
internal val EducationViewWordPearBinding.thirdText get() = third
internal val EducationViewXianFengExamComputerBinding.noteIcon get() = note
internal val EducationViewXianFengExamComputerBinding.starIcon get() = star
internal val EducationViewXianFengExamComputerBinding.wrongIcon get() = wrong
internal val EducationViewXianFengExamTeacherBinding.noteIcon get() = note
internal val EducationViewXianFengExamTeacherBinding.starIcon get() = star
internal val EducationViewXianFengExamTeacherBinding.wrongIcon get() = wrong
