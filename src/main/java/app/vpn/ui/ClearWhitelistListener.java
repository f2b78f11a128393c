/*
 * Dialog handler that empties the static whitelist, passes the now-empty list to f.e.a.a.b under
 * "whiteList", and asks the activity to redraw its list.
 */
package app.vpn.ui;

import android.content.DialogInterface;

import com.ixvonor.dot.WhitelistActivity;

public final class ClearWhitelistListener implements DialogInterface.OnClickListener {
    public final WhitelistActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        WhitelistActivity.whiteList.clear();
        f.e.a.a.b("whiteList", WhitelistActivity.whiteList);
        activity.refreshList();
    }

    public ClearWhitelistListener(WhitelistActivity whitelistActivity) {
        super();
        activity = whitelistActivity;
    }
}
