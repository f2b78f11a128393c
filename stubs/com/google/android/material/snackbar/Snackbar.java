/*
 * Stand-in for the material Snackbar: v names the two theme attrs of its styled layout, u tells
 * whether it has an action.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    public static final int[] v = {R.attr.snackbarStyle, R.attr.snackbarButtonStyle};
    public boolean u;

    /**
     * contentViewCallback is ignored here; the library keeps it.
     */
    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content);
    }
}
