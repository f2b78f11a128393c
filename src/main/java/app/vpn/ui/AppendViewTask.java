/*
 * FileCleaner.clean posts one of these for each junk file it finds; it adds that file's row to
 * fileListView and so has to run on the UI thread.
 */
package app.vpn.ui;

import android.widget.TextView;

import com.ixvonor.dot.FixActivity;

public final class AppendViewTask implements Runnable {
    public final FixActivity activity;
    public final TextView    view;

    @Override
    public final void run() {
        activity.fileListView.addView(view);
    }

    public AppendViewTask(FixActivity a, TextView v) {
        super();
        activity = a;
        view     = v;
    }
}
