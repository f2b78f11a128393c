package app.vpn.ui;

import com.ixvonor.dot.SpeedActivity;

/**
 * Both callbacks are empty, and the activity passed in is not kept.
 */
public class SpeedAdListener extends f.g.b.a.a.f0.d_2 {
    public SpeedAdListener(SpeedActivity speedActivity) {
    }


    @Override
    public void c(f.g.b.a.a.n loadAdError) {

    }

    @Override
    public void d() {

    }
}
