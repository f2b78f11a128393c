/*
 * Runnable that calls activity.scan with false, the opposite flag to the one FixStartTask passes.
 */
package app.vpn.ui;

import com.ixvonor.dot.FixActivity;

public final class FixStopTask implements Runnable {
    public final FixActivity activity;

    @Override
    public final void run() {
        activity.scan(false);
    }

    public FixStopTask(FixActivity a) {
        super();
        activity = a;
    }
}
