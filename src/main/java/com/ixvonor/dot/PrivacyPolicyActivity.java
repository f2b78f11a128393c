package com.ixvonor.dot;

import android.os.Bundle;
import android.widget.TextView;

import e.b.c.n;

/**
 * Shows the privacy policy.
 */
public class PrivacyPolicyActivity extends n {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ((TextView) findViewById(R.id.info)).setText(R.string.policy);
    }
}
