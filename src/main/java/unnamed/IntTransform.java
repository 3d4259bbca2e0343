package unnamed;

/**
 * A basic function that accepts and returns ints
 */
public interface IntTransform {

    int transform(int input);

    /**
     * Holder for factory methods. The private constructor prevents instances.
     */
    class IntTransforms {

        private IntTransforms() {
        }

        /**
         * A transform that leaves the input value unchanged
         *
         * @return the identity transform
         */
        public static IntTransform identity() {
            // Each call returns a new instance.
            return new IntTransform() {
                @Override
                public int transform(int input) {
                    return input;
                }
            };
        }
    }
}
