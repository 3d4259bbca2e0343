package unnamed

import com.android.repository.Revision

/**
 * Provides a revision together with its associated [AndroidGradleApi].
 */
interface RevisionProvider {
    /**
     * Returns the associated [AndroidGradleApi].
     */
    val versionInfo: AndroidGradleApi

    /**
     * Returns the revision.
     */
    val revision: Revision
}
