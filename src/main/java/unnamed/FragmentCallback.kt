package unnamed

/** 宿主页面交给各标签页的回调 */
interface FragmentCallback : TabCallback
