/*
 * Displays a photo whose file path comes in the launching intent and, within a per-day search
 * limit kept in MMKV, sends it Base64-encoded to SearchViewModel.searchByPhoto. initViewData wires
 * the binding, shows a searching dialog and then calls initView, which runs the limit check and
 * observes answer2. An empty answer replaces the dialog with another one, and any other answer
 * dismisses it and hides the question image. Cancelling any dialog, or pressing back or close,
 * finishes the activity.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentPhotoSearchSuccessBinding
import com.torrerix.education.dialog.SearchingDialog
import com.torrerix.education.viewmodel.SearchViewModel
import com.relax.game.utils.util.DateTimeUtil
import unnamed.BitmapHelper
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class PhotoSearchResultActivity : BaseActivity<EducationFragmentPhotoSearchSuccessBinding>(),
    SearchingDialog.CancelCallback {
    private val viewModel: SearchViewModel by lazy { SearchViewModel() }
    /**
     * Holds the one dialog currently referenced, so the answer observer and showSearchingDialog
     * can dismiss it.
     */
    private var searchingDialog: SearchingDialog? = null
    private var questionsData: SearchQuestionsViewData? = null

    private fun initView() {
        val path = intent?.getStringExtra(StringCodec.decode(""))
        questionsData = intent.getSerializableExtra(StringCodec.decode("")) as SearchQuestionsViewData
        if (path != null) {
            // The same path is decoded twice, once for each image view.
            ImageLoader2.with(this).load(BitmapHelper.decodeBitmap(this, path))
                .into(binding.questionIv)
            ImageLoader2.with(this).load(BitmapHelper.decodeBitmap(this, path))
                .into(binding.searchSuccessIv)
        }
        questionsData?.let {
            binding.closeButton.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCodec.decode("")))
        }
        // Daily photo search quota: the counter starts over on a new day
        questionsData?.takePhotoCount?.toInt()?.let {
            // A missing timestamp defaults to now, so the first run counts as today with a count
            // of 0.
            if (DateTimeUtil.isToday(MmkvProvider.getStore(this).getLong(StringCodec.decode(""), System.currentTimeMillis()))) {
                // Example: with a limit of 3 and a stored count of 2, the search runs and the
                // count becomes 3. The next attempt that day finds 3 >= 3 and is blocked.
                if (MmkvProvider.getStore(this).getInt(StringCodec.decode(""), 0) >= questionsData?.takePhotoCount!!.toInt()) {
                    showSearchingDialog(StringCodec.decode(""), StringCodec.decode(""))
                    ToastUtils.showShort(StringCodec.decode(""))
                } else {
                    if (path != null) {
                        val bitmap = BitmapHelper.decodeBitmap(this, path)
                        if (bitmap != null) {
                            // The timestamp and count are only updated when the bitmap decodes, so
                            // a failed decode uses no quota.
                            viewModel.searchByPhoto(
                                BitmapHelper.encodeToBase64(
                                    bitmap
                                )
                            )
                            MmkvProvider.getStore(this)
                                .putLong(StringCodec.decode(""), System.currentTimeMillis())
                            MmkvProvider.getStore(this).putInt(
                                StringCodec.decode(""),
                                MmkvProvider.getStore(this).getInt(
                                    StringCodec.decode(""),
                                    0
                                ) + 1
                            )
                        }
                    } else {
                        showSearchingDialog(StringCodec.decode(""), StringCodec.decode(""))
                    }
                }
            } else {
                if (path != null) {
                    val bitmap = BitmapHelper.decodeBitmap(this, path)
                    if (bitmap != null) {
                        viewModel.searchByPhoto(BitmapHelper.encodeToBase64(bitmap))
                        MmkvProvider.getStore(this)
                            .putLong(StringCodec.decode(""), System.currentTimeMillis())
                        // On a new day the count is reset to 1 rather than incremented, because
                        // this search is the first of the day.
                        MmkvProvider.getStore(this).putInt(StringCodec.decode(""), 1)
                    }
                } else {
                    showSearchingDialog(StringCodec.decode(""), StringCodec.decode(""))
                }
            }
        }
        viewModel.answer2.observe(this@PhotoSearchResultActivity) {
            // A null answer falls to the else branch and is treated like a non-empty one.
            if (it != null && it.isEmpty()) {
                showSearchingDialog(StringCodec.decode(""), StringCodec.decode(""))
            } else {
                searchingDialog?.dismiss()
                binding.questionIv.visibility = View.GONE
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun showSearchingDialog(title: String, btnContent: String) {
        // An open dialog is dismissed before the field is overwritten, so the old dialog is not
        // left showing without a reference.
        if (searchingDialog?.isShowing == true) {
            searchingDialog?.dismiss()
        }
        searchingDialog = SearchingDialog(
            this,
            title,
            btnContent,
            this
        )
        searchingDialog?.show()
    }

    override fun inflateBinding(): EducationFragmentPhotoSearchSuccessBinding {
        return EducationFragmentPhotoSearchSuccessBinding.inflate(layoutInflater)
    }

    /**
     * Called by SearchingDialog when the user cancels, which closes this screen.
     */
    override fun onCancel() {
        finish()
    }

    override fun initViewData() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The dialog is shown before initView starts the search, so it stays up until answer2
        // delivers a result.
        showSearchingDialog(StringCodec.decode(""), StringCodec.decode(""))
        initView()
    }
}
