/*
 * Runnable that calls activity.scan(true); FixResultTask starts it on a new thread after a
 * scan-only pass.
 */
package app.vpn.ui;

import com.ixvonor.dot.FixActivity;

public final class FixStartTask implements Runnable {
    public final FixActivity activity;

    @Override
    public final void run() {
        activity.scan(true);
    }

    public FixStartTask(FixActivity a) {
        super();
        activity = a;
    }
}
