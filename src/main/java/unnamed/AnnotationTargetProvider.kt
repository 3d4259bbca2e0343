package unnamed

/**
 * Holds a target class together with the annotation types bound to it.
 * @param classTarget the target class
 * @param annotationTarget the annotation types bound to the target class
 */
abstract class AnnotationTargetProvider(open val classTarget: Class<*>, open val annotationTarget: List<Class<out Annotation>>) {

    /**
     * Handles the given list of [targets].
     */
    abstract fun processTargets(targets: List<Class<*>>)

}
