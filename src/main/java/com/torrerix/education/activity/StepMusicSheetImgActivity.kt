/*
 * Shows one music sheet passed in through the intent: its name as the title and its image list in
 * a vertical recycler. The background image and the like button's color come from a second extra.
 * The like button stores the sheet through a new StepMusicSheetViewModel on each click.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetImgAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetImgBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepMusicSheetImgActivity:BaseActivity<EducationActivityStepMusicSheetImgBinding>() {

    // Only the first add on this screen is saved; later clicks just show the second toast
    private var addEnabled = true
    override fun createBinding(): EducationActivityStepMusicSheetImgBinding {
        return EducationActivityStepMusicSheetImgBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.back)
        // Both extras are cast without a null check, so opening this screen without them makes the
        // cast throw.
        val data = intent.getSerializableExtra(StringCodec.decode("")) as StepMusicSheetData
        val viewData = intent.getSerializableExtra(StringCodec.decode("")) as BaseJsonViewData
        // Falls back to -1 when the extra is absent. Only the value 2 hides the like button, and
        // INVISIBLE keeps its space in the layout.
        val position = intent.getIntExtra(StringCodec.decode(""),-1)
        GlideUtils.loadImage(viewData.bgImgUrl,binding.root)
        if (position==2){
            binding.like.visibility = View.INVISIBLE
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.title.text = data.name
        binding.like.setOnClickListener {
            val viewModel =  StepMusicSheetViewModel()
            // The saved list is read again on every click, so a sheet already stored gets the
            // second toast even on the first click.
            val collectDatas = viewModel.loadMusicSheets(this)
            // Whether a sheet counts as already saved depends on how StepMusicSheetData defines
            // equality.
            if (!collectDatas.contains(data) && addEnabled) {
                addEnabled = false
                viewModel.saveMusicSheet(this,data)
                Toast.makeText(this,StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this,StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicSheetImgAdapter()
        adapter.setList(data.srcList)
        binding.recycler.adapter = adapter
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts, such as #RRGGBB.
        binding.like.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadImage(viewData.bgImgUrl,binding.root)
    }
}
