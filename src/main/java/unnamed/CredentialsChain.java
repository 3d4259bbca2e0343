package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/**
 * A CredentialsProviderHolder chain. Given providers are queried in the order
 * they are passed to the constructor. A provider that answers but leaves any
 * item without a value is skipped in favour of the next one.
 */
public class CredentialsChain extends CredentialsProviderHolder {
    private List<CredentialsProviderHolder> providers;

    /**
     * @param p
     *            the chained providers.
     */
    public CredentialsChain(CredentialsProviderHolder... p) {
        providers = new ArrayList<>(Arrays.asList(p));
    }

    /** {@inheritDoc} */
    @Override
    public boolean getCredentials(URIish uri, SensitiveValue... items)
            throws UnsupportedCredentialItem {
        for (CredentialsProviderHolder p : providers) {
            if (!p.isSupported(items))
                continue;
            if (!p.getCredentials(uri, items)) {
                if (p.isInteractive())
                    return false;
                continue;
            } else if (anyNull(items))
                continue;
            return true;
        }

        return false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInteractive() {
        for (CredentialsProviderHolder p : providers) {
            if (p.isInteractive())
                return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isSupported(SensitiveValue... items) {
        for (CredentialsProviderHolder p : providers) {
            if (p.isSupported(items))
                return true;
        }
        return false;
    }
}
