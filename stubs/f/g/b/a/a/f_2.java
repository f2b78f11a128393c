/*
 * Stand-in for the ad service's ad request and its builder (f_2.a).
 */
package f.g.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
