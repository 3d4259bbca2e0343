/*
 * Declares how an Android Intent becomes a Command3, and how a Command3 becomes a
 * BaseContextCommand or a PayloadMessage.
 */
package unnamed;

import android.content.Intent;

public interface IntentBridge {
  Command3 parseIntent(Intent intent);

  BaseContextCommand convertRequest(Command3 request);

  PayloadMessage buildPayload(Command3 result);
}
