/*
 * Dialog button handler that adds the EditText's current text to the static whitelist, passes the
 * list to f.e.a.a.b under the key "whiteList", then calls the activity's refreshList.
 */
package app.vpn.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ixvonor.dot.WhitelistActivity;

public final class AddWhitelistListener implements DialogInterface.OnClickListener {
    public final WhitelistActivity activity;
    public final EditText          input;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The text is added as is; there is no empty or duplicate check, so the same entry can be
        // listed twice.
        String entry = String.valueOf(input.getText());
        WhitelistActivity.whiteList.add(entry);
        f.e.a.a.b("whiteList", WhitelistActivity.whiteList);
        activity.refreshList();
    }

    public AddWhitelistListener(WhitelistActivity a, EditText input) {
        super();
        activity = a;
        this.input = input;
    }
}
