/*
 * Stand-in for the ad service's rewarded ad show callbacks: c opened, d reward earned, a closed,
 * b failed to show.
 */
package f.g.b.a.a.f0;

public abstract class c {
    public void a() {
    }

    public void b(f.g.b.a.a.a error) {
    }

    public void c() {
    }

    public void d(a rewardItem) {
    }
}
