/*
 * Keeps one process-wide credentials provider in a volatile static field and sets out what
 * implementations supply: whether they interact with a user, whether they support a set of items,
 * and filling those items for a URI. getInstance returns null until setInstance has been called.
 */
package unnamed;

import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public abstract class CredentialsProviderHolder {
    private static volatile CredentialsProviderHolder instance;

    public static CredentialsProviderHolder getInstance() {
        return instance;
    }

    public static void setInstance(CredentialsProviderHolder provider) {
        instance =provider;
    }


    public abstract boolean isInteractive();

    public abstract boolean isSupported(SensitiveValue...items);

    public abstract boolean getCredentials(URIish uri, SensitiveValue... items) throws UnsupportedCredentialItem;

    public void reset(URIish uri){

    }

    /**
     * Returns true at the first null element; an empty array gives false.
     */
    public static boolean anyNull(SensitiveValue... items) {
        for (SensitiveValue item : items) {
            if (item == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list form copies the items into an array and delegates to getCredentials.
     */
    public boolean getCredentialsFromList(URIish uri, List<SensitiveValue> items) throws UnsupportedCredentialItem {
        return getCredentials(uri,items.toArray(new SensitiveValue[0]));
    }
}
