/*
 * Runs Session through JUnitCore so that RobolectricTestRunner builds the app, and exits 0 or 1 by
 * the result. Session keeps its own stack of ActivityControllers. open builds the activity an
 * intent names and pushes it. settle advances the main looper, opens each activity the app started
 * inside its own package, and pops finished screens, resuming the one beneath. Each tap acts on a
 * showing dialog or on the top screen, and is followed by settle. print then writes the visible
 * texts.
 */
package com.ixvonor.dot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user would, under Robolectric, and prints the screen it ends on. Not a test:
 * the test command does not run it. System properties: taps, the id names of views to tap in turn
 * ("back" presses back, "name=text" types into a field); png, a file for a picture of the last
 * screen.
 */
public class StartApp {
    public static void main(String[] args) {
        // Running through JUnitCore lets the RunWith annotation give Session the Robolectric
        // sandbox, which a plain call from main would not have.
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with 0 only when the session passed. Each failure's trace is printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        /**
         * Screens opened and not yet finished, oldest first. The last one is shown and receives
         * taps and back presses.
         */
        private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        /**
         * Threads already alive when Session is built. settle counts only threads started later as
         * the app still being busy.
         */
        private final List<Thread> before = new ArrayList<>(Thread.getAllStackTraces().keySet());
        private Application app;

        @Test
        public void run() throws Exception {
            app = RuntimeEnvironment.getApplication();
            // Opens the activity named by the package's launch intent. settle then follows
            // whatever that activity starts.
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
            // An unset property splits into one empty string, which the isEmpty check skips. Once
            // every screen has finished, any remaining taps are ignored.
            for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
                if (screens.isEmpty()) {
                    break;
                }
                if (tap.equals("back")) {
                    top().onBackPressed();
                } else if (!tap.isEmpty()) {
                    // Splits at the first "=" only, so "query=a=b" types "a=b" into query. A view
                    // that is missing or not shown is reported and left alone.
                    String[] parts = tap.split("=", 2);
                    View view = find(parts[0]);
                    if (view == null || !view.isShown()) {
                        System.out.println("Not on screen: " + parts[0]);
                    } else if (parts.length == 2) {
                        ((TextView) view).setText(parts[1]);
                    } else {
                        view.performClick();
                    }
                }
                // Settling after each tap lets started activities open and finished ones close
                // before the next lookup.
                settle();
            }
            print();
        }

        private Activity top() {
            return screens.get(screens.size() - 1).get();
        }

        /**
         * Pauses and stops the covered screen first, then creates, starts and resumes the new one
         * with its intent, as on a real launch. The class comes from the intent's component, so
         * settle only passes intents that have one.
         */
        private void open(Intent intent) throws Exception {
            if (!screens.isEmpty()) {
                screens.get(screens.size() - 1).pause().stop();
            }
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(screen, intent).setup());
        }

        /** Runs the clock a second, then waits, within a bound, for the app's threads and posts. */
        private void settle() throws Exception {
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            main.idleFor(Duration.ofSeconds(1));
            // Re-checks every 50 ms for at most 30 s of wall time. It leaves early once no new
            // worker thread is alive and the main looper is idle; when the bound runs out it
            // simply moves on.
            for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                main.idle();
                Intent next;
                // Each started intent is taken once. One aimed at this package becomes a new
                // screen and gets a second of clock; any other is only printed.
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                        open(next);
                        main.idleFor(Duration.ofSeconds(1));
                    } else {
                        System.out.println("Handed to another app: " + next);
                    }
                }
                boolean busy = false;
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    // Only names starting "Thread-" count, the default naming of an unnamed
                    // java.lang.Thread, so threads with other names never hold up the wait.
                    busy |= thread.getName().startsWith("Thread-") && !before.contains(thread);
                }
                if (!busy && main.isIdle()) {
                    break;
                }
            }
            // Drops every finishing screen, not only the top one. If any were dropped and a screen
            // remains, the new top is restarted and resumed, as on returning to it.
            boolean left = screens.removeIf(screen -> screen.get().isFinishing());
            if (left && !screens.isEmpty()) {
                screens.get(screens.size() - 1).restart().start().resume();
            }
        }

        private View find(String name) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes the lookup because it sits over the screen. Otherwise the top
            // screen's window is searched.
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
            // getIdentifier gives 0 for an unknown name, so the app's own id is tried first and
            // the android package's after it, for names such as content.
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            View view = id == 0 ? null : root.findViewById(id);
            return view != null ? view : root.findViewById(app.getResources().getIdentifier(name, "id", "android"));
        }

        private void print() throws Exception {
            if (screens.isEmpty()) {
                System.out.println("The app has closed.");
                return;
            }
            Activity activity = top();
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
            dump(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                dump(dialog.getWindow().getDecorView());
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            }
            String png = System.getProperty("png", "");
            if (!png.isEmpty()) {
                // Draws the dialog if one shows, else the screen. The NATIVE graphics mode on
                // Session makes draw produce real pixels. The bitmap takes the root's laid-out
                // size, and createBitmap throws if either side is 0.
                View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
                Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(picture));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }

        /**
         * Walks depth-first and skips any branch that is not shown. Each non-empty text prints
         * with its id's entry name in brackets when the view has a positive id.
         */
        private void dump(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String id = view.getId() > 0 ? "  [" + app.getResources().getResourceEntryName(view.getId()) + "]" : "";
                System.out.println(((TextView) view).getText() + id);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    dump(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
