package com.torrerix.education.adapter

import com.torrerix.education.databinding.EducationItemGuestsSeatedEventBinding
import com.torrerix.education.databinding.EducationItemRhythmPractice1Binding
import com.torrerix.education.view.TopGeniusIQView

// Adapters that read views under other names than the ids their item bindings hold.
internal val EducationItemGuestsSeatedEventBinding.invited get() = size
internal val EducationItemRhythmPractice1Binding.underwayCurrentPoints get() = diceView
internal val TopGeniusIQView.OptionItem.optionText get() = option
internal val TopGeniusIQView.OptionItem.isSelected get() = selected
