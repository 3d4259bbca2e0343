package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityErrorNotebooksAddBinding

// The class this file is named after reads its bound views under other names than the ids of its layout binding.
internal val EducationActivityErrorNotebooksAddBinding.backImage get() = back
internal val EducationActivityErrorNotebooksAddBinding.toolbarTitleText get() = toolbarTitle
internal val EducationActivityErrorNotebooksAddBinding.saveButton get() = tvSave
internal val EducationActivityErrorNotebooksAddBinding.remarkEditText get() = edRemark
internal val EducationActivityErrorNotebooksAddBinding.inputNumberText get() = tvInputNumber
internal val EducationActivityErrorNotebooksAddBinding.addRecycler get() = addRv
