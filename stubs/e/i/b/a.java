/*
 * Stand-in for the support library's activity helpers: the runtime permission request.
 */
package e.i.b;

import android.app.Activity;
import android.os.Build;

public class a {
    public static int b = 0;

    public static void d(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
