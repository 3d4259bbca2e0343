package com.didiglobal.booster.android.gradle.v4_2

import unnamed.AndroidGradleApi

/** Stand-in for booster's adapter to the Android Gradle plugin 4.2 API (not served): the object the revision providers hand out. */
object V42 : AndroidGradleApi
