/*
 * Credential provider that answers from netrc entries matched by the URI's host and never prompts.
 * install makes a new instance the CredentialsProviderHolder singleton. String items get the
 * entry's login, char-array items its password, and a StringHolder named "Password: " gets the
 * password as a String; any other item throws UnsupportedCredentialItem.
 */
package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.NetRC;
import org.eclipse.jgit.transport.URIish;

public class NetRcCredentialsProvider extends CredentialsProviderHolder {
    public NetRC netRc = new NetRC();

    public static void install() {
        CredentialsProviderHolder.setInstance(new NetRcCredentialsProvider());
    }

    @Override
    public boolean getCredentials(URIish uri, SensitiveValue... items) throws UnsupportedCredentialItem {
        // Lookup uses the host only, so every port and path on one host shares an entry; with no
        // entry, false is returned and no item is touched.
        NetRC.NetRCEntry m = this.netRc.getEntry(uri.getHost());
        if (m == null) {
            return false;
        } else {
            SensitiveValue[] itemArray = items;
            int count = items.length;

            for (int index = 0; index < count; ++index) {
                SensitiveValue item = itemArray[index];
                if (item instanceof SensitiveValue.DefaultStringValue) {
                    ((SensitiveValue.DefaultStringValue) item).setText(m.login);
                } else if (item instanceof SensitiveValue.DefaultCharArrayValue) {
                    ((SensitiveValue.DefaultCharArrayValue) item).copyChars(m.password);
                } else {
                    // Items are filled in order, so those before an unsupported item are already
                    // set when the exception is thrown.
                    if (!(item instanceof SensitiveValue.StringHolder) || !item.getName().equals("Password: ")) {
                        throw new UnsupportedCredentialItem(uri, item.getClass().getName() + ":" + item.getName());
                    }

                    ((SensitiveValue.StringHolder) item).setText(new String(m.password));
                }
            }

            // When anyNull reports a null item, false is returned even though some items were
            // already filled.
            return !CredentialsProviderHolder.anyNull(items);
        }
    }

    @Override
    public boolean isSupported(SensitiveValue... items) {
        SensitiveValue[] itemArray = items;
        int count = items.length;

        for (int index = 0; index < count; ++index) {
            SensitiveValue i = itemArray[index];
            // Only the two default value types count as supported, even though getCredentials also
            // fills a StringHolder named "Password: "; an empty item list returns true.
            if (!(i instanceof SensitiveValue.DefaultStringValue) && !(i instanceof SensitiveValue.DefaultCharArrayValue)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isInteractive() {
        // Answers come only from netrc data, with no user prompt.
        return false;
    }
}
