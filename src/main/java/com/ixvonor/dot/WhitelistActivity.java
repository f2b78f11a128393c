/*
 * Edits the whitelist that the cleaner reads. getWhiteList loads the list once into a static field
 * that every screen shares. The list view's adapter wraps that same list, and the add and clear
 * dialogs hand the change to their listeners, which change and store it.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The names and paths the cleaner skips, kept under "whiteList".
 */
public class WhitelistActivity extends AppCompatActivity {
    /**
     * Static so that the cleaner and this screen see one list. Setting it to null forces the next
     * getWhiteList to read the store again, which the tests use to check what was stored.
     */
    public static List<String> whiteList;
    public ArrayAdapter<String> adapter;
    public ListView listView;

    /** The kept list, read once; the same list after. */
    public static List<String> getWhiteList() {
        // Reads only while the cached list is null, so later calls return the same object even
        // after the store changes.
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
        listView = findViewById(R.id.list);
        // The adapter wraps the shared list itself rather than a copy, so changes show once the
        // adapter is notified.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getWhiteList());
        listView.setAdapter(adapter);
    }

    public void refreshList() {
        // Posts to the UI thread, so it may be called from a worker thread.
        runOnUiThread(new RefreshListTask(this));
    }

    public void add(View view) {
        EditText input = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add a name or path");
        builder.setView(input);
        // The listener gets the input field, so it reads the text when Add is pressed, not when
        // the dialog is built.
        builder.setPositiveButton("Add", new AddWhitelistListener(this, input));
        builder.setNegativeButton("Cancel", NoOpCancelListener.INSTANCE);
        builder.create().show();
    }

    public void clear(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Clear the whitelist?");
        builder.setPositiveButton("Clear", new ClearWhitelistListener(this));
        builder.setNegativeButton("Cancel", NoOpDialogListener.INSTANCE);
        builder.create().show();
    }
}
