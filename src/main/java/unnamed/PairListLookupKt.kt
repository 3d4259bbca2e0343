package unnamed

import org.objectweb.asm.tree.AnnotationNode

fun <T> AnnotationNode.findValueByName(valueName: String = "value"): T? {
	values?.withIndex()?.iterator()?.let { iterator ->
		while (iterator.hasNext()) {
			val (index, value) = iterator.next()
			// Entries alternate name, value; names sit at even positions
			if (index % 2 == 0 && value == valueName) {
				@Suppress("UNCHECKED_CAST")
				return iterator.next().value as T
			}
		}
	}
	return null
}
