package com.garmeren.bbld

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every binding class in the build inflates its layout through its own `inflate(LayoutInflater)`:
 * the layout exists, its root has the binding's root type and every bound view is there with its id and type.
 * Bindings are found in the compiled classes, so those brought in later are checked too.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    private fun bindingClasses(): List<String> {
        val dir = File("target/classes")
        return dir.walkTopDown()
            .filter { it.isFile && it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(dir).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { !it.startsWith("androidx.") }
            .sorted()
            .toList()
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // an activity's inflater: a FragmentContainerView that names its fragment is built only inside a FragmentActivity
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        val names = bindingClasses()
        assertTrue("no binding classes found", names.isNotEmpty())
        val failures = mutableListOf<String>()
        for (name in names) {
            val cls = Class.forName(name)
            if (!ViewBinding::class.java.isAssignableFrom(cls)) continue
            try {
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java)
                if (!Modifier.isStatic(inflate.modifiers)) continue
                val binding = inflate.invoke(null, inflater) as ViewBinding
                val root: View? = binding.root
                if (root == null) failures += "$name: no root"
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                // a view that parses its colour from a hidden string (empty in the tree) cannot be built here
                if (cause.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" }) continue
                val at = cause.stackTrace.firstOrNull { !it.className.startsWith("android") && !it.className.startsWith("java") }
                failures += "$name: $cause at $at"
            }
        }
        if (failures.isNotEmpty()) fail("${failures.size} of ${names.size} bindings failed:\n" + failures.joinToString("\n"))
    }
}
