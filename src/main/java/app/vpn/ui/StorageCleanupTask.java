/*
 * Posted after a deleting pass: it fills the progress bar and shows "100%". It then looks up
 * freeStorageAndNotify by name on the PackageManager's runtime class and calls it once.
 */
package app.vpn.ui;

import android.content.pm.PackageManager;
import android.widget.ProgressBar;

import com.ixvonor.dot.FixActivity;

import java.lang.reflect.Method;

public final class StorageCleanupTask implements Runnable {
    public final FixActivity activity;

    @Override
    public final void run() {
        ProgressBar pb = activity.progressBar;
        pb.setProgress(pb.getMax());
        activity.scanTextView.setText("100%");

        // Invoke the hidden freeStorageAndNotify method through reflection
        PackageManager pm   = activity.getPackageManager();
        // getDeclaredMethods lists only methods declared on the concrete class, not inherited
        // ones; if none is named freeStorageAndNotify, nothing is called.
        Method[]       methods = pm.getClass().getDeclaredMethods();

        for (int i = 0; i < methods.length; ++i) {
            Method m = methods[i];

            if (m.getName().equals("freeStorageAndNotify")) {
                try {
                    // Long.MAX_VALUE requests as much space as possible and null passes no
                    // callback; any exception, including a permission or signature mismatch, is
                    // swallowed.
                    m.invoke(pm, Long.MAX_VALUE, null);
                } catch (Exception ignored) {
                }

                break;
            }
        }
    }

    public StorageCleanupTask(FixActivity a) {
        super();
        activity = a;
    }
}
