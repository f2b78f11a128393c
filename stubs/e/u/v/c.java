/*
 * Stand-in for the navigation UI's app bar configuration: the top-level destinations.
 */
package e.u.v;

import java.util.HashSet;
import java.util.Set;

public class c {
    public final Set<Integer> a;

    public c(Set<Integer> topLevelDestinations, Object openableLayout, Object fallback, Object unused) {
        a = topLevelDestinations;
    }

    public static class b {
        public final Set<Integer> a = new HashSet<>();

        public b(int[] topLevelDestinations) {
            for (int id : topLevelDestinations) {
                a.add(id);
            }
        }
    }
}
