/*
 * Runnable that sets FixActivity.exitPending to false; it holds no other state and changes nothing
 * else.
 */
package app.vpn.ui;

import com.ixvonor.dot.FixActivity;

public class ResetFixFlagTask implements Runnable {
    public final FixActivity activity;

    public ResetFixFlagTask(final FixActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
