/*
 * Keeps a list of ping targets that the user adds and deletes by long press. start first shows the
 * rewarded ad when one is loaded; afterRewardAd then pings a snapshot of the list on a worker
 * thread and writes one line per target back on the UI thread.
 */
package com.ixvonor.dot;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import app.vpn.ui.DeleteDialogListener;
import app.vpn.ui.PingAdListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import f.g.b.a.e.a.aj;
import f.g.b.a.e.a.ap2;
import f.g.b.a.e.a.dp2;
import f.g.b.a.e.a.pl2;
import f.g.b.a.e.a.ti;

/**
 * The ping test: up to 12 targets, each pinged in turn, with its round-trip time shown.
 */
public class PINGactivity extends AppCompatActivity {
    /**
     * Backs targetsAdapter directly, so each change to it needs notifyDataSetChanged before the
     * list view shows it.
     */
    public List<String> pingTargets = new ArrayList<>();
    /**
     * Set on long press so that DeleteDialogListener knows which entry the dialog refers to.
     */
    public String selectedTarget;
    public ArrayAdapter<String> targetsAdapter;
    public EditText targetInput;
    public TextView results;
    public f.g.b.a.a.f0.b rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping);
        targetInput = findViewById(R.id.target);
        results = findViewById(R.id.results);
        targetsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, pingTargets);
        ListView list = findViewById(R.id.list);
        list.setAdapter(targetsAdapter);
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectedTarget = pingTargets.get(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(PINGactivity.this);
                builder.setTitle("Delete " + selectedTarget + "?");
                builder.setPositiveButton("Delete", new DeleteDialogListener(PINGactivity.this));
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        rewardedAd = new f.g.b.a.a.f0.b(this, getString(R.string.RewardID));
        ti rewardedAdImpl = rewardedAd.a;
        // The listener here is an empty anonymous subclass, so the load result is not handled on
        // this screen. A RemoteException is only logged.
        try {
            rewardedAdImpl.b.S2(pl2.a(rewardedAdImpl.c, new ap2(new dp2())), new aj(new f.g.b.a.a.f0.d_2() {
            }, rewardedAdImpl));
        } catch (RemoteException e) {
            f.g.b.a.b.k.d_2.l1("#007 Could not call remote method.", e);
        }
    }

    public void add(View view) {
        String target = targetInput.getText().toString().trim();
        // Whitespace is trimmed first, so a blank entry is refused with a toast and never added.
        if (target.isEmpty()) {
            Toast.makeText(this, "Enter a host name or address", Toast.LENGTH_SHORT).show();
            return;
        }
        pingTargets.add(target);
        targetsAdapter.notifyDataSetChanged();
        targetInput.setText("");
        // After the twelfth target the field is cleared and then disabled, so no more text can be
        // typed; later add presses see an empty field and get the toast.
        if (pingTargets.size() >= 12) {
            targetInput.setEnabled(false);
        }
    }

    public void start(View view) {
        // When an ad is ready, the pings wait for PingAdListener. Otherwise they start at once.
        if (rewardedAd.a()) {
            rewardedAd.b(this, new PingAdListener(this));
        } else {
            afterRewardAd();
        }
    }

    /** Pings every target off the UI thread and shows each result. */
    public void afterRewardAd() {
        results.setText("Pinging…");
        // The worker iterates this copy, so adding or deleting targets on the UI thread during the
        // run cannot disturb the loop.
        final List<String> targets = new ArrayList<>(pingTargets);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final StringBuilder text = new StringBuilder();
                for (String target : targets) {
                    text.append(target).append(": ").append(ping(target)).append('\n');
                }
                // The views may only be touched on the UI thread, so the finished text is handed
                // back through runOnUiThread. An empty list leaves an empty result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        results.setText(text);
                    }
                });
            }
        }).start();
    }

    private static String ping(String target) {
        try {
            InetAddress address = InetAddress.getByName(target);
            // The timer starts after name lookup, so a DNS delay is not counted. A reply after
            // 15.3 ms gives 15,300,000 ns, which the integer division turns into "15 ms".
            long start = System.nanoTime();
            // isReachable waits at most 2000 ms; a timeout returns false and falls through to "no
            // answer".
            if (address.isReachable(2000)) {
                return (System.nanoTime() - start) / 1000000 + " ms";
            }
        } catch (IOException e) {
            // an unknown host does not answer either
        }
        // Reached both on a timeout and when getByName or isReachable throws, so an unknown host
        // also reads "no answer".
        return "no answer";
    }
}
