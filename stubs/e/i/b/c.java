/*
 * Stand-in for the navigation lookup: the NavController of a host view, made on first use and
 * kept as the view's tag.
 */
package e.i.b;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

public class c {
    public static NavController x(View view) {
        if (!(view.getTag() instanceof NavController) && view instanceof ViewGroup) {
            view.setTag(new NavController((ViewGroup) view));
        }
        return view.getTag() instanceof NavController ? (NavController) view.getTag() : null;
    }
}
