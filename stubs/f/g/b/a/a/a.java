/*
 * Stand-in for the ad service's error: a code and a message.
 */
package f.g.b.a.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        a = code;
        b = message;
    }
}
