/*
 * Stand-in for the support library's action bar: wraps the framework's, which may be absent.
 */
package e.b.c;

import android.app.ActionBar;

public class a {
    public final ActionBar a;

    public a(ActionBar bar) {
        a = bar;
    }

    /** Hides the bar. */
    public void f() {
        if (a != null) {
            a.hide();
        }
    }
}
