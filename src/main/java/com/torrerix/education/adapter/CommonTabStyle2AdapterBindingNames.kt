package com.torrerix.education.adapter

import com.torrerix.education.databinding.EducationItemTitleCollectTabBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationItemTitleCollectTabBinding.select get() = label
