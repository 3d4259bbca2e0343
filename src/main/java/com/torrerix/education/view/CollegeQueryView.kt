/*
 * Shows a searchable, filterable list of schools in a view configured by JSON. setDataJson parses
 * the configuration, and initView then wires two spinners, a search button and a RecyclerView, and
 * requests school data through the view model. Each delivered result replaces allSchools and shows
 * its first hundred entries. Every spinner selection or search click calls filterSchools with the
 * current keyword, type and province, and the adapter receives the narrowed list. setDataJson must
 * run before initView, because setup reads queryData and only creates the adapter when queryData
 * is present.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.CollegeQueryAdapter
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.databinding.EducationViewCollegeQueryBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCodec

class CollegeQueryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewCollegeQueryBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: CollegeQueryAdapter   //RecyclerView适配器
    private var queryData: CollegeQueryViewData? = null    //视图配置数据
    private val viewmodel: JsonEducationViewModel by lazy { JsonEducationViewModel() }    //ViewModel
    /**
     * Replaced on every observer delivery, and the type slices are taken from it by index.
     */
    private var allSchools: List<SchoolData> = mutableListOf()    //总数据源
    /**
     * When a type matches no branch in filterSchools, this keeps the previous slice. It starts as
     * an empty list.
     */
    private var filteredSchools: List<SchoolData> = mutableListOf()
    /**
     * Together with schoolProvince, this holds the current spinner choices so that every filter
     * call combines both selections.
     */
    private var schoolType = StringCodec.decode("")
    private var schoolProvince = StringCodec.decode("")


    /**高校类别筛选*/
    private fun doSetupViews() {
        // The options come from a string-array resource, and the text of the selected item becomes
        // schoolType.
        binding.tvType.adapter = ArrayAdapter.createFromResource(
            context, R.array.university_type_string, R.layout.component_cus_spinner_text_item
        ).apply {
            setDropDownViewResource(R.layout.component_cus_spinner_down) // 列表项布局
        }

        binding.tvProvince.adapter = ArrayAdapter.createFromResource(
            context, R.array.province_string, R.layout.component_cus_spinner_text_item
        ).apply {
            setDropDownViewResource(R.layout.component_cus_spinner_down) // 列表项布局
        }

        binding.tvSearch.setOnClickListener {
            // Focus is cleared and the keyboard hidden before filtering so the list is not covered
            // while the results change.
            binding.edSearch.clearFocus()
            val imm = context.getSystemService(StringCodec.decode("")) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edSearch.windowToken, 0)
            filterSchools(
                searchKeyword = binding.edSearch.text.toString(),
                schoolType = schoolType,
                schoolProvince = schoolProvince
            )
        }

        // Taps anywhere on the surrounding container open the spinner's dropdown.
        binding.typeSelectContainer.setOnClickListener {
            binding.tvType.performClick()
        }

        binding.provinceSelectContainer.setOnClickListener {
            binding.tvProvince.performClick()
        }


        // 观察 ViewModel 数据变化
        viewmodel.schools.observe(this) { schools ->
            allSchools = schools
            // The first hundred entries are shown before any filter has run.
            adapter.setList(schools.subList(0, 100))
            // The dropdown offsets are in pixels and are set again on each delivery.
            binding.tvType.dropDownVerticalOffset = 48
            binding.tvType.dropDownHorizontalOffset = -20
            binding.tvProvince.dropDownHorizontalOffset = -20
            binding.tvProvince.dropDownVerticalOffset = 48

            // The selection listeners are attached only after data arrives, so filtering always
            // works against a loaded allSchools.
            binding.tvType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // If parent is null, toString on the null value yields the text "null", which
                    // matches no type branch.
                    schoolType = parent?.getItemAtPosition(position).toString()
                    filterSchools(
                        binding.edSearch.text.toString(),
                        schoolType,
                        schoolProvince
                    )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
            binding.tvProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    schoolProvince = parent?.getItemAtPosition(position).toString()
                    filterSchools(
                        binding.edSearch.text.toString(),
                        schoolType,
                        schoolProvince
                    )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }


        }

        // Without parsed configuration, nothing is loaded and the adapter is never created.
        queryData?.let {
            // 加载数据
            viewmodel.loadSplitData(it.dataCode, 1, 1000, SchoolData::class.java, viewmodel.schools)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
            // string.
            binding.tvSearch.setBackgroundColor(Color.parseColor(it.themeColor))
            adapter = CollegeQueryAdapter(it)
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Works in three steps: it picks a slice by type, narrows it by province, and then narrows it
     * by keyword when one is given.
     */
    private fun filterSchools(
        searchKeyword: String? = null,
        schoolType: String,
        schoolProvince: String,
    ) {

        // 每个类别对应总数据中固定的一段
        when (schoolType) {
            // Each type maps to a fixed hundred-item range. For example, the third branch selects
            // indices 200 to 299 of allSchools.
            StringCodec.decode("") -> filteredSchools = allSchools.subList(0, 100)
            StringCodec.decode("") -> filteredSchools = allSchools.subList(100, 200)
            StringCodec.decode("") -> filteredSchools = allSchools.subList(200, 300)
            StringCodec.decode("") -> filteredSchools = allSchools.subList(300, 400)
        }

        // With an empty or blank keyword, only the province filter applies.
        if (searchKeyword.isNullOrBlank()) {
            when (schoolProvince) {
                StringCodec.decode("") -> adapter.setNewInstance(filteredSchools as MutableList)
            }
            val list =
                if (schoolProvince == StringCodec.decode("")) filteredSchools
                else filteredSchools.filter { schoolProvince.all { char -> it.province.contains(char) } }
            // A copy is passed so the adapter owns its own mutable list.
            adapter.setNewInstance(list.toMutableList())
            return
        }
        // The keyword matches in either direction and ignores case. The keyword "abc" matches the
        // name "xabcx", and it also matches the name "ab" because the keyword contains that name.
        val list = when (schoolProvince) {
            StringCodec.decode("") -> {
                adapter.setNewInstance(filteredSchools as MutableList)
                filteredSchools.filter {
                    it.name.contains(searchKeyword, true)
                            || searchKeyword.contains(it.name, true)
                }
            }
            else -> {
                // Both the province and keyword conditions must hold here.
                filteredSchools.filter {
                    schoolProvince.all { char -> it.province.contains(char) } && (it.name.contains(
                        searchKeyword, true
                    ) || searchKeyword.contains(it.name, true))
                }
            }
        }
        adapter.setNewInstance(list.toMutableList())
    }

    override fun initView() {
        doSetupViews()
    }

    override fun setDataJson(dataJson: String) {
        // The configuration is only stored here. It takes effect when initView next runs.
        queryData = Gson().fromJson(dataJson, CollegeQueryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun setViewJson(viewJson: String) {
    }


    override fun release() {

    }

    init {
        // The binding is inflated without a parent, so its root is attached as this view's child
        // here.
        addView(binding.root)
    }
}
