package lib.base.core.widget.callback

/**
 * Stand-in for the maker's base library (not served): the widget callback type that
 * [unnamed.WidgetDisplayOptions] holds. Nothing in the app calls a member of it.
 */
interface WidgetCallback
