package com.ixvonor.dot;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import app.vpn.ui.AddWhitelistListener;
import app.vpn.ui.ClearWhitelistListener;
import app.vpn.ui.NoOpCancelListener;
import app.vpn.ui.NoOpDialogListener;
import app.vpn.ui.RefreshListTask;

import e.b.c.k_2;
import e.b.c.n;

/**
 * The names and paths the cleaner skips, kept under "whiteList".
 */
public class WhitelistActivity extends n {
    public static List<String> whiteList;
    public ArrayAdapter<String> adapter;
    public ListView listView;

    /** The kept list, read once; the same list after. */
    public static List<String> getWhiteList() {
        if (whiteList == null) {
            whiteList = f.e.a.a.c("whiteList");
        }
        return whiteList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whitelist);
        f.e.a.a.a(this);
        listView = (ListView) findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getWhiteList());
        listView.setAdapter(adapter);
    }

    public void refreshList() {
        runOnUiThread(new RefreshListTask(this));
    }

    public void add(View view) {
        EditText input = new EditText(this);
        k_2.a builder = new k_2.a(this);
        builder.a.e = "Add a name or path";
        builder.a.t = input;
        builder.a.h = "Add";
        builder.a.i = new AddWhitelistListener(this, input);
        builder.a.j = "Cancel";
        builder.a.k = NoOpCancelListener.INSTANCE;
        builder.a().show();
    }

    public void clear(View view) {
        k_2.a builder = new k_2.a(this);
        builder.a.e = "Clear the whitelist?";
        builder.a.h = "Clear";
        builder.a.i = new ClearWhitelistListener(this);
        builder.a.j = "Cancel";
        builder.a.k = NoOpDialogListener.INSTANCE;
        builder.a().show();
    }
}
