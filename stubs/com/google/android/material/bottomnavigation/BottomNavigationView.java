/*
 * Stand-in for the material bottom bar: its child views are the items; a tapped item is passed
 * to the listener by its id and, when the listener takes it, marked as selected.
 */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomNavigationView extends LinearLayout {
    /** Hears a selected item; answers whether it takes it. */
    public interface b {
        boolean a(int itemId);
    }

    private b listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Items here are the inflated child views, whereas the library takes its items from a
        // menu.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View item) {
                    if (listener != null && listener.a(item.getId())) {
                        setCheckedItem(item.getId());
                    }
                }
            });
        }
    }

    public void setOnNavigationItemSelectedListener(b listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int itemId) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == itemId);
        }
    }
}
