/*
 * Displays the activity_apn layout with the action bar hidden and has no other behaviour;
 * FaqActivity.APNsettings starts it.
 */
package com.ixvonor.dot;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ApnActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apn);
        getSupportActionBar().hide();

    }
}
