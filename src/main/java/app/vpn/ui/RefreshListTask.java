package app.vpn.ui;

import com.ixvonor.dot.WhitelistActivity;

public final class RefreshListTask implements Runnable {
    public final WhitelistActivity activity;

    /**
     * notifyDataSetChanged plus invalidateViews makes the rows redraw after the static list
     * changed.
     */
    @Override
    public final void run() {
        WhitelistActivity a = activity;
        a.adapter.notifyDataSetChanged();
        a.listView.invalidateViews();
        a.listView.refreshDrawableState();
    }

    public RefreshListTask(WhitelistActivity a) {
        super();
        activity = a;
    }
}
