/*
 * Runs the home screen: it links a bottom navigation bar to a navigation controller, shows the
 * current connection type in a text view, and maps public methods that take a View to other
 * screens, store pages, and share and email choosers. Two ad objects are built in onCreate and
 * reused later: interstitialAd gates the FAQ screen through faqmore and its close listener, and
 * rewardedAd is consulted on the second back press. The start-up dialog in onstart stores its
 * choice under the "train" preference and switches the AutoStart component. The backPressedOnce
 * flag is shared by onBackPressed, a delayed task and onResume.
 */
package com.ixvonor.dot;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvonor.dot.view.VPNMainActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import e.u.v.d_2;
import e.u.v.e_2;

import f.a.a.h_2;
import f.g.b.a.a.f_2;
import f.g.b.a.a.m;
import f.g.b.a.e.a.aj;
import f.g.b.a.e.a.ap2;
import f.g.b.a.e.a.dp2;
import f.g.b.a.e.a.pl2;
import f.g.b.a.e.a.ti;
import app.vpn.ui.RewardExitListener;
import app.vpn.ui.ResetFlagTask;

import java.lang.ref.WeakReference;

public class MainActivity extends AppCompatActivity {
    /**
     * Passed to getPackageInfo in Feedback; zero asks for no optional fields, which is enough
     * because only versionName is read.
     */
    public static final int DEFAULT_FLAGS = 0;
    public Handler handler;
    public Runnable networkUpdateTask;
    /**
     * Set by the first back press and cleared in onResume; while it is true, the next back press
     * takes the exit path instead of showing the toast again.
     */
    public boolean backPressedOnce = false;
    /**
     * Filled by Feedback from the package info; it stays null until a lookup succeeds.
     */
    public String appVersionName;
    /**
     * Built and first requested in onCreate; its listener's f callback starts FaqActivity and
     * issues a fresh request, so faqmore can use it more than once.
     */
    public m interstitialAd;
    /**
     * Created in onCreate with the RewardID string resource and consulted only by onBackPressed.
     */
    public f.g.b.a.a.f0.b rewardedAd;

