package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityAiIdiom2Binding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationActivityAiIdiom2Binding.frontImg get() = img
