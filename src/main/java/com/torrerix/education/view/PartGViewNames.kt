package com.torrerix.education.view

import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.ConsultTabAdapter

// Widgets that call members under other names than the ones their classes define.
internal fun ConsultTabAdapter.setTabs(tabs: List<String>) = setList(tabs)
internal fun ConsultTabAdapter.selectTab(position: Int) = setSelectedPosition(position)
internal fun JsonBaseView.getHostActivity() = getActivity()
