package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewEnglishBinding

// StepByEnglishView reads its three entry images under other names than the ids its layout binding holds.
internal val EducationViewEnglishBinding.footEnglishView get() = footEnglishRoot
internal val EducationViewEnglishBinding.fillBlankView get() = fillBlankRoot
internal val EducationViewEnglishBinding.translateView get() = translateRoot
