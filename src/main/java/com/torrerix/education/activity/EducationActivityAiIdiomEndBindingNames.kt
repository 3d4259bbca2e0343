package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityAiIdiomEndBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationActivityAiIdiomEndBinding.retry get() = next
