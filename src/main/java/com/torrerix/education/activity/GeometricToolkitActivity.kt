/*
 * Runs an Android screen where the user picks one of six shapes from a list, types up to three
 * numbers, and gets a drawn shape and a computed value. Text typed into the edit fields is passed
 * by TextWatchers into the view model. Every method that needs numbers reads them back from the
 * view model, not from the views. A change of shape type in the view model triggers two observers:
 * one relabels the input boxes and shows or hides them, the other redraws a preview from the
 * stored numbers. The compute button checks the numbers for the current shape, draws the shape and
 * writes the result text, which is also stored in the view model so the copy button can put it on
 * the clipboard.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GeometricNavAdapter
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationActivityGeometricToolkitBinding
import com.torrerix.education.view.GeometricShapeView.ShapeInfo
import com.torrerix.education.view.GeometricShapeView.ShapeParams
import com.torrerix.education.view.GeometricShapeView.ShapeType
import com.torrerix.education.viewmodel.GeometricToolkitViewModel
import unnamed.StringCodec

/**
 * Must be started with a GeometricToolkitViewData extra; without it the screen shows a toast and
 * closes before any setup runs.
 */
class GeometricToolkitActivity
    : BaseActivity<EducationActivityGeometricToolkitBinding>() {

    // Comes from the activity-scoped viewModels delegate, so the entered texts and the selected
    // shape outlive configuration changes such as rotation, and initView copies them back into the
    // fields.
    private val viewModel by viewModels<GeometricToolkitViewModel>()

    // Assigned in initView; updateFieldsForShape writes to it, so it must exist before any
    // shape-type observer runs.
    private lateinit var navAdapter: GeometricNavAdapter

    // Set in initView only after the intent extra was found to be non-null; because it is
    // lateinit, reading it earlier throws.
    private lateinit var viewData: GeometricToolkitViewData



    // The order matters: initView creates navAdapter and sets up the fields, and the observers
    // registered by observeViewModel use both.
    override fun initViewData() {
        initView()
        observeViewModel()
    }


    private fun initView() {
        // getSerializableExtra returns null when the extra is absent, which is the only case
        // handled below; an extra of another type fails at the cast further down with a
        // ClassCastException.
        val viewData = intent.getSerializableExtra(
            StringCodec.decode("")
        )
        if (viewData == null) {
            Toast.makeText(
                this, StringCodec.decode(""), Toast.LENGTH_SHORT
            ).show()
            // finish only schedules the close, so the return is what stops the rest of setup from
            // running without view data.
            finish()
            return
        }
        // The local val shadows the field of the same name, so the field is assigned through this.
        this.viewData = viewData as GeometricToolkitViewData

        GlideUtils.loadImage(
            this,
            getBinding().backgroundImage,
            this.viewData.bgImgUrl

        )

        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so themeColor
        // must be in a format it accepts, such as a hex color.
        val themeColor = Color.parseColor(this.viewData.themeColor)

        getBinding().geometricShapeView.strokeColor = themeColor

        // An alpha of 22 out of 255 tints each text field with the theme color at about 8.6
        // percent opacity, while the three buttons below get the full color.
        getBinding().inputFieldA.setBackgroundColor(
            ColorUtils.setAlphaComponent(themeColor, 22)
        )

        getBinding().inputFieldB.setBackgroundColor(
            ColorUtils.setAlphaComponent(themeColor, 22)
        )

        getBinding().inputFieldC.setBackgroundColor(
            ColorUtils.setAlphaComponent(themeColor, 22)
        )

        getBinding().resultField.setBackgroundColor(
            ColorUtils.setAlphaComponent(themeColor, 22)
        )


        getBinding().computeButton.setBackgroundColor(
            themeColor
        )
        getBinding().copyButton.setBackgroundColor(
            themeColor
        )
        getBinding().clearButton.setBackgroundColor(
            themeColor
        )



        // 初始化 nav
        navAdapter = GeometricNavAdapter(themeColor)
        // A single span in vertical orientation makes the staggered grid lay out its items as one
        // column.
        getBinding().startNavList.layoutManager =
            StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL
            )


        getBinding().startNavList.adapter =
            navAdapter.apply {
                // Keep these six entries in this order: onNavItemClick converts the clicked
                // position straight into a ShapeType by ordinal, so entry n must describe the nth
                // constant declared in ShapeType.
                setList(
                    listOf(
                        GeometricNavData(
                            StringCodec.decode(""), R.mipmap.education_ic_nav_circle
                        ),
                        GeometricNavData(
                            StringCodec.decode(""), R.mipmap.education_ic_nav_sector
                        ),
                        GeometricNavData(
                            StringCodec.decode(""), R.mipmap.education_ic_nav_triangle
                        ),
                        GeometricNavData(
                            StringCodec.decode(""), R.mipmap.education_ic_nav_ellipse
                        ),
                        GeometricNavData(
                            StringCodec.decode(""), R.mipmap.education_ic_nav_cylinder
                        ),
                        GeometricNavData(
                            StringCodec.decode(""), R.mipmap.education_ic_nav_cone
                        )
                    )
                )

                setOnItemClickListener(
                    this@GeometricToolkitActivity::onNavItemClick
                )
            }



        // 初始化输入框
        getBinding().inputFieldA.setText(viewModel.inputText.value)
        // The texts are restored from the view model before any filter or watcher is attached, so
        // restoring them does not write back into the view model and is not checked by
        // inputFilter.
        getBinding().inputFieldB.setText(viewModel.label.value)
        getBinding().inputFieldC.setText(viewModel.result.value)

        // 设置输入过滤器
        getBinding().inputFieldA.filters = arrayOf(inputFilter)
        // All three fields share one filter instance, which keeps no state of its own and judges
        // each edit only from the arguments it receives.
        getBinding().inputFieldB.filters = arrayOf(inputFilter)
        getBinding().inputFieldC.filters = arrayOf(inputFilter)

        // Each watcher passes the field's full text to the view model on every change, so the view
        // model always holds the latest text, including the empty string when a field is cleared.
        // Field A maps to inputText, B to label and C to result, and every method that reads
        // numbers follows that mapping.
        getBinding().inputFieldA.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.setInputText(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        getBinding().inputFieldB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setLabel(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        getBinding().inputFieldC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setResult(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The result field is copied into subtitle. calculate writes to this field, and copyResult
        // later reads subtitle, so the copied text is whatever the field shows, including any
        // manual edits.
        getBinding().resultField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.setSubtitle(s.toString())
                }


                override fun afterTextChanged(s: Editable?) {

                }

            }
        )

        getBinding().computeButton.setOnClickListener(this::onCalculateClick)

        // 复制按钮
        getBinding().copyButton.setOnClickListener(this::onCopyClick)

        // 重置按钮
        getBinding().clearButton.setOnClickListener(this::onResetClick)

    }


    private fun onCalculateClick(view: View) {
        calculate()
    }

    // As a property, the filter is created during construction, before initViewData, so it already
    // exists when initView assigns it to the fields.
    private val inputFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            return@InputFilter filterInput(
                source, start, end, dest, dstart, dend
            )
        }

    // Android calls this for each edit, where source[start, end) is about to replace dest[dstart,
    // dend). Returning null keeps the edit, and returning an empty string drops the entire
    // inserted text, so a paste with one bad character is rejected as a whole. For example, typing
    // "5" after "3." gives dstart = dend = 2 and newText "3.5", which is then checked against the
    // accepted forms.
    private fun filterInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 构建最终的字符串（假设当前输入被接受）
        val newText =
            dest.subSequence(0, dstart).toString() +
                    source.subSequence(start, end).toString() +
                    dest.subSequence(dend, dest.length).toString()

        // An empty result is always accepted so a field can be cleared completely, which
        // onNavItemClick and resetInputs rely on. Otherwise the text must equal one of two fixed
        // strings or match the pattern; Regex.matches requires the whole text to match, not just a
        // part of it.
        if (newText.isEmpty() ||
            newText == StringCodec.decode("") ||
            newText == StringCodec.decode("") ||
            newText.matches(Regex(StringCodec.decode("")))
        ) {
            return null // 接受输入
        }

        // 拒绝输入
        return ""
    }

    // Both observers listen to the same LiveData, so every shape change both relabels the inputs
    // and redraws the preview.
    private fun observeViewModel() {
        // 观察形状类型
        viewModel.shapeType.observe(this, this::updateFieldsForShape)
        viewModel.shapeType.observe(this, this::onShapeChanged)

    }

    // The LiveData holds null until a shape is chosen, and nothing is drawn in that case.
    private fun onShapeChanged(shapeType: ShapeType?) {
        if (shapeType == null) {
            return
        }

        showShape(shapeType)
    }

    private fun showShape(shapeType: ShapeType) {
        val shapeView = getBinding().geometricShapeView
        // The when is used as an expression with no else branch, so a new ShapeType constant will
        // not compile until it gets a branch here, in calculate and in getFormula.
        val shape = when (shapeType) {
            ShapeType.CIRCLE -> {
                val radius = viewModel.inputText.value?.toDoubleOrNull() ?: 0.0
                ShapeParams.Circle(radius)
            }

            ShapeType.SECTOR -> {
                val radius = viewModel.inputText.value?.toDoubleOrNull() ?: 0.0
                val angle = viewModel.label.value?.toDoubleOrNull() ?: 0.0
                ShapeParams.Sector(radius, angle)
            }

            ShapeType.TRIANGLE -> {
                val a = viewModel.inputText.value?.toDoubleOrNull() ?: 0.0
                val b = viewModel.label.value?.toDoubleOrNull() ?: 0.0
                val c = viewModel.result.value?.toDoubleOrNull() ?: 0.0
                ShapeParams.Triangle(a, b, c)
            }

            ShapeType.ELLIPSE -> {
                val a = viewModel.inputText.value?.toDoubleOrNull() ?: 0.0
                val b = viewModel.label.value?.toDoubleOrNull() ?: 0.0
                ShapeParams.Ellipse(a, b)
            }

            ShapeType.CYLINDER -> {
                val radius = viewModel.inputText.value?.toDoubleOrNull() ?: 0.0
                val height = viewModel.label.value?.toDoubleOrNull() ?: 0.0
                ShapeParams.Cylinder(radius, height)
            }

            ShapeType.CONE -> {
                val radius = viewModel.inputText.value?.toDoubleOrNull() ?: 0.0
                val height = viewModel.label.value?.toDoubleOrNull() ?: 0.0
                ShapeParams.Cone(radius, height)
            }

        }
        val shapeInfo = ShapeInfo(
            shapeType,
            shape,
            getFormula(shapeType)
        )

        shapeView.render(shapeInfo)
    }

    // Clears all fields before switching, so numbers typed for one shape never carry over into
    // another.
    private fun onNavItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position is used directly as an index into values(), so the list must never hold
        // more entries than ShapeType has constants, or this throws
        // ArrayIndexOutOfBoundsException.
        val clickedShapeType = ShapeType.values()[position]
        getBinding().geometricShapeView.isInitialized = false
        // Each setText triggers a watcher, so the view model holds empty strings by the time
        // setShapeType notifies the observers, and the new shape's preview is drawn with zero
        // values.
        getBinding().inputFieldA.setText("")
        getBinding().inputFieldB.setText("")
        getBinding().inputFieldC.setText("")
        getBinding().resultField.setText("")
        // Set last, after the fields are emptied, so onShapeChanged draws from the cleared values.
        viewModel.setShapeType(clickedShapeType)
    }

    // The lint suppression covers the String.format call at the end, which uses the device's
    // default locale, so the decimal separator in the result can differ between devices.
    @SuppressLint("DefaultLocale")
    private fun calculate() {
        // If no shape has been chosen yet, the calculation uses the circle.
        val shapeType = viewModel.shapeType.value ?: ShapeType.CIRCLE
        val shape = when (shapeType) {
            ShapeType.CIRCLE -> {
                val inputText = viewModel.inputText.value
                if (inputText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                try {
                    val radius = inputText.toDouble()
                    if (!(radius > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    ShapeParams.Circle(radius)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

            ShapeType.SECTOR -> {
                val radiusText = viewModel.inputText.value
                if (radiusText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The try is used as an expression: its value is the parsed number, and every
                // failure path leaves calculate through return, so radius is always a positive
                // number once this finishes.
                val radius = try {
                    val value = radiusText.toDouble()
                    if (!(value > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    if (value >= 360) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (radius >= 360) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The sector's angle comes from field B, stored as label.
                val angleText = viewModel.label.value
                if (angleText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                try {
                    val angle = angleText.toDouble()
                    if (!(angle > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    ShapeParams.Sector(radius, angle)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

            // A triangle uses all three fields: A, B and C map to sides a, b and c.
            ShapeType.TRIANGLE -> {
                val aText = viewModel.inputText.value
                if (aText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val a = try {
                    val value = aText.toDouble()
                    if (!(value > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val bText = viewModel.label.value
                if (bText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val b = try {
                    val value = bText.toDouble()
                    if (!(value > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val cText = viewModel.result.value
                if (cText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val c = try {
                    val value = cText.toDouble()
                    if (!(value > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                
                // 验证三角形是否有效（任意两边之和大于第三边）
                if (!isValidTriangle(a, b, c)) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Reached only when all three sides are positive and pass isValidTriangle.
                ShapeParams.Triangle(a, b, c)
            }

            ShapeType.ELLIPSE -> {
                val aText = viewModel.inputText.value
                if (aText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val a = try {
                    val value = aText.toDouble()
                    if (!(value > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val bText = viewModel.label.value
                if (bText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val b = try {
                    val value = bText.toDouble()
                    if (!(value > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                
                // a 与 b 不能相等
                if (a == b) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Equal values are rejected above, so an ellipse built here always has a different
                // from b: for example, 3 and 3 stop with a toast, while 3 and 2 get through.
                ShapeParams.Ellipse(a, b)
            }

            ShapeType.CYLINDER -> {
                val radiusText = viewModel.inputText.value
                if (radiusText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val radius = try {
                    val value = radiusText.toDouble()
                    if (!(value > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val heightText = viewModel.label.value
                if (heightText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                try {
                    val height = heightText.toDouble()
                    if (!(height > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    ShapeParams.Cylinder(radius, height)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

            ShapeType.CONE -> {
                val radiusText = viewModel.inputText.value
                if (radiusText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val radius = try {
                    val value = radiusText.toDouble()
                    if (!(value > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    value
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val heightText = viewModel.label.value
                if (heightText.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                try {
                    val height = heightText.toDouble()
                    if (!(height > 0)) {
                        Toast.makeText(
                            this,
                            StringCodec.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    ShapeParams.Cone(radius, height)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        StringCodec.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

        }

        val shapeView = getBinding().geometricShapeView
        val shapeInfo = ShapeInfo(
            shapeType,
            shape,
            getFormula(shapeType)
        )
        // Unlike showShape, which uses render, this draws through setShape with true as the second
        // argument, and only after every check has passed.
        shapeView.setShape(shapeInfo, true)
        // shape.result() supplies the computed value, which is formatted with a fixed pattern.
        // Writing it into resultField also triggers that field's watcher, which stores the same
        // text as subtitle for copying.
        val value = String.format(StringCodec.decode(""), shape.result())
        getBinding().resultField.setText(value)
    }

    // The strict inequalities reject degenerate triangles. Sides 3, 4 and 5 pass because 3 + 4 = 7
    // > 5, 3 + 5 = 8 > 4 and 4 + 5 = 9 > 3. Sides 1, 2 and 3 fail because 1 + 2 = 3 is not greater
    // than 3. The positivity checks repeat the ones calculate has already made.
    private fun isValidTriangle(a: Double, b: Double, c: Double): Boolean {
        return (a + b) > c
                && (a + c) > b
                && (b + c) > a
                && a > 0
                && b > 0
                && c > 0
    }

    // Keeps the selected shape but clears its inputs. The watchers push empty text into the view
    // model, so the redraw through showShape draws the shape with zero values.
    private fun resetInputs() {
        getBinding().inputFieldA.setText("")
        getBinding().inputFieldB.setText("")
        getBinding().inputFieldC.setText("")
        // The shape view's isInitialized flag is cleared here and in onNavItemClick before new
        // content is drawn.
        getBinding().geometricShapeView.isInitialized = false
        getBinding().resultField.setText("")
        // Uses the same circle fallback as calculate when no shape is selected.
        val shapeType = viewModel.shapeType.value ?: ShapeType.CIRCLE
        showShape(shapeType)
    }

    private fun onResetClick(view: View) {
        resetInputs()
    }

    private fun onCopyClick(
        view: View
    ) {
        copyResult()
    }

    // Copies the view model's subtitle, which holds the text of the result field, rather than
    // computing anything. Nothing is copied until calculate has filled the field or the user has
    // typed into it.
    private fun copyResult() {

        val resultText = viewModel.subtitle.value

        if (resultText.isNullOrBlank()) {
            Toast.makeText(
                this,
                StringCodec.decode(""),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        try {
            // The service name comes from StringCodec. A null result or an object of another type
            // makes the cast throw, and the catch below turns that into a failure toast.
            val clipboard =
                getSystemService(StringCodec.decode(""))
                        as ClipboardManager
            // newPlainText takes a label and the text; only resultText becomes the clipboard
            // content.
            val clip = ClipData.newPlainText(StringCodec.decode(""), resultText)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(
                this,
                StringCodec.decode(""),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                this,
                StringCodec.decode(""),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Called for every non-null shape change. It hides unused input boxes with GONE, so they also
    // take up no space, and TRIANGLE is the only shape that shows box C.
    private fun updateFieldsForShape(
        shapeType: ShapeType?
    ) {
        if (shapeType == null) {
            return
        }
        navAdapter.shapeType = shapeType

        when (shapeType) {
            ShapeType.CIRCLE -> {        // 显示A输入框，隐藏B和C输入框
                getBinding().inputBoxALayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxBLayout.visibility =
                    View.GONE
                getBinding().inputBoxCLayout.visibility =
                    View.GONE

                // Only the titles of visible boxes are set; a hidden box keeps the title a
                // previous shape gave it until it is shown again.
                getBinding().titleLabelA.text = StringCodec.decode("")
                getBinding().titleOutputLabel.text =
                    StringCodec.decode("")
            }

            ShapeType.SECTOR -> {        // 显示A和B输入框，隐藏C输入框
                getBinding().inputBoxALayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxBLayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxCLayout.visibility =
                    View.GONE

                getBinding().titleLabelA.text = StringCodec.decode("")
                getBinding().titleLabelB.text = StringCodec.decode("")
                getBinding().titleOutputLabel.text =
                    StringCodec.decode("")
            }

            ShapeType.TRIANGLE -> {        // 显示A、B、C所有输入框
                getBinding().inputBoxALayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxBLayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxCLayout.visibility =
                    View.VISIBLE

                getBinding().titleLabelA.text = StringCodec.decode("")
                getBinding().titleLabelB.text = StringCodec.decode("")
                getBinding().titleLabelC.text = StringCodec.decode("")
                getBinding().titleOutputLabel.text =
                    StringCodec.decode("")
            }

            ShapeType.ELLIPSE -> {        // 显示A和B输入框，隐藏C输入框
                getBinding().inputBoxALayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxBLayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxCLayout.visibility =
                    View.GONE

                getBinding().titleLabelA.text = StringCodec.decode("")
                getBinding().titleLabelB.text = StringCodec.decode("")
                getBinding().titleOutputLabel.text =
                    StringCodec.decode("")
            }

            ShapeType.CYLINDER -> {        // 显示A和B输入框，隐藏C输入框
                getBinding().inputBoxALayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxBLayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxCLayout.visibility =
                    View.GONE

                getBinding().titleLabelA.text = StringCodec.decode("")
                getBinding().titleLabelB.text = StringCodec.decode("")
                getBinding().titleOutputLabel.text =
                    StringCodec.decode("")
            }

            ShapeType.CONE -> {        // 显示A和B输入框，隐藏C输入框
                getBinding().inputBoxALayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxBLayout.visibility =
                    View.VISIBLE
                getBinding().inputBoxCLayout.visibility =
                    View.GONE

                getBinding().titleLabelA.text = StringCodec.decode("")
                getBinding().titleLabelB.text = StringCodec.decode("")
                getBinding().titleOutputLabel.text =
                    StringCodec.decode("")
            }

        }
    }

    override fun createViewBinding():
            EducationActivityGeometricToolkitBinding {
        return EducationActivityGeometricToolkitBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    // Returns one formula text per shape. Both showShape and calculate pass it into ShapeInfo, so
    // the preview and the calculated drawing carry the same formula.
    private fun getFormula(shapeType: ShapeType): String {
        return when (shapeType) {
            ShapeType.CIRCLE -> StringCodec.decode("")

            ShapeType.SECTOR -> StringCodec.decode("")

            ShapeType.TRIANGLE -> StringCodec.decode("")

            ShapeType.ELLIPSE -> StringCodec.decode("")

            ShapeType.CYLINDER -> StringCodec.decode("")

            ShapeType.CONE -> StringCodec.decode("")

        }
    }

}
