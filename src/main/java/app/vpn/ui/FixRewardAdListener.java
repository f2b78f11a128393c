/*
 * Callback for the reward ad that ShowRewardAdTask shows; it overrides four methods of
 * f.g.b.a.a.f0.c. b, which receives an error, and a both close the screen with the fadeout/fix
 * transition and finish the activity. Before closing, a passes R.string.RewardID and a
 * FixAdListener to a new ti and hands a request to rewardedAdImpl.b.S2. c and d do nothing.
 */
package app.vpn.ui;

import android.os.RemoteException;

import com.ixvonor.dot.FixActivity;
import com.ixvonor.dot.R;

import f.g.b.a.a.z.b.l0;
import f.g.b.a.e.a.aj;
import f.g.b.a.e.a.ap2;
import f.g.b.a.e.a.dp2;
import f.g.b.a.e.a.pl2;
import f.g.b.a.e.a.ti;

public class FixRewardAdListener extends f.g.b.a.a.f0.c {

    public final FixActivity activity;

    public FixRewardAdListener(FixActivity a) {
        super();
        activity = a;

    }

    @Override
    public void b(f.g.b.a.a.a error) {
        activity.overridePendingTransition(R.anim.fadeout, R.anim.fix);
        activity.finish();
    }

    @Override
    public void c() {

    }

    @Override
    public void d(f.g.b.a.a.f0.a rewardItem) {
    }

    @Override
    public void a() {
        // Load the next rewarded ad, then leave the screen
        String adUnitId = activity.getString(R.string.RewardID);
        l0.g(activity, "context cannot be null");
        l0.g(adUnitId, "adUnitID cannot be null");
        ti rewardedAdImpl = new ti(activity, adUnitId);
        FixAdListener adLoadCallback = new FixAdListener(activity);

        dp2 builder = new dp2();
        builder.d.add("YOUR_TEST_DEVICE_ID");

        ap2 adRequest = new ap2(builder);
        // A RemoteException from S2 is passed with its message to f.g.b.a.b.k.d_2.l1; it is not
        // rethrown, so the screen still closes below.
        try {
            rewardedAdImpl.b.S2(pl2.a(rewardedAdImpl.c, adRequest), new aj(adLoadCallback, rewardedAdImpl));
        } catch (RemoteException e) {
            f.g.b.a.b.k.d_2.l1("#007 Could not call remote method.", e);
        }

        // Runs whether or not the call above threw, so this callback always leaves the screen.
        activity.overridePendingTransition(R.anim.fadeout, R.anim.fix);
        activity.finish();
    }
}
