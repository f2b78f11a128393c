/*
 * Stand-in for the support library's alert dialog: its builder (k_2.a) collects the params in
 * field a and builds a framework AlertDialog from them.
 */
package e.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class k_2 {
    public static class b {
        public int c;
        public CharSequence e, g, h, j, l;
        public DialogInterface.OnClickListener i, k, m;
        public boolean n = true;
        public View t;
    }

    public static class a {
        public final b a = new b();
        public final Context b;

        public a(Context context) {
            b = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(b).setIcon(a.c).setTitle(a.e).setMessage(a.g).setCancelable(a.n)
                    .setPositiveButton(a.h, a.i).setNegativeButton(a.j, a.k).setNeutralButton(a.l, a.m)
                    .setView(a.t).create();
        }
    }
}
