/*
 * Runnable that sets MainActivity.backPressedOnce back to false and does nothing more.
 */
package app.vpn.ui;

import com.ixvonor.dot.MainActivity;

public class ResetFlagTask implements Runnable {
    public final MainActivity activity;

    public ResetFlagTask(final MainActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
