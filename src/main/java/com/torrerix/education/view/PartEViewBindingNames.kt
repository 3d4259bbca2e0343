/*
 * Gives fields of several idiom, ink and train layout bindings extra names. Each property forwards
 * to one generated field on every access. When the same name exists on different bindings, Kotlin
 * resolves it by receiver type.
 */
package com.torrerix.education.view

import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import com.torrerix.education.databinding.EducationIncludeIdiomTrainsHeadBinding
import com.torrerix.education.databinding.EducationInkBindBoxViewBinding
import com.torrerix.education.databinding.EducationPieceIdiomViewBinding
import com.torrerix.education.databinding.EducationViewEverydayIdiomPoemBinding
import com.torrerix.education.databinding.EducationViewEverydayLearnIdiomBinding
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import com.torrerix.education.databinding.EducationViewIdiomLearnBinding
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import com.torrerix.education.databinding.EducationViewIdiomTrainsBinding
import com.torrerix.education.databinding.EducationViewPhotoGuessIdiomBinding

// The code here reads these views under other names than the ids its layout binding holds.
internal val EducationIncludeIdiomBinding.text get() = idiomTv
internal val EducationIncludeIdiomBinding.image get() = idiomBg
internal val EducationViewEverydayLearnIdiomBinding.roundImage get() = ivIdiom
/**
 * roundImage also exists on the everyday-learn binding, where it returns ivIdiom. Here it returns
 * img, and the receiver type decides which one is used.
 */
internal val EducationViewPhotoGuessIdiomBinding.roundImage get() = img
internal val EducationViewEverydayIdiomPoemBinding.idiomImage get() = ivEverydayIdiom
internal val EducationViewEverydayIdiomPoemBinding.poemImage get() = ivEverydayPoem
/**
 * These add to the study-layout names declared in a sibling file of the same package. A name
 * repeated on the same receiver there would be a conflicting declaration.
 */
internal val EducationIdiomStudyLayoutBinding.progressBar get() = progress
internal val EducationIdiomStudyLayoutBinding.icon get() = imageView22
/**
 * Returns the field tvEdit with that field's own type, whatever the property name suggests.
 */
internal val EducationViewIdiomNoteBinding.idiomIvEdit get() = tvEdit
/**
 * The numbers differ: code that uses carriage1 on this binding touches the field carriage4.
 */
internal val EducationViewIdiomTrainsBinding.carriage1 get() = carriage4
internal val EducationIncludeIdiomTrainsHeadBinding.trainsIv get() = trainsHead
internal val EducationInkBindBoxViewBinding.inkBindCover get() = inkBindFfff
internal val EducationPieceIdiomViewBinding.inkPieceOptions get() = inkPieceRecycler
internal val EducationViewIdiomLearnBinding.reviewEntry get() = goReview
/**
 * correctButton reads idiomTrue and incorrectButton reads idiomFault, so answer handling that uses
 * these names acts on those two views.
 */
internal val EducationViewIdiomExplainBinding.correctButton get() = idiomTrue
internal val EducationViewIdiomExplainBinding.incorrectButton get() = idiomFault
