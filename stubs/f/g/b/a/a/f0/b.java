/*
 * Stand-in for the ad service's rewarded ad: field a is the ad that loads (ti). A loaded ad shows
 * once: opened, reward, closed.
 */
package f.g.b.a.a.f0;

import android.app.Activity;
import android.content.Context;

import f.g.b.a.e.a.ti;

public class b {
    public final ti a;

    public b(Context context, String adUnitId) {
        a = new ti(context, adUnitId);
    }

    public boolean a() {
        return a.d;
    }

    public void b(Activity activity, c callback) {
        if (!a.d) {
            callback.b(new f.g.b.a.a.a(4, "The ad is not ready."));
            return;
        }
        a.d = false;
        callback.c();
        callback.d(new a());
        callback.a();
    }
}
