/*
 * Lets the user crop a picture and passes the cropped result on to a search-results screen.
 * setupViews reads serialized question data and a local URI string from the launching intent, then
 * loads a compressed bitmap from that URI into the edit view. It also wires two buttons: confirm
 * saves the clipped bitmap to a cache URI and starts PhotoSearchResultActivity with that URI and
 * the question data, and close finishes the activity. If confirm throws, the exception is logged
 * and a short toast is shown.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentSearchClipBinding
import unnamed.BitmapUtils
import unnamed.StringCodec

class SearchClipActivity : BaseActivity<EducationFragmentSearchClipBinding>() {

    private var questionData: SearchQuestionsViewData? = null

    override fun inflateBinding(): EducationFragmentSearchClipBinding {
        return EducationFragmentSearchClipBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // The cast is non-nullable, so a missing extra throws here instead of leaving questionData
        // null.
        questionData =
            intent.getSerializableExtra(StringCodec.decode("")) as SearchQuestionsViewData


        val localUriString: String? =
            intent?.extras?.getString(StringCodec.decode(""))
        // If the URI extra is absent or no bitmap can be loaded, setPicture is skipped.
        localUriString?.let {
            val loadCompressedBitmap : Bitmap? = BitmapUtils.loadCompressedBitmap(this, it)
            loadCompressedBitmap?.also {
                binding.pictureEditView.setPicture(it)
            }
        }


        binding.confirm.setOnClickListener {
            try {
                val clipBitmap = binding.pictureEditView.getClipBitmap()
                // Confirm does nothing unless both the URI extra and the question data are
                // present. Only the cropped copy's cache URI is forwarded, not the original URI.
                localUriString?.let {
                    if(questionData != null) {
                        val intent = Intent(this@SearchClipActivity, PhotoSearchResultActivity::class.java)

                        Log.d(StringCodec.decode(""), StringCodec.decode("") + BitmapUtils.saveToCacheUri(this@SearchClipActivity, clipBitmap))
                        intent.putExtra(StringCodec.decode(""), BitmapUtils.saveToCacheUri(this@SearchClipActivity, clipBitmap).toString())
                        intent.putExtra(StringCodec.decode(""), questionData)
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                // 捕获并处理异常
                Log.e(StringCodec.decode(""), StringCodec.decode(""), e)
                ToastUtils.showShort(StringCodec.decode(""))
            }
        }
        binding.close.setOnClickListener {
            finish()
        }
    }
}
