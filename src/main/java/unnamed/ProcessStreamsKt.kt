/*
 * Runs a command string as a process and reads its output streams as text.
 */
package unnamed

import java.io.IOException

@Throws(IOException::class)
fun String.exec(): Process =
	Runtime.getRuntime().exec(this)

fun Process.readStdout(): String =
	inputStream.bufferedReader().use { it.readText() }

fun Process.readStderr(): String =
	errorStream.bufferedReader().use { it.readText() }
