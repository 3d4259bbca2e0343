/*
 * Pairs a nullable Uri with a success flag, neither constrained by the other.
 */
package unnamed

import android.net.Uri

data class UriResult(val uri: Uri?, val isSuccess: Boolean)
