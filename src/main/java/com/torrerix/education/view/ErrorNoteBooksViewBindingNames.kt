/*
 * Gives fields of the error-notebook layout binding extra names. Each getter returns one generated
 * field on every access, so nothing here holds a view reference of its own.
 */
package com.torrerix.education.view

import com.torrerix.education.databinding.EducationViewErrorNotebooksBinding

// ErrorNoteBooksView reads these bound views under other names than the ids of its layout binding.
internal val EducationViewErrorNotebooksBinding.emptyImage get() = emptyIv
internal val EducationViewErrorNotebooksBinding.addButton get() = tvAdd
internal val EducationViewErrorNotebooksBinding.dateText get() = tvDate
internal val EducationViewErrorNotebooksBinding.backButton get() = back
internal val EducationViewErrorNotebooksBinding.tabButton get() = tvNative
internal val EducationViewErrorNotebooksBinding.allButton get() = tvAll
/**
 * In the time-range names, threeAgoButton and monthAgoButton keep the Ago of their fields.
 * todayButton and weekButton differ more, and weekButton maps to tvWeekAgo.
 */
internal val EducationViewErrorNotebooksBinding.todayButton get() = tvToday
internal val EducationViewErrorNotebooksBinding.threeAgoButton get() = tvThreeAgo
internal val EducationViewErrorNotebooksBinding.weekButton get() = tvWeekAgo
internal val EducationViewErrorNotebooksBinding.monthAgoButton get() = tvMonthAgo
/**
 * runButton and idiomButton differ from their fields tvRun and tvIdiom only by the missing tv
 * prefix.
 */
internal val EducationViewErrorNotebooksBinding.runButton get() = tvRun
internal val EducationViewErrorNotebooksBinding.idiomButton get() = tvIdiom
internal val EducationViewErrorNotebooksBinding.wayText get() = tvWay
internal val EducationViewErrorNotebooksBinding.noteBooksList get() = rvNoteBooks
