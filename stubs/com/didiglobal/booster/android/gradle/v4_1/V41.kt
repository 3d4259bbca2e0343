package com.didiglobal.booster.android.gradle.v4_1

import unnamed.AndroidGradleApi

/** Stand-in for booster's adapter to the Android Gradle plugin 4.1 API (not served): the object the revision providers hand out. */
object V41 : AndroidGradleApi
