/*
 * Stand-in for the data binding mapper: a() its dependencies, b() the binding of a layout's view.
 */
package e.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b {
    public abstract List<b> a();

    public abstract ViewDataBinding b(c component, View view, int layoutId);
}
