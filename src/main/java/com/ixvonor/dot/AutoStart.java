/*
 * Posts a notification once the device has booted, using a channel on newer platforms. Tapping the
 * notification opens the app's launcher activity.
 */
package com.ixvonor.dot;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Enabled by MainActivity.onstart: after the device boots it posts notification 1005, which opens
 * the app.
 */
public class AutoStart extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns at once for any broadcast other than boot completed, so nothing is posted for
        // them.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Channels exist from API 26 on, so only there is the autostart channel created and named
        // in the builder. Older builders take no channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("autostart", "Auto start", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "autostart");
        } else {
            builder = new Notification.Builder(context);
        }
        // Uses the package's own launch intent, so the tap opens the launcher activity; in the
        // tests that is ActivitySplesh.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        builder.setSmallIcon(R.mipmap.ic_restore)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Tap to fix your connection")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        // The fixed id 1005 means a later post replaces this notification, and the same id is the
        // one cancelled when auto start is turned off.
        manager.notify(1005, builder.build());
    }
}
