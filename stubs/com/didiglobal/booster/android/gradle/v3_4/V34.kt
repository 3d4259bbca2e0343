package com.didiglobal.booster.android.gradle.v3_4

import unnamed.AndroidGradleApi

/** Stand-in for booster's adapter to the Android Gradle plugin 3.4 API (not served): the object the revision providers hand out. */
object V34 : AndroidGradleApi
