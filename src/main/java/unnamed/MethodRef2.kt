/*
 * Data class that pairs an ASM MethodNode with its owning class name and annotation. toString
 * prints the class, the method name and the JVM descriptor, for example a.B.run()V.
 */
package unnamed

import org.objectweb.asm.tree.AnnotationNode
import org.objectweb.asm.tree.MethodNode

/**
 * 带注解的方法：所在类、方法与注解
 */
data class MethodRef2(val className: String, val method: MethodNode, val annotation: AnnotationNode) {

    override fun toString(): String = className + "." + method.name + method.desc
}
