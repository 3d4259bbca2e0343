package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogHappyEntryBinding
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding

// Dialogs that read views under other names than the ids their layout bindings hold.
internal val EducationDialogReactionTrainFailBinding.trainImage get() = dialogReactionTrainImg
internal val EducationDialogReactionTrainFailBinding.trainButton get() = dialogReactionTrainButton
internal val EducationDialogHappyEntryBinding.close get() = yes
