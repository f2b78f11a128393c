/*
 * Stand-in for the ad service's load bridge: reports a load's outcome to its callback and marks
 * the ad loaded when it filled.
 */
package f.g.b.a.e.a;

import f.g.b.a.a.f0.d_2;
import f.g.b.a.a.n;

public class aj {
    public final d_2 a;
    public final ti b;

    public aj(d_2 callback, ti ad) {
        a = callback;
        b = ad;
    }

    public void c(boolean filled) {
        if (filled) {
            b.d = true;
            a.d();
        } else {
            a.c(new n(3, "No ad to show."));
        }
    }
}
