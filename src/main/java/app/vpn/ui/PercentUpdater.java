/*
 * Sets the activity's scanTextView to the percent rounded to a whole number plus "%", so 37.5
 * shows "38%"; Locale.US keeps the formatting the same on every device.
 */
package app.vpn.ui;

import java.util.Locale;

public final class PercentUpdater implements Runnable {
    public final FileCleaner owner;
    public final double percent;

    @Override
    public final void run() {
        owner.activity.scanTextView.setText(String.format(Locale.US, "%.0f", percent) + "%");
    }

    public PercentUpdater(FileCleaner owner, double percent) {
        super();
        this.owner = owner;
        this.percent = percent;
    }
}
