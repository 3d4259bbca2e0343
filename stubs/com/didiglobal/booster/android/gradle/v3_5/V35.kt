package com.didiglobal.booster.android.gradle.v3_5

import unnamed.AndroidGradleApi

/** Stand-in for booster's adapter to the Android Gradle plugin 3.5 API (not served): the object the revision providers hand out. */
object V35 : AndroidGradleApi
