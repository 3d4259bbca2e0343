package unnamed;

import android.widget.Toast;

/** Shows the anti-addiction dialogs' messages as a short toast. */
public class MessageNotifier {
    private static final MessageNotifier INSTANCE = new MessageNotifier();

    public static MessageNotifier getInstance() {
        return INSTANCE;
    }

    public void show(String message) {
        Toast.makeText(SdkManager.getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
