/*
 * Holds a named token with a count, a label and an expiry time in epoch milliseconds. The token is
 * valid only while that time lies strictly in the future. A new token, whose expiry defaults to 0,
 * is invalid, and so is one after expireNow.
 */
package unnamed;

public class ExpiringToken {
    public String name;
    public int count;
    public String label;
    public long expiresAt;

    public ExpiringToken(String n) {
      this.name = n;
    }

    public void setCount(int c) { this.count = c; }

    public void setLabel(String l) { this.label = l; }

    public void setExpiresAt(long e) { this.expiresAt = e; }

    public boolean isValid() {
      return expiresAt > System.currentTimeMillis();
    }

    public void expireNow() { this.expiresAt = 0; }
}
