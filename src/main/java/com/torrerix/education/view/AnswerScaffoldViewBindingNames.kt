package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationViewAnswerScaffoldBinding.emptyView get() = emptyContainer
internal val EducationViewAnswerScaffoldBinding.titleText get() = title
