/*
 * Stand-in for the ad service's request configuration.
 */
package f.g.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class ap2 {
    public final List<String> a;

    public ap2(dp2 builder) {
        a = new ArrayList<>(builder.d);
    }
}
