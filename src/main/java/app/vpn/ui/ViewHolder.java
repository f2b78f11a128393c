/*
 * Holds a row's root view; primaryText and secondaryText start null and are assigned by the
 * caller.
 */
package app.vpn.ui;

import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    public View     itemView       = null;
    public TextView primaryText    = null;
    public TextView secondaryText  = null;

    public ViewHolder(final View v) {
        super();
        itemView = v;
    }
}
