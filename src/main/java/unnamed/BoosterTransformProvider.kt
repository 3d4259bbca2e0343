/*
 * Pairs revision 3.5.0 with the V35 version info and registers that pairing as a RevisionProvider
 * service.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_5.V35
import com.google.auto.service.AutoService

/**
 * AutoService writes the service entry at compile time, so ServiceLoader can find this class
 * without a hand-written registration.
 */
@AutoService(RevisionProvider::class)
class BoosterTransformProvider : RevisionProvider {
    private val revision = Revision(3, 5, 0)

    override fun getRevision() = revision
    override fun getVersionInfo() = V35
}
