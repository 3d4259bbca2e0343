package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityCivilBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationActivityCivilBinding.next get() = submit
