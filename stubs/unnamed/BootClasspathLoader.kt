package unnamed

import java.io.File

/** Stand-in for booster's class pool over a boot class path (not served), under the fragments' lost name: `PrivacyTransform` builds one from the Android boot class path. */
abstract class BootClasspathLoader(val classpath: Collection<File>)
