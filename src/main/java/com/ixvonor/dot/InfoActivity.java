/*
 * Fills the shared info text with the telephony operator name and the active network's subtype
 * name.
 */
package com.ixvonor.dot;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the mobile network's operator and type.
 */
public class InfoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The active network may be null when nothing is connected; the text then says "none"
        // instead of calling getSubtypeName.
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ((TextView) findViewById(R.id.info)).setText("Operator: " + telephony.getNetworkOperatorName()
                + "\nNetwork type: " + (network == null ? "none" : network.getSubtypeName()));
    }
}
