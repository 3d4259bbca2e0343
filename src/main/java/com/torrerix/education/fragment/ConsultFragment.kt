/*
 * Shows a fixed list of consult entries in a vertical list and opens a detail page for the entry
 * the user taps. The entries and the view data arrive through the constructor. setupViews binds
 * the adapter, and the click handler turns the tapped entry and the view data into JSON with Gson,
 * then starts ConsultContentActivity with both as extras. Entries without content open nothing.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationFragmentRecyclerBinding
import unnamed.StringCodec

class ConsultFragment (
    private val consultList: List<ConsultData>,
    private val viewData: BaseJsonViewData
) : BaseFragment<EducationFragmentRecyclerBinding>() {

    val adapter = ConsultAdapter()

    override fun inflateBinding(): EducationFragmentRecyclerBinding {
        return EducationFragmentRecyclerBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun setupViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setList(consultList)

        adapter.setOnItemClickListener { _, _, position ->
            val data = consultList[position]
            val consultDataJson = Gson().toJson(data)
            val viewDataJson = Gson().toJson(viewData)
            // Only items with non-blank content open the detail page
            data.content?.takeIf { it.isNotBlank() }?.let {
                // Both objects travel as JSON String extras, so whoever reads them must parse them
                // back into ConsultData and BaseJsonViewData.
                startActivity(Intent(requireContext(), ConsultContentActivity::class.java).apply {
                    putExtra(StringCodec.decode(""), consultDataJson)
                    putExtra(StringCodec.decode(""), viewDataJson)
                })
            }
        }
    }
}
