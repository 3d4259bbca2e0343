package com.torrerix.education.view

import com.chad.library.adapter.base.BaseQuickAdapter

// The data list of a BaseQuickAdapter, under the name of the build the app was written against.
fun BaseQuickAdapter<*, *>.`〇0oo0〇obbld289738`(): List<Any?> = data
