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
    public boolean get(URIish uri, SensitiveValue... items) throws UnsupportedCredentialItem {
        NetRC.O8u3007oO8u300788bbld289738 m = this.netRc.〇o0〇o0bbld289738(uri.getHost());
        if (m == null) {
            return false;
        } else {
            SensitiveValue[] itemArray = items;
            int count = items.length;

            for (int index = 0; index < count; ++index) {
                SensitiveValue item = itemArray[index];
                if (item instanceof SensitiveValue.UsernameValue) {
                    ((SensitiveValue.UsernameValue) item).setText(m.O8〇oO8〇88bbld289738);
                } else if (item instanceof SensitiveValue.DefaultCharArrayValue) {
                    ((SensitiveValue.DefaultCharArrayValue) item).copyChars(m.〇Ooobbld289738);
                } else {
                    if (!(item instanceof SensitiveValue.StringHolder) || !item.getName().equals("Password: ")) {
                        throw new UnsupportedCredentialItem(uri, item.getClass().getName() + ":" + item.getName());
                    }

                    ((SensitiveValue.StringHolder) item).setText(new String(m.〇Ooobbld289738));
                }
            }

            return !CredentialsProviderHolder.anyNull(items);
        }
    }

    @Override
    public boolean supports(SensitiveValue... items) {
        SensitiveValue[] itemArray = items;
        int count = items.length;

        for (int index = 0; index < count; ++index) {
            SensitiveValue i = itemArray[index];
            if (!(i instanceof SensitiveValue.UsernameValue) && !(i instanceof SensitiveValue.DefaultCharArrayValue)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }
}
