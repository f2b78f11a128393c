/*
 * Subclass of f.g.b.a.a.f0.d_2 that ignores the FixActivity it is given; its c and d overrides are
 * empty.
 */
package app.vpn.ui;

import com.ixvonor.dot.FixActivity;

public class FixAdListener extends f.g.b.a.a.f0.d_2 {
    public FixAdListener(FixActivity fixActivity) {
    }


    @Override
    public void c(f.g.b.a.a.n loadAdError) {

    }

    @Override
    public void d() {

    }
}
