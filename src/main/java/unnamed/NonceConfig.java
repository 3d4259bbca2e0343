package unnamed;

import org.eclipse.jgit.lib.Config;

public class NonceConfig {
    public static final Config.SectionParser<NonceConfig> FACTORY = NonceConfig::new;

    private String certNonceSeed;
    private NonceVerifier certKey;
    private int certNonceSlop;

    public NonceConfig() { }

    public String getCertNonceSeed() {
        return certNonceSeed;
    }

    public void setCertKey(NonceVerifier newKey) {
        this.certKey = newKey;
    }

    public NonceVerifier getCertKey() {
        if (certKey != null) {
            return certKey;
        }
        if (certNonceSeed != null) {
            return new HmacNonceFactory(certNonceSeed);
        }
        return null;
    }

    public int getCertNonceSlop() {
        return certNonceSlop;
    }

    public void setCertNonceSeed(String value) {
        certNonceSeed = value;
    }

    public void setCertNonceSlop(int value) {
        certNonceSlop = value;
    }

    public NonceConfig(final Config rc) {
        setCertNonceSeed(rc.getString("receive", null, "certnonceseed"));
        certNonceSlop = rc.getInt("receive", "certnonceslop", 0);
    }
}
