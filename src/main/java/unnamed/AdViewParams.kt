/*
 * Holds the state of one ad view and tells registered listeners whenever a setter assigns a value.
 * Each setter keeps the old value, stores the new one, then hands both to one shared
 * PropertyChangeSupport, so a listener added late sees only the changes made after it was added.
 */
package unnamed

import android.view.ViewGroup
import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport

/**
 * 广告视图参数类
 * 属性变更时通知已注册的监听器
 */
class AdViewParams {
    private val changeSupport = PropertyChangeSupport(this)
    var adUnitId: String? = null
        set(value) {
            // The old value must be read before assignment, or the event would carry the new value
            // twice. PropertyChangeSupport sends nothing when old and new are equal and non-null,
            // so setting false over false notifies no one.
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }
    var isLoaded: Boolean = false
        set(value) {
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }
    var container: ViewGroup? = null
        set(value) {
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }
    var isClicked: Boolean = false
        set(value) {
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }
    var isShown: Boolean = false
        set(value) {
            val oldValue = field
            field = value
            changeSupport.firePropertyChange(StringDecoder.decode(""), oldValue, value)
        }

    fun addPropertyChangeListener(listener: PropertyChangeListener) {
        changeSupport.addPropertyChangeListener(listener)
    }

    fun removePropertyChangeListener(listener: PropertyChangeListener) {
        changeSupport.removePropertyChangeListener(listener)
    }
}
