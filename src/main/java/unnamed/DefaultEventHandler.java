/*
 * Handles events by ignoring the context, name and data; onEvent only times its own empty body.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DefaultEventHandler extends EventHandlerBase implements PayloadListener {
    @Override
    public void onEvent(Context context, String event, JSONObject data) { long l0=System.currentTimeMillis(); long l1=System.currentTimeMillis()-l0; if(l1>1757059712584L){System.out.println(l1 +"ms)");} }
}
