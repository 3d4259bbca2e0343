/*
 * Shows a two-tab screen of accounting answers, where each selected answer label swaps in its own
 * fragment page. Answers parsed in setDataListJson go into the shared view model. Its position,
 * submittedAnswers and selected values then drive, in turn, the tab styling, the three-column
 * label grid and the fragment container. setDataJson must run before initView, because the theme
 * colour and background image come from jsonData. setDataListJson must run before any selection,
 * because fragments is indexed then.
 */
package com.torrerix.education.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AccountingDataList
import com.torrerix.education.databinding.EducationItemAccountingNavBinding
import com.torrerix.education.databinding.EducationViewAccountingAnswerBinding
import com.torrerix.education.viewmodel.AccountingAnswerViewModel
import unnamed.PageRouter
import unnamed.StringCodec

@SuppressLint("NotifyDataSetChanged")
class AccountingAnswerView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding by lazy {
        EducationViewAccountingAnswerBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Resolved from the host activity, so this state is shared with anything in that activity that
     * asks for the same view model.
     */
    private val viewModel by getActivity().viewModels<AccountingAnswerViewModel>()
    private val adapter by lazy {
        BindingAdapter<AccountingDataList, EducationItemAccountingNavBinding>(
            EducationItemAccountingNavBinding::inflate
        ) { bindingAdapter, binding, item, _ ->
            val themeColor = Color.parseColor(jsonData.themeColor)
            // Blank labels keep their grid cell but hide it, so the row keeps its shape.
            if (item.label.isBlank()) {
                binding.root.visibility = View.INVISIBLE
            } else {
                binding.root.visibility = View.VISIBLE
                // Selection is matched by label, not identity, so two answers with the same label
                // would both be highlighted.
                val selected = item.label == viewModel.selected.value?.label
                binding.label.apply {
                    text = item.label
                    setBackgroundColor(if (selected) themeColor else Color.WHITE)
                    setTextColor(if (selected) Color.WHITE else Color.BLACK)
                    setOnClickListener {
                        viewModel.setSelected(item)
                        // Every row must be rebound so the previously selected row loses its theme
                        // colour; the selected observer swaps the fragment.
                        bindingAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // One page per answer, in the same order as the answers list
    private lateinit var fragments: List<Fragment>
    private lateinit var jsonData: BaseJsonViewData

    private fun doInitViews() {
        binding.apply {
            // Tab taps only change position; the position observer does the restyling and rebuilds
            // the list.
            accounting1.setOnClickListener {
                viewModel.setPosition(0)
            }
            accounting2.setOnClickListener {
                viewModel.setPosition(1)
            }

            // Three columns: tab 0 fills one row with a blank cell plus two answers, and tab 1
            // fills one row with three answers.
            subNav.run {
                layoutManager =
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                adapter = this@AccountingAnswerView.adapter
            }
        }
        GlideUtils.brLoad(jsonData.bgImgUrl, binding.root)
    }

    private fun observeViewModel() {
        viewModel.position.observe(this) { position ->
            when (position) {
                0 -> {
                    binding.apply {
                        nav1.visibility = View.VISIBLE
                        nav2.visibility = View.GONE
                        // The active tab animates from its current scale back to full size and
                        // loses its tint, while the other tab shrinks to 0.9 and is tinted.
                        ObjectAnimator.ofFloat(accounting1, StringCodec.decode(""), accounting1.scaleX, 1f)
                            .start()
                        ObjectAnimator.ofFloat(accounting1, StringCodec.decode(""), accounting1.scaleY, 1f)
                            .start()
                        accounting1.colorFilter = null
                        accounting2.setColorFilter(Color.parseColor(StringCodec.decode("")))

                        ObjectAnimator.ofFloat(accounting2, StringCodec.decode(""), accounting2.scaleX, 0.9f)
                            .start()
                        ObjectAnimator.ofFloat(accounting2, StringCodec.decode(""), accounting2.scaleY, 0.9f)
                            .start()
                    }
                    // Example: answers A, B, C, D, E give items [blank, A, B], and A (items[1])
                    // becomes selected; this needs at least two answers.
                    val items = viewModel.answers.value.orEmpty().subList(0, 2).toMutableList()
                    // Blank leading entry is rendered invisible and only takes up a grid cell
                    items.add(0, AccountingDataList("", ""))
                    viewModel.setSubmittedAnswers(items)
                    viewModel.setSelected(items[1])
                }
                1 -> {
                    binding.apply {
                        nav1.visibility = View.GONE
                        nav2.visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(accounting1, StringCodec.decode(""), accounting1.scaleX, 0.9f)
                            .start()
                        ObjectAnimator.ofFloat(accounting1, StringCodec.decode(""), accounting1.scaleY, 0.9f)
                            .start()
                        accounting1.setColorFilter(Color.parseColor(StringCodec.decode("")))
                        accounting2.colorFilter = null
                        ObjectAnimator.ofFloat(accounting2, StringCodec.decode(""), accounting2.scaleX, 1f)
                            .start()
                        ObjectAnimator.ofFloat(accounting2, StringCodec.decode(""), accounting2.scaleY, 1f)
                            .start()
                    }
                    // Tab 1 takes answers 2 to 4, for example [C, D, E], and selects C; this needs
                    // at least five answers.
                    val items = viewModel.answers.value.orEmpty().subList(2, 5)
                    viewModel.setSubmittedAnswers(items)
                    viewModel.setSelected(items[0])
                }
            }
        }

        viewModel.submittedAnswers.observe(this) {
            adapter.replaceAll(it)
        }

        viewModel.selected.observe(this) {
            // The selected label is looked up in the full answers list, so selecting C maps to
            // index 2 and shows fragments[2].
            showFragment(
                viewModel.answers.value.orEmpty().indexOfFirst { item ->
                    item.label == it.label
                }
            )
        }
    }

    private fun showFragment(position: Int) {
        val transaction = getActivity().supportFragmentManager.beginTransaction()
        // Replace swaps out whichever page was shown before; commit schedules the transaction
        // rather than running it at once.
        transaction.replace(binding.content.id, fragments[position])
        transaction.commit()
    }

    override fun initView() {
        // The root must be attached, and jsonData already set, before the views and observers use
        // them.
        addView(binding.root)
        doInitViews()
        observeViewModel()
    }

    override fun setDataJson(dataJson: String) {
        // Holds themeColor and bgImgUrl, which the adapter and doInitViews read later.
        jsonData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) = Unit
    override fun onDestroy() = Unit

    override fun setDataListJson(dataListJson: String) {
        // Input that does not start with the prefix from StringCodec.decode is ignored, leaving
        // answers and fragments unset.
        if (!dataListJson.startsWith(StringCodec.decode(""))) return
        val answers = Gson().fromJson<List<AccountingDataList>>(
            dataListJson,
            object : TypeToken<List<AccountingDataList>>() {}.type
        )
        viewModel.setAnswers(answers)
        // Pages are built from each answer's frameUrl through PageRouter when the data arrives,
        // not when they are first shown.
        fragments = answers.map { PageRouter.instance.createFragment(it.frameUrl) }
    }

    override fun onPause() = Unit
    override fun onResume() = Unit
}
