/*
 * Maps the fragment_main layout to FragmentMainBinding. A static table turns the global layout
 * resource id into a local constant, and b checks the root view's tag before building the binding.
 * a returns a list holding one more mapper, from the androidx base adapters package.
 */
package com.ixvonor.dot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vpn.ui.databinding.FragmentMainBinding;

import e.l.b;
import e.l.c;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not handled here.
     */
    private static final int LAYOUT_FRAGMENTMAIN = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    }
    @Override
    public List<b> a() {
        ArrayList<b> result = new ArrayList<b>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(c component, View view, int layoutId) {
        // Example: R.layout.fragment_main gives 1 and goes on to the tag check, while any other id
        // gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view with no tag throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTMAIN: {
                    // The tag must equal "layout/fragment_main_0" exactly, and any other tag
                    // throws IllegalArgumentException.
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
}
