/*
 * Stateless dialog click listener whose onClick does nothing; the shared INSTANCE is created once
 * at class initialisation, so callers can reuse it instead of allocating.
 */
package app.vpn.ui;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnClickListener {
    public static final NoOpCancelListener INSTANCE;

    /**
     * Changes nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    public NoOpCancelListener() {
        super();
    }

    static {
        INSTANCE = new NoOpCancelListener();
    }
}
