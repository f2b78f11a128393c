/*
 * Stand-in for the data binding base class: a binding holds the root view of its layout.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public final View root;

    /**
     * component is ignored here, unlike the library.
     */
    protected ViewDataBinding(Object component, View root) {
        this.root = root;
    }
}
