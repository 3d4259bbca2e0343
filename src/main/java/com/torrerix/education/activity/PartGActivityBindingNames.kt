/*
 * Extension members give other names to fields of many page and fragment bindings, one adapter and
 * one data class. Each val getter returns its field on every read. The two var properties also
 * write through, so assigning editMode or learned changes sign or isLearned on that object.
 * updateItems is a generic function that forwards to setList. Several aliases do not echo their
 * ids, so the mapping must be read line by line.
 */
package com.torrerix.education.activity

import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityConsultDetailBinding
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.databinding.EducationActivityEmotionEndBinding
import com.torrerix.education.databinding.EducationActivityEmotionTestBinding
import com.torrerix.education.databinding.EducationActivityGoldGeniusRecordBinding
import com.torrerix.education.databinding.EducationActivityGoldGeniusTextBinding
import com.torrerix.education.databinding.EducationActivityHappyPlayRecordsBinding
import com.torrerix.education.databinding.EducationActivityStepMusicKnowledgeBinding
import com.torrerix.education.databinding.EducationActivityStepMusicSheetsBinding
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.databinding.EducationBoCaiReadLookActivityBinding
import com.torrerix.education.databinding.EducationFragmentCaptureSearchBinding
import com.torrerix.education.databinding.EducationFragmentPhotoSearchSuccessBinding
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding
import com.torrerix.education.databinding.EducationViewHappyScore2Binding

// Pages that read views under other names than the ids their layout bindings hold.
internal val EducationGuestsSeatedAddEventBinding.themeInput get() = themeButton
/**
 * invitedInput reads asdEdit and fifthButton reads eattingButton.
 */
internal val EducationGuestsSeatedAddEventBinding.invitedInput get() = asdEdit
internal val EducationGuestsSeatedAddEventBinding.fifthButton get() = eattingButton
internal val EducationBoCaiReadLookActivityBinding.name get() = textView
internal val EducationActivityConsultDetailBinding.titleTv get() = title
/**
 * Some receivers are written fully qualified instead of imported; they work the same as the
 * imported ones.
 */
internal val com.torrerix.education.databinding.EducationBoCaiEditActivityBinding.selectAll get() = select
/**
 * editMode is a read-write alias: setting it writes the adapter's sign field, and reading it
 * returns sign.
 */
internal var com.torrerix.education.adapter.ReadBookEditQuickAdapter.editMode: Boolean
    get() = sign
    set(value) { sign = value }
internal val com.torrerix.education.databinding.EducationActivityPhythmPracticeEndBinding.title get() = finishText
internal val com.torrerix.education.databinding.EducationActivityConsultSearchBinding.recyclerView get() = recycler
/**
 * subtitle reads title2, and placeholder below reads emptyText.
 */
internal val EducationActivityStepMusicKnowledgeBinding.subtitle get() = title2
internal val EducationActivityStepMusicSheetsBinding.placeholder get() = emptyText
/**
 * first, second and third read today, yesterday and afterday, in that order.
 */
internal val EducationActivityStepMusicSheetsBinding.first get() = today
internal val EducationActivityStepMusicSheetsBinding.second get() = yesterday
internal val EducationActivityStepMusicSheetsBinding.third get() = afterday
internal val EducationActivityTwoGamesTopGeniusBinding.subtitleText get() = tipText
internal val EducationActivityGoldGeniusRecordBinding.backImage get() = back
internal val EducationActivityGoldGeniusRecordBinding.recyclerView get() = recycler
/**
 * learned reads and writes isLearned on the data object itself.
 */
internal var GoldGeniusTextData.learned: Boolean
    get() = isLearned
    set(value) { isLearned = value }
internal val EducationActivityGoldGeniusTextBinding.backImage get() = back
internal val EducationActivityGoldGeniusTextBinding.image1 get() = img1
internal val EducationActivityGoldGeniusTextBinding.finishButton get() = finish
internal val EducationActivityGoldGeniusTextBinding.nextButton get() = next
internal val EducationActivityGoldGeniusTextBinding.characterText get() = zi
internal val EducationActivityGoldGeniusTextBinding.wordsText get() = words
internal val EducationActivityGoldGeniusTextBinding.storyText get() = story
/**
 * updateItems works for any BaseQuickAdapter and forwards its list, null included, to setList, so
 * it behaves as setList does.
 */
