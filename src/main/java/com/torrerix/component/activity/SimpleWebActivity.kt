/*
 * Shows a single WebView that loads a URL passed in the launching intent. setup configures the
 * WebView before loading, so its settings and clients are in place before the first request. The
 * WebViewClient overrides only pass through to the base class, and a plain WebChromeClient is
 * attached with its default behaviour.
 */
package com.torrerix.component.activity

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.torrerix.component.databinding.ActivitySimpleWebBinding
import unnamed.StringCodec

/**
 * 内置浏览器界面
 */
class SimpleWebActivity: BaseActivity<ActivitySimpleWebBinding>(){

    override fun inflateBinding(): ActivitySimpleWebBinding {
        return ActivitySimpleWebBinding.inflate(layoutInflater)
    }

    override fun setup() {
        initView()
        loadUrlFromIntent()
    }

    private fun loadUrlFromIntent() {
        // A missing extra becomes a blank string, so nothing is loaded and the WebView stays
        // empty.
        val url: String = intent.getStringExtra(StringCodec.encode("")) ?: ""
        if (url.isNotBlank()) {
            viewBinding().webView.loadUrl(url)
        }
    }

    private fun initView() {
        // 配置 WebView 设置
        val webSettings = viewBinding().webView.settings
        webSettings.apply {
            javaScriptEnabled = true // 启用 JavaScript
            javaScriptCanOpenWindowsAutomatically = true // 支持 JS 打开窗口
            domStorageEnabled = true // 启用 DOM 存储
            useWideViewPort = true // 支持宽视口
            loadWithOverviewMode = true // 自适应屏幕
            setSupportZoom(true) // 支持缩放
            builtInZoomControls = true // 内置缩放控件
            // Together with the line above, pinch zoom stays active while the on-screen zoom
            // buttons stay hidden.
            displayZoomControls = false // 隐藏缩放控件
            allowFileAccess = true // 允许文件访问
            allowContentAccess = true // 允许内容访问
            loadsImagesAutomatically = true // 自动加载图片
            cacheMode = WebSettings.LOAD_DEFAULT // 默认缓存模式
            setSupportMultipleWindows(false) // 不支持多窗口
            databaseEnabled = true // 启用数据库
            setGeolocationEnabled(true) // 启用地理位置
            textZoom = 100 // 默认文本缩放
            allowFileAccessFromFileURLs = false // 不允许文件 URL 中的脚本读取其他文件
            allowUniversalAccessFromFileURLs = false // 不允许文件 URL 访问任意来源
        }

        // 设置 WebViewClient 处理页面加载
        viewBinding().webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The base class returns false, so every link navigation is loaded inside this
                // WebView rather than being handed to another app.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        viewBinding().webView.webChromeClient = object : WebChromeClient() {}
    }
}
