/*
 * Stand-in for the ad service's rewarded ad load callback: d loaded, c failed.
 */
package f.g.b.a.a.f0;

import f.g.b.a.a.n;

public abstract class d_2 {
    public void c(n error) {
    }

    public void d() {
    }
}
