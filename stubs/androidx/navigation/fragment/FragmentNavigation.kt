@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

// Stand-in for navigation-fragment-ktx, whose 2.3.x build no registry here serves: the Kotlin
// extension the app calls, handing on to the served navigation-fragment library.
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
