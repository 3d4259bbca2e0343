/*
 * Marker type whose companion holds a single shared default instance.
 */
package unnamed

/** 计划页当前选中的组件。 */
class ActiveComponent {
    companion object {
        val defaultComponent = ActiveComponent()
    }
}
