/*
 * Each extension property gives a binding field of one of four dialog layouts, or a field of the
 * piano view's Recording type, a second name. Every read calls the getter, which returns the bound
 * field, so nothing is cached and no state is added.
 */
package com.torrerix.education.dialog

import com.torrerix.education.databinding.EducationDialogHappyEntryBinding
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding
import com.torrerix.education.databinding.EducationDialogStepActiveBinding
import com.torrerix.education.databinding.EducationDialogTopGeniusGameBinding
import com.torrerix.education.view.StepMusicPianoView

// Dialogs that read views under other names than the ids their layout bindings hold.
internal val EducationDialogReactionTrainFailBinding.trainImage get() = dialogReactionTrainImg
internal val EducationDialogReactionTrainFailBinding.trainButton get() = dialogReactionTrainButton
/**
 * The dialog's close view is the field bound as yes.
 */
internal val EducationDialogHappyEntryBinding.close get() = yes
internal val EducationDialogStepActiveBinding.titleText get() = textView
internal val EducationDialogTopGeniusGameBinding.imageView get() = topGeniusDialogImg
internal val EducationDialogTopGeniusGameBinding.titleText get() = title
internal val EducationDialogTopGeniusGameBinding.headerText get() = fuck
internal val EducationDialogTopGeniusGameBinding.timeText get() = topGeniusDialogTime
internal val EducationDialogTopGeniusGameBinding.backText get() = topGeniusDialogBack
internal val EducationDialogTopGeniusGameBinding.restartButton get() = topGeniusDialogRestart
/**
 * Recording is a type nested in the view, not a layout binding, and path returns its filePath.
 */
internal val StepMusicPianoView.Recording.path get() = filePath
