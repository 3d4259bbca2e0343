package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityEnglishFinishAllBinding
import com.torrerix.education.databinding.EducationActivityStepByEnglishBinding

// The English practice pages read some views under other names than the ids their layout bindings hold.
internal val EducationActivityEnglishFinishAllBinding.backButton get() = btnBack
internal val EducationActivityEnglishFinishAllBinding.backImage get() = back
internal val EducationActivityEnglishFinishAllBinding.peopleImage get() = people
internal val EducationActivityStepByEnglishBinding.back get() = stepByBack
