/*
 * Stand-in for the ad service's request configuration builder: d holds the test devices.
 */
package f.g.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class dp2 {
    public final List<String> d = new ArrayList<>();
}
