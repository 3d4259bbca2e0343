package com.torrerix.education.adapter

import com.torrerix.education.databinding.EducationItemExcellencePlanBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationItemExcellencePlanBinding.divider get() = group
