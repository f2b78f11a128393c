/*
 * Handles confirmation of deleting the activity's selected ping target: it removes the target from
 * pingTargets and tells the adapter to redraw. Once fewer than 12 targets remain, it clears the
 * input field and enables it again.
 */
package app.vpn.ui;

import android.content.DialogInterface;

import com.ixvonor.dot.PINGactivity;

public class DeleteDialogListener implements DialogInterface.OnClickListener {
    public final PINGactivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.pingTargets.remove(activity.selectedTarget);
        activity.targetsAdapter.notifyDataSetChanged();

        // Re-enable input once the list is below its limit
        if (activity.pingTargets.size() < 12) {

            activity.targetInput.setText("");
            activity.targetInput.setEnabled(true);
        }
    }

    public DeleteDialogListener(final PINGactivity a) {
        activity = a;
    }
}
