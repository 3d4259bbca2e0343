package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityConsultDetailBinding
import com.torrerix.education.databinding.EducationBoCaiReadLookActivityBinding
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding

// Pages that read views under other names than the ids their layout bindings hold.
internal val EducationGuestsSeatedAddEventBinding.themeInput get() = themeButton
internal val EducationGuestsSeatedAddEventBinding.invitedInput get() = asdEdit
internal val EducationGuestsSeatedAddEventBinding.fifthButton get() = eattingButton
internal val EducationBoCaiReadLookActivityBinding.name get() = textView
internal val EducationActivityConsultDetailBinding.titleTv get() = title
internal val com.torrerix.education.databinding.EducationBoCaiEditActivityBinding.selectAll get() = select
internal var com.torrerix.education.adapter.ReadBookEditQuickAdapter.editMode: Boolean
    get() = sign
    set(value) { sign = value }
internal val com.torrerix.education.databinding.EducationActivityPhythmPracticeEndBinding.title get() = finishText
internal val com.torrerix.education.databinding.EducationActivityConsultSearchBinding.recyclerView get() = recycler
