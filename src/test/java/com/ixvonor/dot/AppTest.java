/*
 * Sets up the shared base for the Robolectric tests. After each test it clears h_2.fill and the
 * cached whitelist, so no test sees another's static state. until lets worker threads finish while
 * the main looper keeps running their posts.
 */
package com.ixvonor.dot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import f.a.a.h_2;

/** What the app's tests share: the runner, the reset of static state, and waiting for threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void reset() {
        h_2.fill = false;
        WhitelistActivity.whiteList = null;
    }

    /** Runs the main thread's posts until done holds, within 15 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 s. Each round runs all pending main-thread posts, so
        // work handed back by worker threads gets done.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked once more after the loop, so running out of time fails the test instead of
        // returning quietly.
        assertTrue(done.getAsBoolean());
    }

    static String started(Activity activity) {
        // Takes the next started activity from the queue, so each call uses up one start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
