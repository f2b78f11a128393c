/*
 * Shows the FAQ screen and sets up the object in rewardedAd from the RewardID string, starting a
 * load for it. A back press passes that object to rewardedAd.b when rewardedAd.a() is true, and
 * closes the screen otherwise. When the callback handed to rewardedAd.b has its a() method called,
 * loadRewardedAd replaces rewardedAd with a new instance and starts a fresh load that reports to
 * FaqAdListener. APNsettings takes a View, which is the signature used by XML onClick handlers,
 * and opens ApnActivity.
 */
package com.ixvonor.dot;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.vpn.ui.FaqAdListener;

import f.g.b.a.a.f0.d_2;
import f.g.b.a.a.z.b.l0;
import f.g.b.a.e.a.aj;
import f.g.b.a.e.a.ap2;
import f.g.b.a.e.a.dp2;
import f.g.b.a.e.a.pl2;
import f.g.b.a.e.a.ti;

public class FaqActivity extends AppCompatActivity {
    /**
     * loadRewardedAd reassigns this field, so onBackPressed always works with the most recently
     * created instance.
     */
    public f.g.b.a.a.f0.b rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq);


        getSupportActionBar().hide();
        rewardedAd = new f.g.b.a.a.f0.b(this, getString(R.string.RewardID));
        // Both methods of this callback are empty, so the result of this first load is never acted
        // on here.
        d_2 adLoadCallback = new d_2() {
            @Override
            public void d() {

            }

            @Override
            public void c(f.g.b.a.a.n loadAdError) {

            }
        };

        dp2 builder = new dp2();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        ap2 adRequest = new ap2(builder);

        // Load through the rewarded ad's underlying implementation, if it exists
        ti rewardedAdImpl = rewardedAd.a;
        // When the field a is null, no load is started.
        if (rewardedAdImpl != null) {
            try {
                rewardedAdImpl.b.S2(pl2.a(rewardedAdImpl.c, adRequest), new aj(adLoadCallback, rewardedAdImpl));
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed, and the activity keeps running.
                f.g.b.a.b.k.d_2.l1("#007 Could not call remote method.", e);
            }
        }


    }

    public void APNsettings(View view){
        Intent myIntentApn = new Intent(getApplicationContext(), ApnActivity.class);
        startActivity(myIntentApn);
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so back closes the screen only through the finish
        // in the else branch. Otherwise the screen stays open and rewardedAd.b runs.
        if (rewardedAd.a()) {
                f.g.b.a.a.f0.c adCallback = new f.g.b.a.a.f0.c() {
                    @Override
                    public void d(f.g.b.a.a.f0.a rewardItem) {
                    }

                    @Override
                    public void b(f.g.b.a.a.a adError) {
                    }

                    @Override
                    public void c() {

                    }



                    @Override
                    public void a() {
                        // Of the four callback methods, only this one does any work, and it starts
                        // the next load.
                        loadRewardedAd();
                    }
                };
                rewardedAd.b(this, adCallback);
            }else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
            finish();

            }
        }

        /**
         * Builds a fresh rewardedAd for the same ad unit, so back can show it, and reports the
         * result to FaqAdListener.
         */
        private void loadRewardedAd() {
            String adUnitId = getString(R.string.RewardID);
            l0.g(this, "context cannot be null");
            l0.g(adUnitId, "adUnitID cannot be null");
            rewardedAd = new f.g.b.a.a.f0.b(this, adUnitId);
            ti rewardedAdImpl = rewardedAd.a;
            FaqAdListener adLoadCallback = new FaqAdListener(this);
            dp2 builder = new dp2();
            builder.d.add("YOUR_TEST_DEVICE_ID");
            ap2 adRequest = new ap2(builder);

            try {
                // This is the same call as in onCreate, but here FaqAdListener receives the load
                // result instead of an empty callback.
                rewardedAdImpl.b.S2(pl2.a(rewardedAdImpl.c, adRequest), new aj(adLoadCallback, rewardedAdImpl));
            } catch (RemoteException e) {
                f.g.b.a.b.k.d_2.l1("#007 Could not call remote method.", e);
            }
        }



    }
