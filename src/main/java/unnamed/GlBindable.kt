package unnamed

/** A GL object bound while drawing: the same two calls as Bindable. */
typealias GlBindable = Bindable
