/*
 * Shows one reading item's image, name and content over a background taken from a BoCaiData theme,
 * and lets the user toggle whether the item has been read. Both objects arrive as serializable
 * intent extras and are stored in lateinit fields before any view is filled. updateStateButton
 * reads both fields, so it can only run after initViewData has assigned them. The toggle flips the
 * item's flag and redraws the button. It mirrors the flag into the list from ReadBookManager when
 * the item is found there, then saves that list back.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadLookActivityBinding
import com.torrerix.education.view.ReadBookView

import unnamed.StringCodec

class BoCaiReadActivity : BaseActivity<EducationBoCaiReadLookActivityBinding>() {

    lateinit var readBookItem: ReadBookItemData

    lateinit var boCaiData: BoCaiData

    override fun inflateBinding(): EducationBoCaiReadLookActivityBinding {
        return EducationBoCaiReadLookActivityBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViewData() {
        val mBinding = getBinding()
        ReadBookView.autoRefresh = true

        mBinding.linear.setOnClickListener {
            onBackPressed()
        }

        val bocaiData = intent.getSerializableExtra(StringCodec.decode(""))
        // Each cast fails if its extra is missing or holds another type, so the launching screen
        // must supply both objects.
        boCaiData = bocaiData as BoCaiData
        val bookData = intent.getSerializableExtra(StringCodec.decode(""))
        readBookItem = bookData as ReadBookItemData

        // A non-blank secondUrl takes priority over the gradient. If neither the URL nor both
        // colours are set, the root keeps its layout background. Color.parseColor throws on a
        // malformed colour string.
        if(!boCaiData.secondUrl.isNullOrBlank()){
            GlideUtils.loadImage(this,mBinding.root,boCaiData.secondUrl)
        }else if(!boCaiData.bgColorStart.isNullOrBlank() && !boCaiData.bgColorEnd.isNullOrBlank()){
            mBinding.root.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(boCaiData.bgColorStart),
                    Color.parseColor(boCaiData.bgColorEnd)
                )
            )
        }

        mBinding.mContent.text = readBookItem.content
        GlideUtils.loadImage(this,mBinding.imageView,readBookItem.img)
        mBinding.name.text = readBookItem.name

        updateStateButton(mBinding)
        mBinding.button.setOnClickListener {
            updateStateButton(mBinding)
            val dataList = ReadBookManager.requestData()
            // indexOf depends on how ReadBookItemData defines equality. A result of -1 means the
            // item is not in the stored list; then only the local item changes, but the list is
            // still saved.
            val index = dataList.indexOf(readBookItem)
            readBookItem.state = !readBookItem.state
            updateStateButton(mBinding)
            if(index != -1) {
                dataList.toMutableList()[index].state = readBookItem.state
            }
            ReadBookManager.saveDataList(dataList)
        }

    }

    private fun updateStateButton(mBinding: EducationBoCaiReadLookActivityBinding){
        // An unread item (state false) gets the theme colour from boCaiData, while a read item
        // gets a fixed colour.
        if(!readBookItem.state){
            mBinding.button.text = StringCodec.decode("")
            mBinding.button.setBackgroundColor(Color.parseColor(boCaiData.themeColor))
        }else{
            mBinding.button.text = StringCodec.decode("")
            mBinding.button.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }
    }

}
