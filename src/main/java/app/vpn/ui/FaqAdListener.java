/*
 * Subclass of f.g.b.a.a.f0.d_2 whose constructor ignores its FaqActivity and whose c and d
 * overrides do nothing.
 */
package app.vpn.ui;

import com.ixvonor.dot.FaqActivity;

public class FaqAdListener extends f.g.b.a.a.f0.d_2 {
    public FaqAdListener(FaqActivity faqActivity) {
    }


    @Override
    public void c(f.g.b.a.a.n loadAdError) {

    }

    @Override
    public void d() {

    }
}
