/*
 * Shows the outcome of a FileCleaner pass on the UI thread; completed carries the pass's delete
 * flag. After a deleting pass, it shows the freed size, hides alllayout, shows donelayout, and
 * schedules ShowRewardAdTask for three seconds later. After a scan-only pass, it shows the size
 * found and starts a deleting pass on a new thread. It also runs a one-shot ping on another thread
 * and asks ActivityManager to kill background processes for each running process it lists.
 */
package app.vpn.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.ixvonor.dot.FixActivity;
import com.ixvonor.dot.R;

import java.util.List;

public final class FixResultTask implements Runnable {
    public final FixActivity activity;
    public final boolean   completed;
    public final long      freedBytes;

    @Override
    public final void run() {

        if (completed) {
            StringBuilder freedText = new StringBuilder();
            freedText.append(activity.getString(R.string.freed));
            freedText.append(" ");
            freedText.append(activity.formatSize(freedBytes));
            activity.statusTextView.setText(freedText);

            ((TextView) activity.findViewById(R.id.textView16)).setText("FIX COMPLETED ");
            activity.findViewById(R.id.donelayout).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.alllayout).setVisibility(View.GONE);

            // new Handler() binds to the calling thread's Looper, which is the main one because
            // clean posts this task through runOnUiThread.
            new Handler().postDelayed(new ShowRewardAdTask(activity), 3000);

        } else {
            StringBuilder foundText = new StringBuilder();

            foundText.append(activity.getString(R.string.found));
            foundText.append(" ");
            foundText.append(activity.formatSize(freedBytes));
            activity.statusTextView.setText(foundText);

            // FixStartTask calls activity.scan(true), so a scan-only pass is followed at once by a
            // deleting pass.
            new Thread(new FixStartTask(activity)).start();

            // ping runs on a thread of its own, so this callback does not wait for it. The label is
            // set and the timed ping started only when ping exits 0; any exception is only printed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Process ping = null;
                    try {
                        // exec splits the command on whitespace and runs ping without a shell; -c
                        // 1 sends a single echo request.
                        ping = Runtime.getRuntime().exec("ping -c 1 www.google.com");
                        if (ping.waitFor() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((TextView) activity.findViewById(R.id.textView16)).setText("Ping Connected");
                                }
                            });
                            new Thread(activity.pingRunnable).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // destroy runs in finally on every path, so the ping process is ended even
                        // when waitFor throws.
                        if (ping != null) {
                            ping.destroy();
                        }
                    }
                }
            }).start();

            // killBackgroundProcesses requires the KILL_BACKGROUND_PROCESSES permission and is
            // called once for each process name in the returned list.
            ActivityManager manager = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessList = manager.getRunningAppProcesses();
            int index = 0;
            while (index < runningAppProcessList.size()) {
                manager.killBackgroundProcesses(runningAppProcessList.get(index).processName);
                index++;
            }
        }
    }

    public FixResultTask(FixActivity a, boolean completed, long freedBytes) {
        super();
        activity   = a;
        this.completed  = completed;
        this.freedBytes = freedBytes;
    }
}
