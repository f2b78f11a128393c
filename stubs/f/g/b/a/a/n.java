/*
 * Stand-in for the ad service's load error.
 */
package f.g.b.a.a;

public class n extends a {
    public n(int code, String message) {
        super(code, message);
    }
}
