/*
 * Stand-in for the navigation UI's action bar link: the activity's title follows the label of
 * the destination shown.
 */
package e.u.v;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;

public class b implements NavController.b {
    public final Activity a;

    public b(Activity activity, c configuration) {
        a = activity;
    }

    @Override
    public void a(NavController controller, View destination) {
        a.setTitle((CharSequence) destination.getTag());
    }
}
