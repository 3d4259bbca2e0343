/*
 * Pairs a token, compared by identity, with a handle, compared by equals, to serve as a key;
 * hashCode needs a non-null token and handle id.
 */
package unnamed;

public final class TokenKey {

   public final Object token;
   public final Handle handle;

   public volatile boolean valid;

   public TokenKey(Object token, Handle handle) {
      this.token = token;
      this.handle = handle;
      valid = true;
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof TokenKey && token == ((TokenKey) obj).token && handle.equals(((TokenKey) obj).handle);
   }

   @Override
   public int hashCode() {
      return token.hashCode() + handle.id.hashCode();
   }
}
