package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationDialogZhuangYuanAnswerCheckoutBinding
import com.torrerix.education.databinding.EducationActivityZhuangYuanAnswerBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationDialogZhuangYuanAnswerCheckoutBinding.badgeImage get() = badge
internal val EducationDialogZhuangYuanAnswerCheckoutBinding.retryButton get() = retry
internal val EducationActivityZhuangYuanAnswerBinding.submit get() = previous
