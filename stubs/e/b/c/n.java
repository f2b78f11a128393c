/*
 * Stand-in for the support library's activity base class: a framework Activity whose u() gives
 * the action bar handle.
 */
package e.b.c;

import android.app.Activity;

public class n extends Activity {
    public a u() {
        return new a(getActionBar());
    }
}
