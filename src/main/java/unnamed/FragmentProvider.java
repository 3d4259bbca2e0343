/*
 * Supplies a Fragment on demand through its single getter.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {

    Fragment getFragment();
}
