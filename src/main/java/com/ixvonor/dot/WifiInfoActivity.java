/*
 * Fills the shared info text with the Wi-Fi name, address, link speed and signal strength.
 */
package com.ixvonor.dot;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the Wi-Fi connection's name, IP address, link speed and signal.
 */
public class WifiInfoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Gets the WifiManager through the application context rather than the activity.
        WifiInfo wifi = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        ((TextView) findViewById(R.id.info)).setText("Name: " + wifi.getSSID()
                + "\nIP address: " + Formatter.formatIpAddress(wifi.getIpAddress())
                + "\nLink speed: " + wifi.getLinkSpeed() + " Mbps"
                + "\nSignal: " + wifi.getRssi() + " dBm");
    }
}
