package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import f.g.b.b.a0.o;
import f.g.b.b.a0.p;

import java.util.ArrayList;

/**
 * Builds a Snackbar through its constructor and queues it by hand, with no Snackbar.make call.
 */
public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout lies above view. A
     * null string or clickListener leaves the action view as inflated, and an empty string hides
     * it.
     */
    public static void show(View view, String message, int snackbarResId, String string, View.OnClickListener clickListener,
                            BaseTransientBottomBar.f_2<Snackbar> callback) {

        final ViewGroup parent = findSuitableParent(view);

        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Snackbar snackbar;

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        Context context = parent.getContext();
        final TypedArray attributes = context.obtainStyledAttributes(Snackbar.v);
        // Both resource ids must resolve (not -1) for the mtrl layout to be used. If either is
        // missing, the design layout is used instead.
        int customStyleId = attributes.getResourceId(0, -1);
        int customActionTextColorId = attributes.getResourceId(1, -1);
        // Recycled as soon as both ids are read, before anything is inflated.
        attributes.recycle();
        boolean customStyleIsLoaded = customStyleId != -1 && customActionTextColorId != -1;

        // Passing parent with attachToRoot false gives content layout params from parent without
        // adding it to parent.
        final SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(customStyleIsLoaded
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, parent, false);
        snackbar = new Snackbar(
                context, parent, content, content);


        final TextView messageView = ((SnackbarContentLayout) snackbar.c_3.getChildAt(0)).getMessageView();

        messageView.setText(message);


        snackbar.e_4 = snackbarResId;

        if (string != null && clickListener != null) {

            final TextView tv = ((SnackbarContentLayout) snackbar.c_3.getChildAt(0)).getActionView();

            // An empty label hides the action and clears its listener, so a stale click cannot
            // fire.
            if (TextUtils.isEmpty(string)) {
                tv.setVisibility(View.GONE);
                tv.setOnClickListener(null);
                snackbar.u = false;
            } else {
                snackbar.u = true;
                tv.setVisibility(View.VISIBLE);
                tv.setText(string);
                tv.setOnClickListener(new o(snackbar, clickListener));

            }
        }

        if (callback != null) {
            if (snackbar.m == null) {
                snackbar.m = new ArrayList();
            }
            snackbar.m.add(callback);
        }

        p manager = p.b();
        int duration = snackbar.i();
        p.b record = snackbar.o;
        // Every lookup and assignment on manager below runs inside this one synchronized block, so
        // none of them sees another thread's half-done update.
        synchronized (manager.a) {
            if (manager.c(record)) {
                // Means that the callback is already in the queue. We'll just update the duration
                p.c current = manager.c;
                current.b = duration;

                // If this is the Snackbar currently being shown, call re-schedule it's
                // timeout
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
                return;
            } else if (manager.d(record)) {
                // It is in the queue but is not the current duration change the duration
                manager.d.b = duration;
            } else {
                // Else, we need to create a new record and queue it
                manager.d = new p.c(duration, record);
            }

            if (manager.c == null || !manager.a(manager.c, 4)) {
                // Unless the current Snackbar is being dismissed, show the next one
                manager.c = null;
                manager.h();
            }
        }
    }

    /**
     * Walks up from view. The first CoordinatorLayout wins, then the FrameLayout with id
     * android.R.id.content. Otherwise it returns the outermost other FrameLayout it passed, or
     * null if there was none.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            // view is null here only when the caller passed null. The loop then ends at once and
            // returns null, which show turns into an exception.
            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }

}
