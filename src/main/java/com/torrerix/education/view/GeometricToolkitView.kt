/*
 * Shows a card configured from a JSON data string. setDataJson parses that string with Gson into
 * GeometricToolkitViewData. onViewReady then loads the title, icon and background images through
 * GlideUtils and sets the card colour. It also makes a tap on the card open
 * GeometricToolkitActivity with the data attached. setDataJson must run before onViewReady,
 * because data is lateinit and reading it earlier throws.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationViewGeometricToolkitBinding
import unnamed.StringCodec

class GeometricToolkitView : JsonBaseView {
    private lateinit var data: GeometricToolkitViewData

    /**
     * The binding is inflated on first access, which happens in the constructor's addView, so the
     * layout exists before any callback.
     */
    private val bindingLazy = lazy {
        val layoutInflater = LayoutInflater.from(context)

        EducationViewGeometricToolkitBinding.inflate(
            layoutInflater
        )
    }

    private val binding by bindingLazy

    private fun bindViews() {
        binding.mainCard.setOnClickListener {
            val intent = Intent(context, GeometricToolkitActivity::class.java)
            // The whole data object is put into the intent, so GeometricToolkitViewData has to be
            // a type that putExtra accepts.
            intent.putExtra(StringCodec.decode(""), data)
            context.startActivity(intent)
        }

        GlideUtils.loadImage(
            context = context,
            target = binding.title,
            src = data.mainTitleUrl
        )

        GlideUtils.loadImage(
            context = context,
            target = binding.icon,
            src = data.mainIconUrl
        )

        GlideUtils.loadImage(
            context = context,
            target = binding.mainBackground,
            src = data.mainUrl
        )

        // Color.parseColor throws IllegalArgumentException if mainBgColor is not a valid colour
        // string.
        binding.mainCard.setCardBackgroundColor(Color.parseColor(data.mainBgColor))
    }

    override fun onViewReady() {
        bindViews()
    }

    override fun onDataReset() {

    }

    override fun onDataLoaded() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        val type = GeometricToolkitViewData::class.java
        // A second call replaces data, but only a later onViewReady applies the new values to the
        // views.
        data = gson.fromJson(dataJson, type)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onDetached() {

    }

    /**
     * This delegates with null attrs so that both constructors attach the binding root.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }
}
