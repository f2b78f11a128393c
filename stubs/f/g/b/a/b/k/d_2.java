/*
 * Stand-in for the ad service's logger.
 */
package f.g.b.a.b.k;

import android.util.Log;

public class d_2 {
    public static void l1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
