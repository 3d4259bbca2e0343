package unnamed;

import java.util.Arrays;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public class PasswordCredentialsProvider extends CredentialsProviderHolder {
    private String username;
    private char[] password;

    public PasswordCredentialsProvider(String username, String password) {
        this(username, password.toCharArray());
    }

    public PasswordCredentialsProvider(String username, char[] password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean getCredentials(URIish uri, SensitiveValue... items) throws UnsupportedCredentialItem {
        SensitiveValue[] itemArray = items;
        int count = items.length;

        for (int index = 0; index < count; ++index) {
            SensitiveValue item = itemArray[index];
            if (item instanceof SensitiveValue.DefaultStringValue) {
                ((SensitiveValue.DefaultStringValue) item).setText(this.username);
            } else if (item instanceof SensitiveValue.DefaultCharArrayValue) {
                ((SensitiveValue.DefaultCharArrayValue) item).copyChars(this.password);
            } else {
                if (!(item instanceof SensitiveValue.StringHolder) || !item.getName().equals("Password: ")) {
                    throw new UnsupportedCredentialItem(uri, item.getClass().getName() + ":" + item.getName());
                }

                ((SensitiveValue.StringHolder) item).setText(new String(this.password));
            }
        }

        return true;
    }

    @Override
    public boolean isSupported(SensitiveValue... items) {
        SensitiveValue[] itemArray = items;
        int count = items.length;

        for (int index = 0; index < count; ++index) {
            SensitiveValue i = itemArray[index];
            if (!(i instanceof SensitiveValue.DefaultStringValue) && !(i instanceof SensitiveValue.DefaultCharArrayValue)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    public void clear() {
        this.username = null;
        if (this.password != null) {
            Arrays.fill(this.password, '\u0000');
            this.password = null;
        }

    }
}
