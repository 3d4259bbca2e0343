/*
 * Declares a single test that decides whether a given non-null ad item matches.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AdFilter {

    boolean matches(@NonNull AdItem2 item);
}
