/*
 * Stand-in for the ad service's load request, made from the context and the configuration.
 */
package f.g.b.a.e.a;

import android.content.Context;

public class pl2 {
    public final Context a;
    public final ap2 b;

    public pl2(Context context, ap2 configuration) {
        a = context;
        b = configuration;
    }

    public static pl2 a(Context context, ap2 configuration) {
        return new pl2(context, configuration);
    }
}
