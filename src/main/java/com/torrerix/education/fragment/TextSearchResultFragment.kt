/*
 * Shows the result screen of a text search. The search uses the activity-scoped SearchViewModel
 * and is capped per day by a count kept in MMKV against the server's takePhotoCount. Each emission
 * of the questions LiveData does two things: it themes the screen, and it starts a search for the
 * keyword taken from the fragment arguments. Each emission of answer2 closes the searching dialog.
 * The search button checks the quota again with the typed text, which works only once questions
 * has filled searchData. The dialog, keyword and searchData fields are shared by the observers and
 * listeners set up in initViews.
 */
package com.torrerix.education.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.SearchConvertUtil
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentTextSearchResultBinding
import com.torrerix.education.dialog.SearchingDialog
import com.torrerix.education.viewmodel.SearchViewModel
import com.relax.game.utils.util.DateTimeUtil
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * Implements SearchingDialog.CancelCallback so that cancelling the dialog leaves this screen
 * through onCancel.
 */
class TextSearchResultFragment : BaseFragment<EducationFragmentTextSearchResultBinding>(),
    SearchingDialog.CancelCallback {
    /**
     * Replaced by a new instance on every showSearchingDialog call, and null until initViews first
     * shows one.
     */
    private var searchingDialog: SearchingDialog? = null
    private var keyword: String? = null
    /**
     * Holds the latest questions value; while it is null, the search button shows the dialog but
     * starts no search.
     */
    private var searchData : SearchQuestionsViewData? = null

    /**
     * Built from requireActivity(), so it is the same instance any other fragment of this activity
     * gets through ViewModelProvider.
     */
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
           SearchViewModel::class.java
        )
    }

    private fun resolveViewModel(): SearchViewModel {
        return searchViewModel
    }


    /**
     * Called by the dialog when it is cancelled; this pops the navigation stack instead of
     * finishing the activity.
     */
    override fun onCancel() {
        // 返回上一页
        findNavController().popBackStack()
    }

    override fun initViews() {
        binding.viewModel = resolveViewModel()
        binding.lifecycleOwner = this
        resolveViewModel().questions.observe(this) { data ->
            searchData = data
            data?.let {
                // A non-blank image URL wins, and the colour fields are used only without one.
                if (!it.bgImgUrl.isNullOrBlank()) {
                    GlideUtils.loadImage(it.bgImgUrl!!, binding.root)
                } else {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so the colour fields must hold valid colour strings.
                    val colorStart = Color.parseColor(it.bgColorStart ?: StringCodec.decode(""))
                    val colorEnd = Color.parseColor(it.bgColorEnd ?: StringCodec.decode(""))
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(colorStart, colorEnd)
                    )
                    binding.root.background = gradientDrawable
                }
                binding.tvSearch.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCodec.decode("")))
                binding.successSure.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCodec.decode("")))
            }
        }
        // The dialog is shown before the first questions emission, so it covers the initial search
        // started by the second observer.
        showSearchingDialog()
        // 获取传入的关键字
        keyword = arguments?.getString(StringCodec.decode("")) ?: ""
        // 搜题结果返回后关闭弹窗
        resolveViewModel().answer2.observe(this) {
            searchingDialog?.dismiss()
        }
        binding.tvSearch.setOnClickListener {
            if (!binding.textSearchTv.text.isNullOrEmpty()) {
                showSearchingDialog()
                //对题目信息进行转换
                val keywords = SearchConvertUtil.convert(binding.textSearchTv.text?.toString()!!)
                searchData?.let {
                    // The quota is checked only when takePhotoCount is present; otherwise the
                    // click leaves the dialog open and does nothing more.
                    if (it.takePhotoCount?.toInt() != null)
                        // The stored time defaults to the current time, so with nothing stored the
                        // check counts as today and the count defaults to 0.
                        if (DateTimeUtil.isToday(
                                MmkvProvider.getMmkv(requireContext()).getLong(StringCodec.decode(""), System.currentTimeMillis())
                            )
                        ) {
                            // For example, with takePhotoCount 3 and a stored count of 2 today,
                            // the search runs and the count becomes 3; the next click fails 3 < 3
                            // and takes the denial branch.
                            if (MmkvProvider.getMmkv(requireContext()).getInt(StringCodec.decode(""), 0) < searchData?.takePhotoCount!!) {
                                resolveViewModel().searchByText(keywords)
                                MmkvProvider.getMmkv(requireContext())
                                    .putLong(StringCodec.decode(""), System.currentTimeMillis())
                                MmkvProvider.getMmkv(requireContext())
                                    .putInt(StringCodec.decode(""), MmkvProvider.getMmkv(requireContext()).getInt(StringCodec.decode(""), 0) + 1)
                            } else {
                                // Denial path: the dialog and loading state are cleared before the
                                // toast and failure text are shown.
                                searchingDialog?.dismiss()
                                resolveViewModel().hideLoading()
                                ToastUtils.showShort(StringCodec.decode(""))
                                binding.failureTv.text = StringCodec.decode("")
                            }
                        } else {
                            // A stored time from another day restarts the daily count at 1 for
                            // this search.
                            resolveViewModel().searchByText(keywords)
                            MmkvProvider.getMmkv(requireContext())
                                .putLong(StringCodec.decode(""),System.currentTimeMillis())
                            MmkvProvider.getMmkv(requireContext())
                                .putInt(StringCodec.decode(""), 1)
                        }
                }
            } else {
                ToastUtils.showShort(StringCodec.decode(""))
            }
        }
        // Repeats the button's quota rules for the argument keyword on every questions emission.
        resolveViewModel().questions.observe(this) {
            searchData = it
            it?.let {
                if (it.takePhotoCount?.toInt() != null)
                if (DateTimeUtil.isToday(
                        MmkvProvider.getMmkv(requireContext()).getLong(StringCodec.decode(""), System.currentTimeMillis())
                    )
                ) {
                    if (MmkvProvider.getMmkv(requireContext()).getInt(StringCodec.decode(""), 0) < searchData?.takePhotoCount!!) {
                        // keyword was given a non-null value above, so this block runs whenever it
                        // is reached, even for an empty argument.
                        keyword?.let { text ->
                            val keywords = SearchConvertUtil.convert(text)
                            resolveViewModel().searchByText(keywords)
                            MmkvProvider.getMmkv(requireContext())
                                .putLong(StringCodec.decode(""), System.currentTimeMillis())
                            MmkvProvider.getMmkv(requireContext())
                                .putInt(StringCodec.decode(""), MmkvProvider.getMmkv(requireContext()).getInt(StringCodec.decode(""), 0) + 1)
                        }
                    } else {
                        searchingDialog?.dismiss()
                        resolveViewModel().hideLoading()
                        ToastUtils.showShort(StringCodec.decode(""))
                        binding.failureTv.text = StringCodec.decode("")
                    }
                } else {
                    keyword?.let { text ->
                        val keywords = SearchConvertUtil.convert(text)
                        resolveViewModel().searchByText(keywords)
                        MmkvProvider.getMmkv(requireContext()).putLong(StringCodec.decode(""), System.currentTimeMillis())
                        MmkvProvider.getMmkv(requireContext())
                            .putInt(StringCodec.decode(""), 1)
                    }
                }
            }
        }
        // These three buttons finish the whole activity, unlike onCancel, which only pops the back
        // stack.
        binding.failureCancel.setOnClickListener {
            // 关闭页面
            requireActivity().finish()
        }
        binding.successSure.setOnClickListener {
            requireActivity().finish()
        }
        binding.back.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun showSearchingDialog() {
        // Closes a dialog that is still showing before the reference is overwritten, so an older
        // dialog is not left on screen.
        if (null != searchingDialog && searchingDialog!!.isShowing) {
            searchingDialog?.dismiss()
        }
        // Passes this fragment as the cancel callback, which routes a cancel to onCancel.
        searchingDialog = SearchingDialog(requireContext(),
            StringCodec.decode(""),
            StringCodec.decode(""),
            this)
        searchingDialog?.show()
    }

    override fun inflateBinding(): EducationFragmentTextSearchResultBinding {
        return EducationFragmentTextSearchResultBinding.inflate(layoutInflater)
    }
}
