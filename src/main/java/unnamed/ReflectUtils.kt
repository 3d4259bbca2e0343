/*
 * Reflection helpers that call a method or read a field by name. A Class argument is treated as a
 * static target and anything else as an instance. The lookup searches the declared members of the
 * class, then each superclass in turn, until one matches. A missing member yields null instead of
 * an exception.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * 动态调用方法
 */
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun <T> invokeMethod(
    target: Any,
    name: String,
    types: Array<Class<*>> = emptyArray(),
    args: Array<Any> = emptyArray(),
): T? {
    // The result is cast unchecked to T, so a wrong T only fails where the caller uses the value.
    return try {
        when (target) {
            is Class<*> -> { // 静态方法
                findMethod(target, name, *types)?.let { method ->
                    method.isAccessible = true
                    method.invoke(null, *args) as T?
                }
            }
            else -> { // 实例方法
                // 使用带继承支持的方法查找
                findMethod(target.javaClass, name, *types)?.let { method ->
                    method.isAccessible = true
                    method.invoke(target, *args) as T?
                }
            }
        }
    } catch (e: NoSuchMethodException) {
        null
    }
}

/**
 * 递归查询父类方法
 */
private fun findMethod(
    clazz: Class<*>,
    name: String,
    vararg args: Class<*>,
): Method? {
    // 尝试在当前类中查找
    return try {
        // getDeclaredMethod matches private members too but needs the exact declared parameter
        // types; the search ends with null once superclass is null.
        clazz.getDeclaredMethod(name, *args)
    } catch (e: NoSuchMethodException) {
        // 递归查找父类
        clazz.superclass?.let { superClass ->
            findMethod(superClass, name, *args)
        }
    }
}

/**
 * 方法调用（支持父类方法）
 */
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun <T> invokeWithPairs(
    target: Any,
    name: String,
    vararg args: Pair<Class<*>, Any>,
): T? {
    // Splits the pairs into parallel lists, e.g. (String::class.java to "a") gives types [String]
    // and values ["a"].
    val (types, values) = args.unzip()
    return invokeMethod(target, name, types.toTypedArray(), values.toTypedArray())
}

/**
 * 动态取值
 */
@Throws(IllegalAccessException::class)
fun getFieldValue(
    target: Any,
    name: String,
): Any? {
    // A null result means either that there is no such field or that the field holds null.
    return try {
        when (target) {
            is Class<*> -> { // 静态字段
                findField(target, name)?.let { field ->
                    field.isAccessible = true
                    field.get(null)
                }
            }
            else -> { // 实例字段
                findField(target.javaClass, name)?.let { field ->
                    field.isAccessible = true
                    field.get(target)
                }
            }
        }
    } catch (e: NoSuchFieldException) {
        null
    }
}

/**
 * 字段查找（支持父类字段）
 */
private fun findField(
    clazz: Class<*>,
    name: String,
): Field? {
    return try {
        clazz.getDeclaredField(name)
    } catch (e: NoSuchFieldException) {
        clazz.superclass?.let { superClass ->
            findField(superClass, name)
        }
    }
}
