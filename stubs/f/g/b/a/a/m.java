/*
 * Stand-in for the ad service's interstitial ad. A load fills only when h_2.fill is on, and its
 * result reaches the listener from the main thread; a filled ad shows once.
 */
package f.g.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.a.a.h_2;

public class m {
    public final Context a;
    public String unitId;
    public c listener;
    public boolean loaded;

    public m(Context context) {
        a = context;
    }

    public void d(String adUnitId) {
        unitId = adUnitId;
    }

    public void c(c adListener) {
        listener = adListener;
    }

    public void b(f_2 request) {
        loaded = h_2.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.z();
                } else {
                    listener.s(new n(3, "No ad to show."));
                }
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.l();
                listener.f();
            }
        }
    }
}
