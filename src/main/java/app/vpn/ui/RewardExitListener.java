/*
 * Reward-ad callback for MainActivity that ends the app. On b, which receives an error, it
 * finishes the activity and calls System.exit(0) at once. On a, it first passes R.string.RewardID
 * and a MainAdListener to a new ti and submits a request through rewardedAdImpl.b.S2, reporting
 * any RemoteException to f.g.b.a.b.k.d_2.l1. It then finishes and exits in the same way. c and d
 * do nothing.
 */
package app.vpn.ui;

import android.os.RemoteException;

import com.ixvonor.dot.MainActivity;
import com.ixvonor.dot.R;

import f.g.b.a.a.z.b.l0;
import f.g.b.a.e.a.aj;
import f.g.b.a.e.a.ap2;
import f.g.b.a.e.a.dp2;
import f.g.b.a.e.a.pl2;
import f.g.b.a.e.a.ti;

public class RewardExitListener extends f.g.b.a.a.f0.c {

    public final MainActivity activity;

    public RewardExitListener(MainActivity a) {
        super();
        activity = a;

    }

    @Override
    public void b(f.g.b.a.a.a error) {
        activity.finish();
        System.exit(0);
    }

    @Override
    public void c() {

    }

    @Override
    public void d(f.g.b.a.a.f0.a rewardItem) {
    }

    @Override
    public void a() {
        // Load the next rewarded ad, then exit the app
        String adUnitId = activity.getString(R.string.RewardID);
        l0.g(activity, "context cannot be null");
        l0.g(adUnitId, "adUnitID cannot be null");
        ti rewardedAdImpl = new ti(activity, adUnitId);
        MainAdListener adLoadCallback = new MainAdListener(activity);
        dp2 builder = new dp2();
        builder.d.add("YOUR_TEST_DEVICE_ID");

        ap2 adRequest = new ap2(builder);

        try {
            rewardedAdImpl.b.S2(pl2.a(rewardedAdImpl.c, adRequest), new aj(adLoadCallback, rewardedAdImpl));
        } catch (RemoteException e) {
            f.g.b.a.b.k.d_2.l1("#007 Could not call remote method.", e);
        }

        // System.exit stops the whole process right after finish, so any work still queued in it
        // does not run.
        activity.finish();
        System.exit(0);
    }
}
