/*
 * Lets the user type a search query on a themed page and then moves to the search results. The
 * theme comes from the questions LiveData of a SearchViewModel shared with the host activity. Each
 * emission is cached in questionsData and repaints the backgrounds. Tapping the search button
 * checks that the input is not empty, then navigates to the result destination with the query text
 * and the cached data in a bundle.
 */
package com.torrerix.education.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.activity.TextSearchRoute
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentTextSearchBinding
import com.torrerix.education.viewmodel.SearchViewModel
import unnamed.PagePaths
import unnamed.StringCodec

class TextSearchFragment : BaseFragment<EducationFragmentTextSearchBinding>() {

    /**
     * Holds the last value emitted by questions. It stays null until the first emission and is
     * forwarded as-is to the results page.
     */
    private var questionsData: SearchQuestionsViewData? = null

    /**
     * It is scoped to the activity, so fragments of the same activity share one SearchViewModel
     * and its questions data. Because it is lazy, the fragment must be attached when it is first
     * read.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun inflateBinding(): EducationFragmentTextSearchBinding {
        return EducationFragmentTextSearchBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        initView()
    }

    private fun initView() {
        with(viewModel) {
            questions.observe(this@TextSearchFragment) { data ->
                questionsData = data
                // A null emission clears questionsData but leaves the backgrounds already set
                // unchanged.
                if (data != null) {
                    // Background image takes precedence over the gradient colors
                    if (!data.bgImgUrl.isNullOrBlank()) {
                        GlideUtils.loadBackground(data.bgImgUrl!!, binding.root)
                    } else {
                        // The gradient runs from bgColorStart at the top to bgColorEnd at the
                        // bottom, with a fallback string parsed whenever a color is null.
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        binding.root.background = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(Color.parseColor(data.bgColorStart ?: StringCodec.decode("")),
                                Color.parseColor(data.bgColorEnd ?: StringCodec.decode(""))))
                    }
                    binding.tvSearch.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCodec.decode("")))
                }
            }
        }

        binding.tvSearch.setOnClickListener {
            // isNullOrEmpty does not trim, so input made only of spaces counts as a query and
            // still navigates.
            if (binding.textSearchTv.text.isNullOrEmpty()) {
                ToastUtils.showShort(StringCodec.decode(""))
            } else {
                // questionsData can still be null here if questions has not emitted yet, and the
                // bundle then carries null.
                findNavController().navigate(TextSearchRoute.SearchResult.destinationId, bundleOf(
                    StringCodec.decode("") to binding.textSearchTv.text?.toString(),
                    StringCodec.decode("") to questionsData
                ), PagePaths.options)
            }
        }
    }
}
