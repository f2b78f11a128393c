package app.vpn.ui;

import android.content.DialogInterface;

import com.ixvonor.dot.WhitelistActivity;

import java.util.List;

public final class NoOpCancelListener implements DialogInterface.OnClickListener {
    /**
     * Stateless shared instance.
     */
    public static final NoOpCancelListener INSTANCE;

    /**
     * Reads the list but changes nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List<String> list = WhitelistActivity.whiteList;
    }

    public NoOpCancelListener() {
        super();
    }

    static {
        INSTANCE = new NoOpCancelListener();
    }
}
