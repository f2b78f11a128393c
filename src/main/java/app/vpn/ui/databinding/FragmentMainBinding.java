/*
 * Holds the fragment_main binding, which VPNMainActivity fills with a Server's country and flag.
 */
package app.vpn.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvonor.dot.R;

import e.l.c;

/**
 * The binding of fragment_main: the server's country and flag.
 */
public class FragmentMainBinding extends ViewDataBinding {
    public final TextView country;
    public final ImageView flag;

    /**
     * Looks up both views once in the given root, so a field is null when the inflated layout
     * lacks its id.
     */
    public FragmentMainBinding(c component, View root) {
        super(component, root);
        country = root.findViewById(R.id.country);
        flag = root.findViewById(R.id.flag);
    }
}
