/*
 * Stand-in for the data binding library's own mapper, which maps no layout.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import e.l.b;
import e.l.c;

public class DataBinderMapperImpl extends b {
    @Override
    public List<b> a() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding b(c component, View view, int layoutId) {
        return null;
    }
}
