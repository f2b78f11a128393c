/*
 * Reward-ad callback for PINGactivity. Of its four overrides of f.g.b.a.a.f0.c, only a does
 * anything, calling activity.afterRewardAd; b, c and d ignore their calls.
 */
package app.vpn.ui;

import com.ixvonor.dot.PINGactivity;

public class PingAdListener extends f.g.b.a.a.f0.c {
    public final PINGactivity activity;

    public PingAdListener(PINGactivity a) {
        super();
        activity = a;
    }

    @Override
    public void b(f.g.b.a.a.a error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d(f.g.b.a.a.f0.a rewardItem) {
    }

    @Override
    public void a() {
        activity.afterRewardAd();
    }
}
