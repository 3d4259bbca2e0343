/*
 * Holds the namespaced Android manifest attribute key for a component's name.
 */
package unnamed

const val ANDROID_NAME_ATTR: String = "android:name"
