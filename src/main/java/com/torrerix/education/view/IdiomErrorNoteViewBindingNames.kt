package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewIdiomErrorNoteBinding

// IdiomErrorNoteView reads these bound views under other names than the ids of its layout binding.
internal val EducationViewIdiomErrorNoteBinding.tvWeek get() = tvWeekAgo
internal val EducationViewIdiomErrorNoteBinding.tvJinshi get() = jinshi
