/*
 * Stand-in for the ad service's precondition check.
 */
package f.g.b.a.a.z.b;

public class l0 {
    public static <T> T g(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
