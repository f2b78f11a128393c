/*
 * Subclass of f.g.b.a.a.f0.d_2 whose constructor ignores its MainActivity; c and d are empty.
 */
package app.vpn.ui;

import com.ixvonor.dot.MainActivity;

public class MainAdListener extends f.g.b.a.a.f0.d_2 {
    public MainAdListener(MainActivity mainActivity) {
    }


    @Override
    public void c(f.g.b.a.a.n loadAdError) {

    }

    @Override
    public void d() {

    }
}
