// TEMPORARY knot skeleton of src/main/java/unnamed/AdLoadScheduler.java: deleted when that file comes in.
package unnamed;

public class AdLoadScheduler {

    public static boolean isLoadDisabled() {
        throw new UnsupportedOperationException();
    }
}
