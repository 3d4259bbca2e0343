package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewLearnPlanBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationViewLearnPlanBinding.learnTimeTv get() = learnTime
internal val EducationViewLearnPlanBinding.saveBtn get() = save
internal val EducationViewLearnPlanBinding.honorIv get() = honorTopIv
