/*
 * Tests the cleaner screen and the whitelist screen. Files are written under the emulated external
 * storage, the screen is run until its done layout shows, and the tests then check which files
 * survived, the status text, the ad, back handling and what the whitelist store kept.
 */
package com.ixvonor.dot;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.vpn.ui.FileCleaner;

import f.a.a.h_2;

public class FixActivityTest extends AppTest {
    /**
     * Creates missing parent folders and writes size zero bytes, so the cleaner sees an exact file
     * length.
     */
    static File file(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Runs the Fix screen to its done layout. */
    static FixActivity fixed() throws Exception {
        FixActivity fix = Robolectric.buildActivity(FixActivity.class).setup().get();
        // Waits on the done layout because the passes run on other threads and reach the views
        // only through main-looper posts.
        until(() -> fix.findViewById(R.id.donelayout).getVisibility() == View.VISIBLE);
        return fix;
    }

    @Test
    public void fixDeletesJunkButSparesOtherFilesWhitelistAndBackups() throws Exception {
        File log = file("a.log", 1000);
        File tmp = file("sub/b.tmp", 536);
        File text = file("notes.txt", 50);
        File kept = file("keep.log", 70);
        File backup = file("backup/c.log", 80);
        f.e.a.a.a(RuntimeEnvironment.getApplication());
        // Stores keep.log in the whitelist before the screen starts, so the scan skips that file.
        f.e.a.a.b("whiteList", Arrays.asList("keep.log"));

        FixActivity fix = fixed();
        assertFalse(log.exists() || tmp.exists());
        assertTrue(text.exists() && kept.exists() && backup.exists());
        // Only a.log (1000) and b.tmp (536) are deleted, 1536 bytes in total, which formatSize
        // shows as "1.5 KB".
        assertEquals("Freed 1.5 KB", fix.statusTextView.getText().toString());
        assertEquals(View.GONE, fix.findViewById(R.id.alllayout).getVisibility());
        // Three more seconds on the main looper are enough for the screen to finish by itself
        // after the done layout.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(fix.isFinishing());
    }

    @Test
    public void aProtectedFolderIsWhitelistedAndLeftOutOfItsFirstScan() throws Exception {
        File backup = file("backup/c.log", 80);
        f.e.a.a.a(RuntimeEnvironment.getApplication());
        FileCleaner cleaner = new FileCleaner(Environment.getExternalStorageDirectory());
        // A fresh cleaner finds nothing in this tree, because the backup folder is added to the
        // whitelist, lower-cased, and skipped on the same scan.
        assertEquals(Collections.emptyList(), cleaner.collectFiles(cleaner.rootDir));
        assertEquals(Arrays.asList(backup.getParent().toLowerCase()), WhitelistActivity.getWhiteList());
    }

    @Test
    public void fixLeavesAfterItsRewardedAdCloses() throws Exception {
        // With h_2.fill set, the rewarded ad reports a() as true at the done layout and false
        // three seconds later, when the screen is finishing.
        h_2.fill = true;
        FixActivity fix = fixed();
        assertTrue(fix.rewardedAd.a());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(fix.rewardedAd.a());
        assertTrue(fix.isFinishing());
    }

    @Test
    public void backWarnsFirstAndLeavesOnASecondPressWithinTwoSeconds() throws Exception {
        FixActivity fix = fixed();
        fix.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(fix.exitPending);
        assertFalse(fix.isFinishing());
        // Two seconds let ResetFixFlagTask run, so exitPending is cleared and the next press warns
        // again before the one after it finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(fix.exitPending);
        fix.onBackPressed();
        fix.onBackPressed();
        assertTrue(fix.isFinishing());
    }

    @Test
    public void formatSizeGivesBytesKilobytesAndMegabytes() {
        // The activity is only built and not set up, because formatSize needs no views.
        FixActivity fix = Robolectric.buildActivity(FixActivity.class).get();
        assertEquals("500 B", fix.formatSize(500));
        assertEquals("1.5 KB", fix.formatSize(1536));
        // 2 * 1024 * 1024 bytes is exactly 2.0 in unit 2, so MB with one decimal.
        assertEquals("2.0 MB", fix.formatSize(2 * 1024 * 1024));
    }

    @Test
    public void whitelistAddAndClearAreKeptInTheStore() {
        WhitelistActivity whitelist = Robolectric.buildActivity(WhitelistActivity.class).setup().get();
        whitelist.findViewById(R.id.add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("photos");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, whitelist.adapter.getCount());
        // Clearing the cache makes getWhiteList read the store again, so the check covers the
        // stored list and not just the list in memory.
        WhitelistActivity.whiteList = null;
        assertEquals(Arrays.asList("photos"), WhitelistActivity.getWhiteList());

        whitelist.findViewById(R.id.clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Read again after Clear, so an empty result shows that the store itself was emptied.
        WhitelistActivity.whiteList = null;
        assertEquals(Collections.emptyList(), WhitelistActivity.getWhiteList());
    }
}
