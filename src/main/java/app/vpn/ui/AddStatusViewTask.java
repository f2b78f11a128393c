/*
 * Runnable that appends the given TextView to the activity's fileListView; because it changes
 * views, it must run on the UI thread.
 */
package app.vpn.ui;

import android.widget.TextView;

import com.ixvonor.dot.FixActivity;

public final class AddStatusViewTask implements Runnable {
    public final FixActivity activity;
    public final TextView    textView;

    @Override
    public final void run() {
        activity.fileListView.addView(textView);
    }

    public AddStatusViewTask(FixActivity a, TextView t) {
        super();
        activity = a;
        textView = t;
    }
}
