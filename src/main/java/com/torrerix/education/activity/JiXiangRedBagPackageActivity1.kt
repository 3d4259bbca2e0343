/*
 * Shows the images of a package, passed in through the launching intent, in a two-column grid over
 * a background image taken from the view data. Tapping a cell opens JiXiangRedBagPackageActivity2
 * with the same view data and package data, plus the tapped position.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter3
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed1Binding
import unnamed.StringCodec

class JiXiangRedBagPackageActivity1 : BaseActivity<EducationActivityJixiangRed1Binding>() {
    private lateinit var adapter: JiXiangRedBagPackageAdapter3
    private lateinit var viewData: JiXiangRedBagPackageViewData
    private lateinit var data: JiXiangRedBagPackageData

    override fun inflateBinding(): EducationActivityJixiangRed1Binding {
        return EducationActivityJixiangRed1Binding.inflate(layoutInflater)
    }

    override fun initViews() {

        binding.back.setOnClickListener {
            finish()
        }

        // Both extras must be present and of these types, because casting a missing extra to a
        // non-null type throws while the screen opens.
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as JiXiangRedBagPackageViewData
        data = intent.getSerializableExtra(StringCodec.decode("")) as JiXiangRedBagPackageData

        adapter = JiXiangRedBagPackageAdapter3()

        // The title is the package title with a fixed suffix appended.
        binding.title.text = data.title + StringCodec.decode("")

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = adapter

        // Each grid cell is one entry of data.imgList, with no header item.
        adapter.setList(data.imgList)

        // The tapped position equals the index in data.imgList, so the next screen can open at the
        // same image.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, JiXiangRedBagPackageActivity2::class.java)
            intent.putExtra(StringCodec.decode(""), viewData)
            intent.putExtra(StringCodec.decode(""), position)
            intent.putExtra(StringCodec.decode(""), data)
            startActivity(intent)
        }
    }
}
