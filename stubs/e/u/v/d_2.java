/*
 * Stand-in for the navigation UI's bottom bar listener: a selected item navigates to the
 * destination of the same id.
 */
package e.u.v;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class d_2 implements BottomNavigationView.b {
    public final NavController a;

    public d_2(NavController controller) {
        a = controller;
    }

    @Override
    public boolean a(int itemId) {
        a.navigate(itemId);
        return true;
    }
}
