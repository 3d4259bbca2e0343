package unnamed

fun String.toDottedName(): String = replaceSlashes(this)

private fun replaceSlashes(type: String): String = if ('/' in type)
    type.replace('/', '.')
else
    type