internal fun <T, VH : com.chad.library.adapter.base.viewholder.BaseViewHolder> com.chad.library.adapter.base.BaseQuickAdapter<T, VH>.updateItems(list: Collection<T>?) = setList(list)
internal val EducationFragmentCaptureSearchBinding.cameraPreview get() = camera
internal val EducationFragmentCaptureSearchBinding.closeButton get() = close
/**
 * captureButton reads search, and photoButton reads photoGraph.
 */
internal val EducationFragmentCaptureSearchBinding.captureButton get() = search
internal val EducationFragmentCaptureSearchBinding.photoButton get() = photoGraph
/**
 * On this binding closeButton reads back, unlike the capture binding above, where it reads close.
 */
internal val EducationFragmentPhotoSearchSuccessBinding.closeButton get() = back
/**
 * play reads img on the two-team score view binding.
 */
internal val EducationViewHappyScore2Binding.play get() = img
internal val EducationActivityCountTopGeniusBinding.docImage get() = doc
/**
 * numberOne to numberThree read number1 to number3.
 */
internal val EducationActivityCountTopGeniusBinding.numberOne get() = number1
internal val EducationActivityCountTopGeniusBinding.numberTwo get() = number2
internal val EducationActivityCountTopGeniusBinding.numberThree get() = number3
internal val EducationActivityCountTopGeniusBinding.headerText get() = fuckfuck
internal val EducationActivityEmotionTestBinding.backView get() = back
internal val EducationActivityEmotionTestBinding.checkView get() = check
internal val EducationActivityEmotionTestBinding.lastView get() = last
internal val EducationActivityEmotionTestBinding.line1View get() = line1
internal val EducationActivityEmotionTestBinding.nextView get() = next
internal val EducationActivityEmotionTestBinding.numberView get() = number
internal val EducationActivityEmotionTestBinding.questionView get() = question
internal val EducationActivityEmotionTestBinding.recyclerView get() = recycler
internal val EducationActivityEmotionEndBinding.imgView get() = img
internal val EducationActivityEmotionEndBinding.tipView get() = tip
internal val EducationActivityEmotionEndBinding.backView get() = back
internal val EducationActivityEmotionEndBinding.line1View get() = line1
/**
 * textView here reads result, not a field named textView.
 */
internal val EducationActivityEmotionEndBinding.textView get() = result
internal val EducationActivityHappyPlayRecordsBinding.backBtn get() = backButton
/**
 * icon0 to icon3 read image1 to image4, shifted by one. retry reads image5, so this file defines
 * no icon4, and icon5 and icon6 read image6 and image7.
 */
internal val EducationActivityHappyPlayRecordsBinding.icon0 get() = image1
internal val EducationActivityHappyPlayRecordsBinding.icon1 get() = image2
internal val EducationActivityHappyPlayRecordsBinding.icon2 get() = image3
internal val EducationActivityHappyPlayRecordsBinding.icon3 get() = image4
internal val EducationActivityHappyPlayRecordsBinding.retry get() = image5
internal val EducationActivityHappyPlayRecordsBinding.icon5 get() = image6
internal val EducationActivityHappyPlayRecordsBinding.icon6 get() = image7
/**
 * rule reads name, and timeTxt reads time.
 */
internal val EducationActivityHappyPlayRecordsBinding.rule get() = name
internal val EducationActivityHappyPlayRecordsBinding.timeTxt get() = time
/**
 * forthPlayer reads player3, and lastPlayer reads player4.
 */
internal val EducationActivityHappyPlayRecordsBinding.forthPlayer get() = player3
internal val EducationActivityHappyPlayRecordsBinding.lastPlayer get() = player4
/**
 * The container aliases shift too: quanWanContainer0 reads container2, quanWanContainer1 reads
 * container3, containerThirdPlayer reads container4, and player2Container reads verticalLayout4.
 */
internal val EducationActivityHappyPlayRecordsBinding.quanWanContainer0 get() = container2
internal val EducationActivityHappyPlayRecordsBinding.quanWanContainer1 get() = container3
internal val EducationActivityHappyPlayRecordsBinding.containerThirdPlayer get() = container4
internal val EducationActivityHappyPlayRecordsBinding.player2Container get() = verticalLayout4
internal val EducationActivityHappyPlayRecordsBinding.dashLine3 get() = line
/**
 * playAgain reads textView91, and dashLine3 above reads line.
 */
internal val EducationActivityHappyPlayRecordsBinding.playAgain get() = textView91
