package unnamed

/** 可暂停与恢复绑定的对象。 */
interface Bindable {
    fun onStart()
    fun onStop()
}
