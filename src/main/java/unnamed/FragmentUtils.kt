package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.runTransaction(block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        block()
    }.commitNowAllowingStateLoss()
}
