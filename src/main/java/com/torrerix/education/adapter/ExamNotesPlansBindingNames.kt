package com.torrerix.education.adapter

import com.torrerix.education.databinding.EducationFragmentDriverExercisePageOptionBinding
import com.torrerix.education.databinding.EducationItemPhotoBannerBinding
import com.torrerix.education.databinding.EducationItemPlanNoteGridBinding
import com.torrerix.education.databinding.EducationItemPlanNoteLinearBinding

// These views read their bound views under other names than the ids their layout bindings hold.
internal val EducationFragmentDriverExercisePageOptionBinding.optionIcon get() = optionImage
internal val EducationFragmentDriverExercisePageOptionBinding.optionLabel get() = optionText
internal val EducationItemPhotoBannerBinding.image get() = img
internal val EducationItemPlanNoteGridBinding.image get() = img
internal val EducationItemPlanNoteLinearBinding.image get() = img
