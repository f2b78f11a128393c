/*
 * Performs the same action as ScrollDownTask: a full scroll of scrollView to the bottom, which
 * must run on the UI thread.
 */
package app.vpn.ui;

import android.view.View;

import com.ixvonor.dot.FixActivity;

public final class ScrollToEndTask implements Runnable {
    public final FixActivity activity;

    @Override
    public final void run() {
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public ScrollToEndTask(FixActivity a) {
        super();
        activity = a;
    }
}