    @Override
    public void onBackPressed() {
        // A second press while the flag is set: if the check on rewardedAd is true, the activity
        // passes itself and a RewardExitListener to it and returns, leaving the flag set;
        // otherwise it finishes and ends the process.
        if (this.backPressedOnce) {
            if (this.rewardedAd.a()) {
                RewardExitListener exitListener = new RewardExitListener(this);
                this.rewardedAd.b(this, exitListener);
                return;
            } else {
                Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                finish();
                // System.exit ends the whole process, so the flag and toast lines below are never
                // reached on this path.
                System.exit(0);
            }
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();

        // A new Handler on the main thread runs ResetFlagTask after 2000 ms; that delay sets the
        // window in which a second press counts.
        new Handler().postDelayed(new ResetFlagTask(this), 2000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        synchronized (this) {
            // Request code 1 is the value onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 1);
        }
        BottomNavigationView navView = findViewById(R.id.nav_view);

        // The three ids are handed over as the top-level destinations of the app bar
        // configuration.
        e.u.v.c.b builder = new e.u.v.c.b(new int[]{R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications});
        e.u.v.c appBarConfig = new e.u.v.c(builder.a, null, null, null);
        View hostView;
        // On API 28 and above requireViewById throws by itself when the id is missing; older
        // versions use findViewById, so the same failure is raised by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hostView = requireViewById(R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController navController = e.i.b.c.x(hostView);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296629");
        }
        navController.a(new e.u.v.b(this, appBarConfig));
        navView.setOnNavigationItemSelectedListener(new d_2(navController));

        // navView is wrapped in a WeakReference before it goes to e_2 with the controller, so that
        // reference alone does not keep the view reachable.
        WeakReference<BottomNavigationView> weakReference = new WeakReference<>(navView);
        navController.a(new e_2(weakReference, navController));
        SharedPreferences trainSharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
        // The default is an empty string, which matches neither "10" (written by Enable in
        // onstart) nor "15" (written by Disable).
        String val = trainSharedPreference.getString("train", "");
        if (val.equals("10")) {
        } else if (val.equals("15")) {

        }
        this.handler = new Handler();
        this.networkUpdateTask = new Runnable() {
            @Override
            public void run() {

                MainActivity.this.updateNetworkStatus();
            }
        };
        // The task is posted once, one second after creation, and does not post itself again, so
        // later label updates come only from info.
        this.handler.postDelayed(this.networkUpdateTask, 1000L);

        h_2.v(this, new f.g.b.a.a.y.c() {
            @Override
            public void a(f.g.b.a.a.y.b status) {
            }
        });

        // The first request is made right away, so an ad may be ready by the time faqmore runs.
        this.interstitialAd = new m(this);
        this.interstitialAd.d(getString(R.string.InterstitialID));
        this.interstitialAd.b(new f_2(new f_2.a()));

        // When the shown interstitial closes, the FAQ opens and the next interstitial is loaded.
        this.interstitialAd.c(new f.g.b.a.a.c() {
            @Override
            public void f() {
                MainActivity.this.startActivity(new Intent(MainActivity.this.getApplicationContext(), FaqActivity.class));
                MainActivity.this.interstitialAd.b(new f_2(new f_2.a()));
            }

            @Override
            public void s(f.g.b.a.a.n adError) {
            }

            @Override
            public void l() {
            }

            @Override
            public void z() {
            }

            @Override
            public void A() {
            }

            @Override
            public void y() {
            }
        });
        this.rewardedAd = new f.g.b.a.a.f0.b(this, getString(R.string.RewardID));

        f.g.b.a.a.f0.d_2 rewardedAdLoadCallback = new f.g.b.a.a.f0.d_2() {
            @Override
            public void d() {
            }

            @Override
            public void c(f.g.b.a.a.n adError) {
            }
        };

        // Register the test device for the rewarded ad request
        dp2 requestBuilder = new dp2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ap2 requestConfiguration = new ap2(requestBuilder);

        ti rewardedAdImpl = this.rewardedAd.a;
        // When rewardedAd's a field is null, the load request is skipped. A RemoteException from
        // the call is logged, not rethrown, so onCreate completes in both cases.
        if (rewardedAdImpl != null) {
            try {
                rewardedAdImpl.b.S2(pl2.a(rewardedAdImpl.c, requestConfiguration), new aj(rewardedAdLoadCallback, rewardedAdImpl));
            } catch (RemoteException ex) {
                f.g.b.a.b.k.d_2.l1("#007 Could not call remote method.", ex);
            }
        }
    }

    /**
     * The dialog cannot be cancelled from outside, so it closes only through one of its three
     * buttons. Enable and Disable both persist the choice with commit, which writes synchronously
     * before the component state is changed.
     */
    public void onstart(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Action Confirm!");
        builder.setIcon(R.mipmap.ic_restore);
        builder.setMessage("Action can start FiN automatically on device Started");
        builder.setCancelable(false);

        DialogInterface.OnClickListener onEnable = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("train", "10");
                edit.commit();
                // DONT_KILL_APP keeps the running process alive while the AutoStart component's
                // enabled state is switched.
                MainActivity.this.getPackageManager().setComponentEnabledSetting(new ComponentName(MainActivity.this, AutoStart.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                dialog.cancel();
            }
        };
        builder.setPositiveButton("Enable ", onEnable);

        DialogInterface.OnClickListener onCancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        builder.setNeutralButton("Cancel", onCancel);

        DialogInterface.OnClickListener onDisable = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                SharedPreferences.Editor editclit = sharedPreferences.edit();
                editclit.putString("train", "15");
                editclit.commit();
                // "train" becomes "15", and the notification with id 1005 is also removed.
                MainActivity.this.getPackageManager().setComponentEnabledSetting(new ComponentName(MainActivity.this, AutoStart.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                NotificationManager mNotificationManager = (NotificationManager) MainActivity.this.getSystemService(NOTIFICATION_SERVICE);
                // Cancelling an id that has no posted notification does nothing, so this step has
                // no effect when none is showing.
                mNotificationManager.cancel(1005);
                dialog.cancel();
            }
        };
        builder.setNegativeButton("Disable ", onDisable);

        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0) {
            int i = grantResults[0];
        }
    }

