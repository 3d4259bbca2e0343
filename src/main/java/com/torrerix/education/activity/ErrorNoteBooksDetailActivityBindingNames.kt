package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityErrorNotebooksDetailBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationActivityErrorNotebooksDetailBinding.backImage get() = back
internal val EducationActivityErrorNotebooksDetailBinding.toolbarTitleText get() = toolbarTitle
internal val EducationActivityErrorNotebooksDetailBinding.photoGroup get() = photoGp
internal val EducationActivityErrorNotebooksDetailBinding.remarkGroup get() = remarkGp
internal val EducationActivityErrorNotebooksDetailBinding.edRemarkButton get() = edRemark
internal val EducationActivityErrorNotebooksDetailBinding.dateText get() = tvDate
internal val EducationActivityErrorNotebooksDetailBinding.wayText get() = tvWay
internal val EducationActivityErrorNotebooksDetailBinding.photoRecycler get() = rvPhoto
