package app.vpn.ui;

import android.content.DialogInterface;

import com.ixvonor.dot.WhitelistActivity;

import java.util.List;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    /**
     * Stateless shared instance.
     */
    public static final NoOpDialogListener INSTANCE;

    /**
     * Reads the list but changes nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List<String> list = WhitelistActivity.whiteList;
    }

    public NoOpDialogListener() {
        super();
    }

    static {
        INSTANCE = new NoOpDialogListener();
    }
}
