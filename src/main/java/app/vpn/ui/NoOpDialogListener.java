/*
 * Stateless click listener that ignores every click; its single shared INSTANCE is built in the
 * static initialiser and can be passed to any dialog button.
 */
package app.vpn.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE;

    /**
     * Changes nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    public NoOpDialogListener() {
        super();
    }

    static {
        INSTANCE = new NoOpDialogListener();
    }
}
