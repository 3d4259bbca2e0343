package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewIdiomAccBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationViewIdiomAccBinding.emptyImage get() = ivEmpty
internal val EducationViewIdiomAccBinding.emptyText get() = tvEmpty
internal val EducationViewIdiomAccBinding.idiomRv get() = IdiomRv
internal val EducationViewIdiomAccBinding.likeText get() = tvLike
internal val EducationViewIdiomAccBinding.likeView get() = viewLike
internal val EducationViewIdiomAccBinding.rawText get() = tvRaw
internal val EducationViewIdiomAccBinding.rawView get() = viewRaw
internal val EducationViewIdiomAccBinding.searchText get() = tvSearch
internal val EducationViewIdiomAccBinding.useText get() = tvUse
internal val EducationViewIdiomAccBinding.useView get() = viewUse
