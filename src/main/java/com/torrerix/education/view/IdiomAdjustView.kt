/*
 * Runs a true-or-false idiom quiz: each round shows the first four characters of one idiom beside
 * an explanation taken from a randomly picked idiom, and the user taps rightText or errorText to
 * claim the pair matches or not. setDataJson must come before onLoad, because doSetupViews does
 * nothing while viewData is null. When it runs, it loads the idiom list, builds one shared dialog,
 * wires the buttons and draws the first round. checkAnswer judges the claim, fills the reused
 * dialog and installs callbacks that move currentIndex on or redraw the round.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAdjustData
import com.torrerix.education.data.IdiomAdjustViewData
import com.torrerix.education.databinding.EducationViewIdiomAdjustBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import unnamed.ModelLoader
import unnamed.StringCodec

class IdiomAdjustView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Stays null until setDataJson parses the data JSON, and while null onLoad builds nothing.
     */
    private var viewData: IdiomAdjustViewData? = null
    private val binding: EducationViewIdiomAdjustBinding =
        EducationViewIdiomAdjustBinding.inflate(LayoutInflater.from(context))
    /**
     * The confirm callbacks keep this in 0 until idioms.size - 1 by wrapping back to 0 after the
     * last idiom.
     */
    private var currentIndex = 0
    private var idioms = IdiomAdjustData()
    /**
     * Assigned only in doSetupViews. The answer listeners are registered in that same branch, so
     * the dialog exists before they can fire.
     */
    private lateinit var dialog: KnowledgeParkourDialog

    init {
        // The binding is inflated without a parent, so its root is attached here.
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomAdjustViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onReset() {}

    override fun onLoad() {
        doSetupViews()
    }

    override fun onRelease() {}

    override fun onStop() {}

    private fun doSetupViews() {
        val binding = this.binding
        val viewData = this.viewData
        if (viewData != null) {
            // Replaces the empty default list, which must not be empty after this load because
            // showQuestion indexes into it.
            idioms = ModelLoader.load(getContext(), StringCodec.decode(""), IdiomAdjustData::class.java)
            // This one instance serves every answer, and each checkAnswer call overwrites its
            // texts and callbacks.
            dialog =
                KnowledgeParkourDialog.Builder(getContext())
                    .setCancelable(true)
                    .setViewData(viewData)
                    .build()
            binding.apply {
                backNav.setOnClickListener {
                    hostActivity().finish()
                }

                errorText.setOnClickListener {
                    checkAnswer(false)
                }

                rightText.setOnClickListener {
                    checkAnswer(true)
                }
            }
            showQuestion()
        }
    }

    // isTrue is the user's claim that the shown explanation belongs to the current idiom
    private fun checkAnswer(isTrue: Boolean) {
        // The match is decided by comparing the shown text, so another idiom with an identical
        // explanation also counts as a match.
        if (binding.explainText.text.toString() == idioms[currentIndex].explain) {
            // The explanation matches and the user claimed it does, so the claim is correct.
            if (isTrue) {
                dialog.show()
                dialog.setTitle(StringCodec.decode(""))
                dialog.setCancelText(null)
                dialog.setAvatar(R.drawable.ic_correct)
                dialog.setBodyText(null)
                dialog.setConfirmText(StringCodec.decode(""))
                dialog.setConfirmCallback {
                    // With 5 idioms and currentIndex 4, 4 + 1 > 4 holds, so the quiz wraps back to
                    // the first idiom.
                    if (currentIndex + 1 > idioms.size - 1) {
                        currentIndex = 0
                        showQuestion()
                        dialog.dismiss()
                    } else {
                        currentIndex += 1
                        showQuestion()
                        dialog.dismiss()
                    }
                }
            } else {
                dialog.show()
                dialog.setTitle(StringCodec.decode(""))
                dialog.setCancelText(StringCodec.decode(""))
                dialog.setAvatar(R.drawable.ic_wrong)
                dialog.setBodyText(null)
                dialog.setConfirmText(StringCodec.decode(""))
                dialog.setConfirmCallback {
                    dialog.dismiss()
                    if (currentIndex + 1 > idioms.size - 1) {
                        currentIndex = 0
                        showQuestion()
                        dialog.dismiss()
                    } else {
                        currentIndex += 1
                        showQuestion()
                        dialog.dismiss()
                    }
                }
                // The cancel path leaves currentIndex unchanged, so the same idiom is redrawn with
                // a fresh random explanation as a retry.
                dialog.setCancelCallback {
                    showQuestion()
                    dialog.dismiss()
                }
            }
        } else {
            // The explanation belongs to another idiom and the user said so, which is a correct
            // answer.
            if (!isTrue) {
                dialog.show()
                dialog.setTitle(StringCodec.decode(""))
                dialog.setCancelText(null)
                dialog.setAvatar(R.drawable.ic_correct)
                dialog.setBodyText(null)
                dialog.setConfirmText(StringCodec.decode(""))
                dialog.setConfirmCallback {
                    if (currentIndex + 1 > idioms.size - 1) {
                        currentIndex = 0
                        showQuestion()
                        dialog.dismiss()
                    } else {
                        currentIndex += 1
                        showQuestion()
                        dialog.dismiss()
                    }
                }
            } else {
                // The user claimed a match that the texts do not bear out.
                dialog.show()
                dialog.setTitle(StringCodec.decode(""))
                dialog.setCancelText(StringCodec.decode(""))
                dialog.setAvatar(R.drawable.ic_wrong)
                dialog.setBodyText(null)
                dialog.setConfirmText(StringCodec.decode(""))
                dialog.setConfirmCallback {
                    dialog.dismiss()
                    if (currentIndex + 1 > idioms.size - 1) {
                        currentIndex = 0
                        showQuestion()
                        dialog.dismiss()
                    } else {
                        currentIndex += 1
                        showQuestion()
                        dialog.dismiss()
                    }
                }
                dialog.setCancelCallback {
                    showQuestion()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * The random pick can land on the current idiom itself, for example about 1 time in 10 with 10
     * distinct idioms, which gives matching rounds. The full list is shuffled only to take its
     * first element.
     */
    private fun showQuestion() {
        // Each name needs at least four characters, or this indexing throws. Only the first four
        // are shown.
        binding.first.text = idioms[currentIndex].name[0].toString()
        binding.second.text = idioms[currentIndex].name[1].toString()
        binding.third.text = idioms[currentIndex].name[2].toString()
        binding.fourth.text = idioms[currentIndex].name[3].toString()
        // the explanation comes from a random idiom, so it may or may not match
        binding.explainText.text = idioms.shuffled()[0].explain
    }
}
