/*
 * Carries a BillingManager, a kind and a message so that work can be handed to another thread as a
 * Runnable.
 */
package unnamed;

import android.widget.Toast;

/** BillingManager's tasks for the main thread. Kind 2 shows the message as a short toast. */
public final class UiTask implements Runnable {
    public final BillingManager manager;
    public final int kind;
    public final String message;

    public UiTask(BillingManager manager, int kind, String message) {
        this.manager = manager;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Any kind other than 2 falls through the switch, and run returns without doing
            // anything.
            case 2:
                Toast.makeText(manager.context, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
