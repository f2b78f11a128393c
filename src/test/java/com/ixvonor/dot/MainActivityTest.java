/*
 * Tests the main screen and the screens it opens with Robolectric. Each test sets up platform
 * state such as the active network, Wi-Fi info, resolvable intents or operator name, then drives
 * MainActivity and checks labels, started activities, preferences, receiver state and
 * notifications.
 */
package com.ixvonor.dot;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

public class MainActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Uses up the activity that setup starts, so later started() calls see the activity the
        // test itself opened.
        shadowOf(main).getNextStartedActivity(); // the storage permission request
        return main;
    }

    private void network(int type, int subtype, String subtypeName) {
        // A negative type stands for no active network, so the connectivity shadow reports null.
        NetworkInfo info = type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED);
        if (info != null) {
            info.setSubtype(subtype, subtypeName);
        }
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    @Test
    public void launcherShowsSplashThenTermsThenMain() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivitySplesh splash = Robolectric.buildActivity(ActivitySplesh.class, launch).setup().get();
        assertEquals(ActivitySplesh.class.getName(), launch.getComponent().getClassName());
        // One second on the main looper lets the splash's delayed step start the terms and finish
        // the splash.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        // The terms are built from the very intent the splash started, so this checks the real
        // chain from launcher to main.
        TandC terms = Robolectric.buildActivity(TandC.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        terms.findViewById(R.id.accept).performClick();
        assertEquals(MainActivity.class.getName(), started(terms));
        assertTrue(terms.isFinishing());
    }

    @Test
    public void tabTapSwitchesPageTitleAndMark() {
        MainActivity main = main();
        assertEquals("Home", main.getTitle().toString());
        // A tap on the Tools tab must change the title, show the tools page with onstart and hide
        // fixnow, and move the selected mark.
        main.findViewById(R.id.nav_view).findViewById(R.id.navigation_dashboard).performClick();
        assertEquals("Tools", main.getTitle().toString());
        assertTrue(main.findViewById(R.id.onstart).isShown());
        assertFalse(main.findViewById(R.id.fixnow).isShown());
        assertTrue(main.findViewById(R.id.nav_view).findViewById(R.id.navigation_dashboard).isSelected());
        assertFalse(main.findViewById(R.id.nav_view).findViewById(R.id.navigation_home).isSelected());
    }

    @Test
    public void networkLabelAndInfoFollowTheActiveNetwork() {
        network(ConnectivityManager.TYPE_WIFI, 0, null);
        MainActivity main = main();
        TextView label = main.findViewById(R.id.textnet);
        // The label is filled after a delay, so the looper runs for a second before the first
        // check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Wi-fi", label.getText().toString());
        main.info(null);
        assertEquals(WifiInfoActivity.class.getName(), started(main));

        network(ConnectivityManager.TYPE_MOBILE, 0, null);
        // With a mobile network the label and the opened screen both switch, here to InfoActivity.
        main.info(null);
        assertEquals("Mobile Network", label.getText().toString());
        assertEquals(InfoActivity.class.getName(), started(main));

        network(-1, 0, null);
        main.info(null);
        assertEquals("Not Connected", label.getText().toString());
        // With no network, info starts nothing at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void infoScreensShowTheirNetwork() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 7}));
        shadowOf(wifi).setLinkSpeed(54);
        shadowOf(wifi).setRssi(-60);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        String text = ((TextView) Robolectric.buildActivity(WifiInfoActivity.class).setup().get().findViewById(R.id.info)).getText().toString();
        assertTrue(text, text.contains("HomeNet") && text.contains("10.0.0.7") && text.contains("54 Mbps") && text.contains("-60 dBm"));

        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Carrier One");
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "LTE");
        text = ((TextView) Robolectric.buildActivity(InfoActivity.class).setup().get().findViewById(R.id.info)).getText().toString();
        assertTrue(text, text.contains("Carrier One") && text.contains("LTE"));
    }

    @Test
    public void autoStartEnableBootNotificationAndDisable() {
        MainActivity main = main();
        ComponentName receiver = new ComponentName(app, AutoStart.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Choosing Yes in the onstart dialog stores "10" under train and enables the AutoStart
        // receiver.
        main.onstart(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("10", PreferenceManager.getDefaultSharedPreferences(app).getString("train", ""));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));

        new AutoStart().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The notification posted on boot must open ActivitySplesh, the app's launch activity.
        Intent opens = shadowOf(shadowOf(notifications).getNotification(1005).contentIntent).getSavedIntent();
        assertEquals(ActivitySplesh.class.getName(), opens.getComponent().getClassName());

        main.onstart(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("15", PreferenceManager.getDefaultSharedPreferences(app).getString("train", ""));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
        assertNull(shadowOf(notifications).getNotification(1005));
    }

    @Test
    public void firstBackPressWarnsAndIsForgottenAfterTwoSeconds() {
        MainActivity main = main();
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(main.backPressedOnce);
        assertFalse(main.isFinishing());
        // The first press only warns; after two seconds backPressedOnce is false again, so a later
        // press warns anew.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(main.backPressedOnce);
    }

    @Test
    public void rateAndNetworkSettingsFallBackAndFeedbackCarriesTheVersion() {
        String web = "https://play.google.com/store/apps/details?id=com.ixvonor.dot";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store page resolves, so ratenow must fall back from its first intent to
        // this address.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        MainActivity main = main();
        // With activity checks on, an intent nobody can handle is not started, which leads
        // NetworkConfig to show its toast.
        shadowOf(app).checkActivities(true);
        main.ratenow(null);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
        main.NetworkConfig(null);
        assertEquals("Mobile network settings are not available", ShadowToast.getTextOfLatestToast());

        shadowOf(app).checkActivities(false);
        main.Feedback(null);
        // Feedback starts a chooser, and the email intent inside it must carry a subject that ends
        // with the app version 1.0.
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("BugReport Dot 1.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
