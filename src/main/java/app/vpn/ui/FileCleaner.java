/*
 * Finds the files under rootDir whose names end in one of the R.array.junk_suffixes entries,
 * counts them and optionally deletes them. Progress is reported to FixActivity by posting small
 * Runnables to its UI thread. collectFiles gathers entries depth-first; it skips whitelisted paths
 * and, when skipProtected is set, directories whose names hold a protected keyword, which
 * whitelistProtectedDir then adds to the whitelist. clean never resets fileCount or totalSize, so
 * both accumulate across passes on one instance. activity and resources must be assigned before
 * clean runs, because the constructor sets only rootDir.
 */
package app.vpn.ui;

import android.content.res.Resources;
import android.widget.TextView;

import com.ixvonor.dot.FixActivity;
import com.ixvonor.dot.R;
import com.ixvonor.dot.WhitelistActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileCleaner {
    /**
     * Exact file names that isJunk never reports; the list is static and shared by every instance.
     */
    public static ArrayList<String> excludedNames = new ArrayList<>();
    /**
     * Matched as substrings of lowercased directory names, so "My_Backup_2" matches "backup".
     */
    public static String[] protectedKeywords = {
            "backup",
            "copy",
            "copies",
            "important",
            "do_not_edit"
    };
    public FixActivity activity;
    public Resources resources;
    public int     fileCount   = 0;
    public long    totalSize   = 0;
    /**
     * cancelled is read only by the loop in clean, which stops before the next entry once it is
     * set; scanning stays true from the start of clean until just before the result is posted.
     */
    public boolean scanning    = false;
    public boolean cancelled   = false;
    public File    rootDir;
    public boolean skipProtected = true;




    /**
     * Returns entries in depth-first pre-order: each directory comes before its contents, and
     * siblings follow the order listFiles returns. A null from listFiles (not a directory, or an
     * I/O error) gives an empty list. The lock is reentrant, so the recursive call on this
     * instance does not block.
     */
    public final synchronized List<File> collectFiles(File file) {
        ArrayList<File> fileList = new ArrayList<>();
        File[]          entries  = file.listFiles();
        if (entries != null) {
            for (File entry : entries) {
                // Skip entries whose path or name is whitelisted
                boolean whitelisted = false;
                for (String item : WhitelistActivity.getWhiteList()) {
                    // Each item is compared case-insensitively to both the full path and the bare
                    // name, so an item "DCIM" skips every entry named dcim at any depth.
                    if (item.equalsIgnoreCase(entry.getAbsolutePath()) || item.equalsIgnoreCase(entry.getName())) {
                        whitelisted = true;
                        break;
                    }
                }
                if (whitelisted) {
                    continue;
                }

                if (!entry.isDirectory()) {
                    fileList.add(entry);
                } else {
                    // A directory and its contents stay listed unless skipProtected is set and it
                    // was whitelisted just now.
                    if (!skipProtected || !whitelistProtectedDir(entry)) {
                        fileList.add(entry);
                        fileList.addAll(collectFiles(entry));
                    }
                }
            }
        }
        return fileList;
    }

    // Whitelists a directory whose name contains a protected keyword; true if it was added now
    public final synchronized boolean whitelistProtectedDir(File dir) {
        // The name is lowercased before matching, and the lowercased absolute path is what gets
        // stored. The method returns true on the first keyword that matches, and false when none
        // matches or that path is already listed.
        for (String keyword : protectedKeywords) {
            if (dir.getName().toLowerCase().contains(keyword)) {
                if (!WhitelistActivity.getWhiteList().contains(dir.getAbsolutePath().toLowerCase())) {
                    WhitelistActivity.getWhiteList().add(dir.getAbsolutePath().toLowerCase());
                    f.e.a.a.b("whiteList", WhitelistActivity.getWhiteList());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One pass below rootDir: counts each junk file (a suffix of R.array.junk_suffixes, not in
     * excludedNames), deletes it when delete is set and lists it; then posts the result. Views
     * are touched only through the UI thread.
     */
    public final void clean(boolean delete) {
        scanning = true;
        activity.runOnUiThread(new ResetProgressTask(activity));
        activity.runOnUiThread(new StatusRunningTask(activity));
        // The suffixes are read once per pass; buildSuffixPattern turns one into a regex for each
        // name that is tested.
        String[] suffixes = resources.getStringArray(R.array.junk_suffixes);
        // The whole tree is collected before any file is examined, so the percentage below counts
        // all entries, directories included.
        List<File> files = collectFiles(rootDir);
        // For an empty list the body never runs, so the percentage division never sees zero; after
        // a cancel, the cleanup and result tasks are still posted.
        for (int i = 0; i < files.size() && !cancelled; i++) {
            File file = files.get(i);
            // isFile excludes the directories that collectFiles also returns.
            if (file.isFile() && isJunk(file.getName(), suffixes)) {
                fileCount++;
                // The length is read before deletion, so totalSize counts bytes found or removed;
                // the result of delete is not checked.
                totalSize += file.length();
                if (delete) {
                    file.delete();
                }
                TextView row = new TextView(activity);
                row.setText(file.getAbsolutePath());
                activity.runOnUiThread(new AppendViewTask(activity, row));
            }
            activity.runOnUiThread(new ProgressTicker(this));
            // Uses i + 1 out of all collected entries: the 3rd of 8 entries posts 37.5, which
            // PercentUpdater shows as "38%".
            activity.runOnUiThread(new PercentUpdater(this, 100.0 * (i + 1) / files.size()));
            activity.runOnUiThread(new ScrollDownTask(activity));
        }
        if (delete) {
            activity.runOnUiThread(new StorageCleanupTask(activity));
        }
        scanning = false;
        // totalSize is passed as freedBytes even when delete is false; FixResultTask then shows it
        // as the size found.
        activity.runOnUiThread(new FixResultTask(activity, delete, totalSize));
    }

    /**
     * False for any name in excludedNames; otherwise true on the first suffix whose pattern
     * matches the whole name.
     */
    private boolean isJunk(String name, String[] suffixes) {
        if (excludedNames.contains(name)) {
            return false;
        }
        for (String suffix : suffixes) {
            if (name.matches(buildSuffixPattern(suffix))) {
                return true;
            }
        }
        return false;
    }

    public FileCleaner(File root) {
        rootDir = root;
    }


    /**
     * Only dots are escaped, so any other character in a suffix is read as regex syntax. ".+"
     * requires at least one character before the suffix: with ".tmp", "a.tmp" matches but ".tmp"
     * alone does not.
     */
    public final String buildSuffixPattern(String suffix) {
        String escapedSuffix = suffix.replace(".", "\\.");
        return ".+" + escapedSuffix + "$";
    }

}
