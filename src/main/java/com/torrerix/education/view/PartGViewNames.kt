/*
 * Aliases adapter methods, an activity lookup on JsonBaseView and binding fields. Each declaration
 * forwards to exactly one existing member and returns its result unchanged, with no state of its
 * own.
 */
package com.torrerix.education.view

import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.ConsultTabAdapter
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationTopGeniusGameViewBinding
import com.torrerix.education.databinding.EducationViewCollegeQueryBinding
import com.torrerix.education.databinding.EducationViewEmotionTestBinding
import com.torrerix.education.databinding.EducationViewSearchQuestionStyle2Binding
import com.torrerix.education.databinding.EducationViewStepMusicFuckBinding
import com.torrerix.education.databinding.EducationViewStepMusicPianoBinding
import com.torrerix.education.databinding.EducationViewStepMusicSheetBinding

// Widgets that call members under other names than the ones their classes define.
internal fun ConsultTabAdapter.setTabs(tabs: List<String>) = setList(tabs)
internal fun ConsultTabAdapter.selectTab(position: Int) = setSelectedPosition(position)
/**
 * Returns whatever getActivity gives, with no cast or check added.
 */
internal fun JsonBaseView.getHostActivity() = getActivity()
internal val EducationTopGeniusGameViewBinding.themeText get() = topGeniusGameTitle
internal val EducationViewStepMusicSheetBinding.todayButton get() = likeButton
internal val EducationItemMusicKnowledegeBinding.container get() = button
/**
 * Generic over both the item type and the holder type, so it works on any BaseQuickAdapter. It
 * accepts any Collection, and null, and passes the argument straight to setList.
 */
internal fun <T, VH : com.chad.library.adapter.base.viewholder.BaseViewHolder> com.chad.library.adapter.base.BaseQuickAdapter<T, VH>.updateItems(list: Collection<T>?) = setList(list)
internal val EducationViewStepMusicPianoBinding.recordButton get() = record
/**
 * The piano binding's field named fuck is exposed as recordPanel. The recording icon and time are
 * read through the separate EducationViewStepMusicFuckBinding names below.
 */
internal val EducationViewStepMusicPianoBinding.recordPanel get() = fuck
internal val EducationViewStepMusicFuckBinding.recordIcon get() = recordImg
internal val EducationViewStepMusicFuckBinding.recordTime get() = recordText
internal val EducationViewSearchQuestionStyle2Binding.searchIcon get() = ivSearch
internal val EducationViewSearchQuestionStyle2Binding.tipText get() = tvTip
internal val EducationViewSearchQuestionStyle2Binding.photoSearchIcon get() = ivPhotoSearch
/**
 * recyclerView is declared for both the college-query and emotion-test bindings, and each maps to
 * a different field: schoolRv and recycler.
 */
internal val EducationViewCollegeQueryBinding.recyclerView get() = schoolRv
/**
 * backButton also exists on the error-notebook binding. The receivers differ, so the two
 * declarations do not clash.
 */
internal val EducationViewEmotionTestBinding.backButton get() = back
internal val EducationViewEmotionTestBinding.upButton get() = up
internal val EducationViewEmotionTestBinding.startButton get() = start
internal val EducationViewEmotionTestBinding.recyclerView get() = recycler
internal val EducationViewEmotionTestBinding.dateText get() = date
