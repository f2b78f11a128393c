/*
 * Stand-in for the material snackbar content: a message view and an action view, in that order.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Found by child order here, by id in the library.
     */
    public TextView getMessageView() {
        return (TextView) getChildAt(0);
    }

    public TextView getActionView() {
        return (TextView) getChildAt(1);
    }
}
