package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

fun MethodNode.isPrivate() = access and Opcodes.ACC_PRIVATE != 0

fun MethodNode.isProtected() = access and Opcodes.ACC_PROTECTED != 0

fun MethodNode.isPublic() = access and Opcodes.ACC_PUBLIC != 0

fun MethodNode.isStatic() = access and Opcodes.ACC_STATIC != 0

fun MethodNode.isAbstract() = access and Opcodes.ACC_ABSTRACT != 0

fun MethodNode.isNative() = access and Opcodes.ACC_NATIVE != 0

// Parameter part of the descriptor, between the parentheses
fun MethodNode.args() = desc.substring(desc.indexOf('(') + 1, desc.lastIndexOf(')'))

fun MethodNode.hasVisibleAnnotation(vararg annotations: String) = hasVisibleAnnotationList(annotations.asIterable())

fun MethodNode.hasInvisibleAnnotation(vararg annotations: String) = hasInvisibleAnnotationList(annotations.asIterable())

fun MethodNode.hasVisibleAnnotationList(annotations: Iterable<String>) =
    visibleAnnotations?.any { it.desc in annotations } ?: false

fun MethodNode.hasInvisibleAnnotationList(annotations: Iterable<String>) =
    invisibleAnnotations?.any { it.desc in annotations } ?: false
