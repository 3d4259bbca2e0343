/*
 * Keeps up to ten images picked from the gallery and shows them in a two-column grid whose first
 * cell is an add tile. imageList holds the picked URIs as strings. After every change, the list is
 * saved through the view model, and the adapter gets a new list with a placeholder at index 0
 * followed by imageList. Adapter position p therefore maps to imageList index p - 1. onResume
 * reloads or resets imageList and relies on the adapter that initViews creates.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PhotoBannerAdapter
import com.torrerix.education.databinding.EducationActivityPhotoBannerBinding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.MmkvProvider
import unnamed.PermissionHelper
import unnamed.StringCodec

class PhotoBannerActivity : BaseActivity<EducationActivityPhotoBannerBinding>() {

    private lateinit var adapter: PhotoBannerAdapter
    private lateinit var bannerData: BaseJsonViewData
    private val viewModel = GoodDeedsRecordViewModel()
    /**
     * This is a var because onResume replaces it with the list loaded from the view model.
     */
    private var imageList = mutableListOf<String>()


    // 注册图库选择器
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    addImage(uri)
                }
            }
        }


    override fun inflateBinding(): EducationActivityPhotoBannerBinding {
        return EducationActivityPhotoBannerBinding.inflate(layoutInflater)
    }

    private fun initClick(){
        binding.back.setOnClickListener {
            finish()
        }

        adapter.setOnItemClickListener { adapter, view, position ->

        }

        // Child clicks have two roles: the cancel view deletes an image, and the image view at
        // position 0 starts picking a new one.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cancel) {
                // Position 0 is the add tile, not an image, so there is nothing to delete.
                if (position == 0) return@setOnItemChildClickListener
                val cancelDialog = YesOrNoDialog(
                    this,
                    bannerData,
                    StringCodec.decode(""),
                    {
                        // Converts the adapter position to an imageList index: a cancel tap at
                        // position 3 removes imageList[2]. The range check skips positions that no
                        // longer exist when the dialog is confirmed.
                        val actualPosition = position - 1
                        if (actualPosition in 0..imageList.size - 1) {
                            imageList.removeAt(actualPosition)
                            // The shortened list is saved before the grid is rebuilt, so the
                            // stored list matches the display.
                            viewModel.saveNames(this, imageList)

                            val data = mutableListOf<String>()
                            // The placeholder takes position 0 so that images start at position 1.
                            data.add("")
                            data.addAll(imageList)
                            adapter.setList(data)
                            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                        }
                    }
                )
                cancelDialog.show()
            }

            if (view.id == R.id.img) {
                if (position == 0) { // 第一项用于添加图片
                    // The gallery opens only from the callback, after the permission request
                    // completes.
                    PermissionHelper.requestPermissionNonCancelable(
                        this,
                        StringCodec.decode(""),
                        StringCodec.decode("")
                    ) {
                        openGallery()
                    }
                }
            }
        }
    }

    private fun openGallery() {
        // Once ten images are stored, a message is shown and the picker is not launched.
        if (imageList.size >= 10) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(StringCodec.decode("")).apply {
            type = StringCodec.decode("")
        }
        pickImageLauncher.launch(intent)
    }

    private fun addImage(uri: Uri) {
        // The limit is checked again when the result arrives and the image is actually added.
        if (imageList.size >= 10) {
            Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        // With three images stored, the new URI becomes imageList[3] and appears at adapter
        // position 4.
        imageList.add(uri.toString())
        viewModel.saveNames(this, imageList)

        val data = mutableListOf<String>()
        data.add("")
        data.addAll(imageList)
        adapter.setList(data)
        Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
    }


    override fun onResume() {
        super.onResume()
        //判断是否第一次使用
        val isFirst = MmkvProvider.getPreferences(this).getBoolean(StringCodec.decode(""), false)
        if (!isFirst){
            MmkvProvider.getPreferences(this).putBoolean(StringCodec.decode(""),true)
            imageList.clear()
        }else{
            imageList = viewModel.loadNames(this)
        }
        // The grid is rebuilt on every resume, so it reflects whatever was loaded or cleared.
        val data = mutableListOf<String>()
        data.add("")
        data.addAll(imageList)
        adapter.setList(data)
    }

    override fun initViews() {
        // The screen requires this extra, since the cast throws if it is missing.
        bannerData = intent.getSerializableExtra(StringCodec.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(bannerData.bgImgUrl, binding.root)

        adapter = PhotoBannerAdapter()

        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = adapter

        // Must run after the adapter is created, because it attaches listeners to it.
        initClick()

    }
}
