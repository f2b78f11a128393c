/*
 * Stand-in for the navigation UI's destination listener that marks the bottom bar's item of the
 * current destination, while the bar is still there.
 */
package e.u.v;

import android.view.View;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public class e_2 implements NavController.b {
    public final WeakReference<BottomNavigationView> a;

    public e_2(WeakReference<BottomNavigationView> bar, NavController controller) {
        a = bar;
    }

    @Override
    public void a(NavController controller, View destination) {
        BottomNavigationView bar = a.get();
        if (bar != null) {
            bar.setCheckedItem(destination.getId());
        }
    }
}