    public void ratenow(View view) {
        try {
            // The market: URI needs a store app to handle it; when none does, the
            // ActivityNotFoundException path opens the web page for the same package name.
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName())));
        } catch (ActivityNotFoundException ex) {
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }

    }

    public void UpdateCheck(View view) {
        // The package id is fixed here rather than read from getPackageName, unlike ratenow and
        // shareapp.
        String url = "https://play.google.com/store/apps/details?id=com.ixvonor.dot";
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        this.startActivity(intent);
    }

    /**
     * Refreshes the label, then opens WifiInfoActivity for Wi-Fi or InfoActivity for mobile data,
     * and refreshes again. With no connection nothing opens and the label is written twice as Not
     * Connected.
     */
    public void info(View view) {
        this.updateNetworkStatus();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService("connectivity");
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            Intent intent;
            // Any other connected type opens nothing and returns before the second refresh.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                intent = new Intent(this, WifiInfoActivity.class);
                this.startActivity(intent);
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                intent = new Intent(this, InfoActivity.class);
                this.startActivity(intent);
            } else {
                return;
            }
        }

        this.updateNetworkStatus();
    }

    /**
     * Writes one of three labels into R.id.textnet. A connection of another type, such as
     * Ethernet, leaves the current text as it was. It is called by the task posted in onCreate and
     * twice by info.
     */
    public final void updateNetworkStatus() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService("connectivity");
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        TextView textAction;
        // A null active network and one that is present but not connected both count as Not
        // Connected.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                textAction = this.findViewById(R.id.textnet);
                textAction.setText("Wi-fi");
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                textAction = this.findViewById(R.id.textnet);
                textAction.setText("Mobile Network");
            }
        } else {
            textAction = this.findViewById(R.id.textnet);
            textAction.setText("Not Connected");
        }

    }

    public void NetworkConfig(View view) {
        Intent intent = new Intent("android.intent.action.MAIN");
        // Targets one fixed component in the com.android.phone package; on devices without it
        // startActivity throws ActivityNotFoundException, and a toast says so.
        intent.setClassName("com.android.phone", "com.android.phone.MobileNetworkSettings");
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Mobile network settings are not available", Toast.LENGTH_SHORT).show();
        }
    }

    public void Feedback(View view) {
        try {
            // On NameNotFoundException the stack trace is printed and appVersionName keeps its
            // previous value.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), DEFAULT_FLAGS);
            this.appVersionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        Intent i = new Intent("android.intent.action.SEND");
        // The message/rfc822 type limits the chooser to apps that accept email messages.
        i.setType("message/rfc822");
        i.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@apps.example"});
        // If appVersionName is still null, string concatenation inserts the word null, so the
        // subject ends in " null".
        i.putExtra("android.intent.extra.SUBJECT", "BugReport " + this.getString(R.string.app_name) + " " + this.appVersionName);
        this.startActivity(Intent.createChooser(i, "Select Email App"));
    }

    public void Rapidon(View view) {
        this.startActivity(new Intent(this.getApplicationContext(), VPNMainActivity.class));
        // This is called right after startActivity so that the fadeout and fix animations apply to
        // this transition.
        this.overridePendingTransition(R.anim.fadeout, R.anim.fix);
    }

    public void PrivacyPolices(View view) {
        this.startActivity(new Intent(this.getApplicationContext(), PrivacyPolicyActivity.class));
    }

    public void shareapp(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Shares a plain-text store link built from the running package name.
        intent.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + this.getPackageName());
        this.startActivity(Intent.createChooser(intent, "Share..."));
    }

    public void speedtest(View view) {
        this.startActivity(new Intent(this.getApplicationContext(), SpeedActivity.class));
    }

    public void starttest(View view) {
        this.startActivity(new Intent(this.getApplicationContext(), PINGactivity.class));
    }

    /**
     * Opens FixActivity with the same fadeout and fix transition as Rapidon.
     */
    public void fixnow(View view) {

        this.startActivity(new Intent(this.getApplicationContext(), FixActivity.class));
        this.overridePendingTransition(R.anim.fadeout, R.anim.fix);

    }

    public void faqmore(View view) {
        // When the interstitial is shown, its listener starts FaqActivity once the ad closes.
        if (this.interstitialAd.a()) {
            this.interstitialAd.f();
        } else {
            // Without a shown interstitial the FAQ opens directly, so FaqActivity is reached on
            // both branches.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            this.overridePendingTransition(R.anim.fix, R.anim.fix);
            this.startActivity(new Intent(this.getApplicationContext(), FaqActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here means a press made before the user left this screen never counts
        // toward exiting after they return.
        this.backPressedOnce = false;
    }
}
