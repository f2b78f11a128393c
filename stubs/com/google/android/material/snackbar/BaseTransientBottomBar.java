/*
 * Stand-in for the material transient bar. Its view c_3 holds the content; when the queue
 * (f.g.b.b.a0.p) shows it through o, the view is added to the parent, and on dismiss it is
 * removed; the callbacks m hear both. e_4 is the duration.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import f.g.b.b.a0.p;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    /** Callback: b shown, a dismissed with its event. */
    public abstract static class f_2<B> {
        public void a(B bar, int event) {
        }

        public void b(B bar) {
        }
    }

    public final ViewGroup a;
    public final FrameLayout c_3;
    public int e_4;
    public List<f_2<B>> m;
    public final p.b o = new p.b() {
        @Override
        public void a() {
            // Adds the view at once with no slide-in animation; the library animates the view in
            // and tells callbacks it was shown afterwards.
            a.addView(c_3, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            for (f_2<B> callback : callbacks()) {
                callback.b(self());
            }
            p.b().i(this);
        }

        @Override
        public void b(int event) {
            a.removeView(c_3);
            for (f_2<B> callback : callbacks()) {
                callback.a(self(), event);
            }
            p.b().f(this);
        }
    };

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        a = parent;
        c_3 = new FrameLayout(context);
        c_3.addView(content);
    }

    public int i() {
        return e_4;
    }

    private List<f_2<B>> callbacks() {
        return m == null ? new ArrayList<f_2<B>>() : new ArrayList<>(m);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }
}
