/*
 * Stand-in for the ad service's entry point. There is no ad network here: nothing is ever sent,
 * and no load fills unless a test turns fill on.
 */
package f.a.a;

import android.content.Context;

import f.g.b.a.a.y.b;
import f.g.b.a.a.y.c;

public class h_2 {
    /** Whether ad loads fill; only tests set it. */
    public static boolean fill = false;

    /** Initialises the service and tells the listener. */
    public static void v(Context context, c listener) {
        listener.a(new b());
    }
}
