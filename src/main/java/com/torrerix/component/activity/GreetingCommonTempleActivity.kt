/*
 * Builds a greeting-card screen from two serializable intent extras, styles it with a theme color
 * and either a remote background image or a vertical gradient, and lets the user fill two photo
 * slots and save the card. setup runs initView before initData because initData looks up the title
 * and statement with the type read in initView. Tapping a photo slot sets pickBackground, asks for
 * a permission, then launches the picker, and the picker callback reads pickBackground to choose
 * which ImageView gets the compressed bitmap. The download button scrolls the ScrollView to its
 * top and hands it to ScreenshotHelper, asking for permission first when it is not yet granted.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.data.GreetingData
import com.torrerix.component.databinding.ComponentActivityGreetingCommonTempleTypeBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.fileSelection.SelectPicture
import unnamed.BitmapUtils
import unnamed.ImageLoader2
import unnamed.PermissionHelper as PermissionUtils
import unnamed.ScreenshotHelper
import unnamed.StringCodec

class GreetingCommonTempleActivity : BaseActivity<ComponentActivityGreetingCommonTempleTypeBinding>() {
    //选中的图片显示到 ivPhoto1（true）还是 ivPhoto2（false）
    private var pickBackground = true
    private var selectedImageUri: Uri? = null
    private val pickPictureLauncher : ActivityResultLauncher<Unit>
    // 在 init 块中初始化 Launcher
    init
    {
        // Registered in init because activity-result launchers must be registered before the
        // activity reaches STARTED, and registering later, such as from a click handler, throws.
        pickPictureLauncher = registerForActivityResult(SelectPicture())
        { result ->
            when {
                // A cancelled or failed pick, or a result with no Uri, matches no branch, so both
                // photo slots keep their current images.
                result.isSuccess && result.uri != null -> {
                    // 获取到图片 Uri
                    val uri = result.uri
                    selectedImageUri = uri
                    // 把图片显示到 ImageView
                    val bitmap = BitmapUtils.loadCompressedBitmap(this, uri.toString())
                    // If decoding returns null, the slot keeps its old image even though
                    // selectedImageUri already holds the new Uri.
                    if (bitmap != null) {
                        if(pickBackground){
                            ImageLoader2.get(this).load(bitmap).into(viewBinding().ivPhoto1)
                        }
                        else{
                            ImageLoader2.get(this).load(bitmap).into(viewBinding().ivPhoto2)
                        }
                    }
                }
            }
        }
    }
    private var greetingViewData : GreetingCardTempleViewData? = null
    private var templeData : GreetingCardTempleData.TempleData? = null
    override fun inflateBinding(): ComponentActivityGreetingCommonTempleTypeBinding {
        return ComponentActivityGreetingCommonTempleTypeBinding.inflate(layoutInflater)

    }
    override fun setup() {
        initView()
        initData()
    }
    private fun initData() {
        // A null or unknown type finds no entry, and both TextViews are then given null text.
        val greetingData = GreetingData.dataMap[greetingViewData?.type]
        viewBinding().tv1.text = greetingData?.title
        viewBinding().tv6.text = greetingData?.statement
    }

    private fun initView() {

        // Both extras are required. A missing extra throws NullPointerException and an extra of
        // another type throws ClassCastException, so the activity fails before any view is styled.
        greetingViewData =  intent.getSerializableExtra(StringCodec.encode("")) as GreetingCardTempleViewData? ?: throw NullPointerException(StringCodec.encode(""))
        templeData =  intent.getSerializableExtra(StringCodec.encode("")) as GreetingCardTempleData.TempleData? ?: throw NullPointerException(StringCodec.encode(""))
        viewBinding().apply {
            greetingViewData?.run {
                // Inside these nested runs, this@run names the innermost receiver, templeData, so
                // templeBgImg is read from it.
                templeData?.run {
                    this@apply.tv1.setThemeColor(themeColor)
                    this@apply.tv4.setThemeColor(themeColor)
                    this@apply.tv5.setThemeColor(themeColor)
                    this@apply.tv6.setThemeColor(themeColor)
                    // Color.parseColor throws IllegalArgumentException on a malformed color
                    // string, as do the gradient colors below.
                    this@apply.downLoad.setTextColor(Color.parseColor(themeColor))
                    GlideUtils.loadImage(this@run.templeBgImg,this@apply.ivBg)


                    // A non-blank bgImgUrl takes priority. Otherwise the two color strings form a
                    // top-to-bottom gradient, so a start of #FFFFFF and an end of #000000 fades
                    // from white at the top to black at the bottom.
                    if(!bgImgUrl.isNullOrBlank()){
                        //设置背景
                        GlideUtils.loadImage(bgImgUrl,viewBinding().root)
                    }
                    else{
                        val gradientColors = intArrayOf(
                            Color.parseColor(bgColorStart),
                            Color.parseColor(bgColorEnd)
                        )

                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, // 渐变方向
                            gradientColors
                        )

                        viewBinding().root.background = gradientDrawable
                    }
                }
            }

           this@apply.ivPhoto1.setOnClickListener {
               // The flag is set before picking so the asynchronous result goes to the slot that
               // was tapped.
               pickBackground = true
               pickPicture()
           }
           this@apply.ivPhoto2.setOnClickListener {
               pickBackground = false
               pickPicture()
           }
            this@apply.back.setOnClickListener{
                finish()
            }
            this@apply.downLoad.setOnClickListener{
                saveImage()
            }
        }
    }

    private fun pickPicture(){
        val reason = StringCodec.encode("")
        PermissionUtils.requestPermission(
            this,
            StringCodec.encode(""),
            reason
        ){
            // Runs only when the permission helper calls back, and the picker contract takes no
            // input.
            pickPictureLauncher.launch(null)
        }
    }


    private fun saveImage() {
        if(PermissionUtils.isPermissionGranted(this, StringCodec.encode(""))) {
            // Resets the scroll position before handing the ScrollView to ScreenshotHelper.
            viewBinding().scView.scrollTo(0,0)
             ScreenshotHelper.saveScrollView(this,viewBinding().scView)
            // 提示用户
            Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
        }
        else{
            // Repeats the granted-branch save steps inside the permission callback, so saving
            // happens only after the request succeeds.
            PermissionUtils.requestPermission(
                this,
                StringCodec.encode(""),
                StringCodec.encode("")
            ){
                viewBinding().scView.scrollTo(0,0)
                ScreenshotHelper.saveScrollView(this,viewBinding().scView)
                // 提示用户
                Toast.makeText(this, StringCodec.encode(""), Toast.LENGTH_SHORT).show()
            }

        }

    }




}
