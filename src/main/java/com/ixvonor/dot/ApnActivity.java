package com.ixvonor.dot;

import android.os.Bundle;

import e.b.c.n;

/**
 * Only shows activity_apn. FaqActivity.APNsettings opens it.
 */
public class ApnActivity extends n {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apn);
        u().f();

    }
}
