/*
 * Shows the terms layout. accept starts MainActivity and closes this screen, so back from
 * MainActivity does not return to the terms.
 */
package com.ixvonor.dot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The terms; Accept opens MainActivity and leaves this screen.
 */
public class TandC extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tandc);
    }

    public void accept(View view) {
        startActivity(new Intent(this, MainActivity.class));
        // Overriding the transition right after startActivity applies the fade to this switch;
        // finish then removes the terms from the back stack.
        overridePendingTransition(R.anim.fadeout, R.anim.fix);
        finish();
    }
}
