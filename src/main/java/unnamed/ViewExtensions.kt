package unnamed

/**
 * Extension function to make a view visible or gone
 */
fun android.view.View.setVisible(visible: Boolean) {
    visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
}
