package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogZhizhiImgBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationDialogZhizhiImgBinding.cancelButton get() = cancel
internal val EducationDialogZhizhiImgBinding.containerButton get() = container
internal val EducationDialogZhizhiImgBinding.confirmButton get() = yes
internal val EducationDialogZhizhiImgBinding.imageList get() = recycler
