/*
 * Collects AnnotationTargetProvider instances in insertion order through a nested builder that
 * fills one private list, and visitAnnotationHandlers walks that list in the same order.
 */
package unnamed

class AnnotationHandlers private constructor() {
    private var annotationHandlers: MutableList<AnnotationTargetProvider> = mutableListOf<AnnotationTargetProvider>()

    fun visitAnnotationHandlers() {
        for (handler in annotationHandlers) {
        }

    }

    class AnnotationHandlersBuilder {
        /**
         * Each builder creates its holder up front, so every add call mutates it directly, and
         * build returns that same instance rather than a copy.
         */
        private val holder: AnnotationHandlers = AnnotationHandlers()

        fun addHandler(annotationHandler: AnnotationTargetProvider): AnnotationHandlersBuilder {
            holder.annotationHandlers.add(annotationHandler);
            return this
        }

        fun addHandlers(annotationHandlers: List<AnnotationTargetProvider>):AnnotationHandlersBuilder{
            holder.annotationHandlers.addAll(annotationHandlers)
            return this;
        }

        fun build():AnnotationHandlers{
            return holder
        }


    }

}
