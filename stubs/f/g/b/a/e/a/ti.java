/*
 * Stand-in for the ad service's rewarded ad core: c its context, b its loader, d whether it is
 * loaded. The loader sends nothing anywhere: a load fills only when h_2.fill is on.
 */
package f.g.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import f.a.a.h_2;

public class ti {
    public final Context c;
    public final String a;
    public final Loader b = new Loader();
    public boolean d;

    public ti(Context context, String adUnitId) {
        c = context;
        a = adUnitId;
    }

    public static class Loader {
        public void S2(pl2 request, aj callback) throws RemoteException {
            callback.c(h_2.fill);
        }
    }
}
