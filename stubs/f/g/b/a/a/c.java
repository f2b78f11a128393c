/*
 * Stand-in for the ad service's interstitial listener: z loaded, s failed to load, l opened,
 * f closed, A clicked, y impression.
 */
package f.g.b.a.a;

public abstract class c {
    public void z() {
    }

    public void s(n error) {
    }

    public void l() {
    }

    public void f() {
    }

    public void A() {
    }

    public void y() {
    }
}
