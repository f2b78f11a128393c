/*
 * Tells the whitelist adapter that its data changed, then forces the list view to redraw its rows
 * and refresh its drawable state; must run on the UI thread.
 */
package app.vpn.ui;

import com.ixvonor.dot.WhitelistActivity;

public final class RefreshListTask implements Runnable {
    public final WhitelistActivity activity;

    @Override
    public final void run() {
        activity.adapter.notifyDataSetChanged();
        activity.listView.invalidateViews();
        activity.listView.refreshDrawableState();
    }

    public RefreshListTask(WhitelistActivity a) {
        super();
        activity = a;
    }
}
