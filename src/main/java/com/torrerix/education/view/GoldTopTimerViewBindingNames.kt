package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationViewGoldTopTimerBinding.emptyView get() = tip
