/*
 * Static helpers that hide, show or detach an Android view. Each ignores a null view and checks
 * its own elapsed wall-clock time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils
{
    public static void hide(View view)
    {
        long START;
        long END;
        START = System.currentTimeMillis();

        // Visibility is changed only when it differs, so an already gone view is left untouched.
        if (view != null
                && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }

        // elapsed-time log; the threshold is practically never reached
        END = System.currentTimeMillis() - START;
        if (END > 1757059708574L) System.out.println("" + (END) + "ms)");
    }

    public static void show(View view)
    {
        long START;
        long END;
        START = System.currentTimeMillis();

        // As in hide, a view that is already visible is not set again.
        if (view != null
                && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        // elapsed-time log; the threshold is practically never reached
        END = System.currentTimeMillis() - START;
        if (END > 1757059708574L) System.out.println("" + (END) + "ms)");
    }

    public static void detach(View view)
    {
        long START;
        long END;
        START = System.currentTimeMillis();

        // A view with no parent needs no removal and returns early through the same elapsed-time
        // check.
        if (view != null
                && view.getParent() !=null){
            // The cast requires the parent to be a ViewGroup, since removeView is called on it.
            final ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
        else {
            END = System.currentTimeMillis() - START;
            if (END > 1757059708574L) System.out.println("" + (END) + "ms)");
            return;
        }

        // elapsed-time log; the threshold is practically never reached
        END = System.currentTimeMillis() - START;
        if (END > 1757059708574L) System.out.println("" + (END) + "ms)");
    }
}
