/*
 * Stand-in for the snackbar action's click: runs the given listener, then dismisses the bar
 * (event 1, action).
 */
package f.g.b.b.a0;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class o implements View.OnClickListener {
    public final BaseTransientBottomBar<?> a;
    public final View.OnClickListener b;

    public o(BaseTransientBottomBar<?> bar, View.OnClickListener listener) {
        a = bar;
        b = listener;
    }

    @Override
    public void onClick(View view) {
        b.onClick(view);
        p.b().e(a.o, 1);
    }
}
