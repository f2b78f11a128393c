/*
 * Opens the app's screens under Robolectric and checks behaviour that needs no outside network:
 * the VPN screen's stored server, the data binding mapper, the FAQ flow, DoneActivity's timed
 * close, the snackbar helper and the device info text. open builds each activity through setup.
 * started gives the class name of the activity a screen launched. Some tests set h_2.fill before
 * building a screen because what the screen then does differs. find looks views up by their text,
 * which is how the snackbar's message and action are reached without ids.
 */
package com.ixvonor.dot;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ixvonor.dot.view.VPNMainActivity;
import com.karumi.dexter.listener.SnackbarUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ResourceUtils;
import app.sysinfo.DeviceInfo;
import app.sysinfo.model.ServerEntry;
import f.a.a.h_2;

public class ScreensTest extends AppTest {
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void vpnShowsTheStoredServerOrJapan() {
        VPNMainActivity vpn = open(VPNMainActivity.class);
        // With nothing stored, the screen falls back to Japan and still shows a flag drawable.
        assertEquals("Japan", ((TextView) vpn.findViewById(R.id.country)).getText().toString());
        assertNotNull(((ImageView) vpn.findViewById(R.id.flag)).getDrawable());

        // Storing a country and a flag URL from ResourceUtils and then opening the screen again
        // shows that it reads the stored pair when created.
        RuntimeEnvironment.getApplication().getSharedPreferences("CakeVPNPreference", 0).edit()
                .putString("server_country", "Germany")
                .putString("server_flag", ResourceUtils.getDrawableUrl(R.mipmap.ic_restore)).commit();
        vpn = open(VPNMainActivity.class);
        assertEquals("Germany", ((TextView) vpn.findViewById(R.id.country)).getText().toString());
        assertNotNull(((ImageView) vpn.findViewById(R.id.flag)).getDrawable());
    }

    @Test
    public void binderMapperChecksTheTagAndSkipsUnmappedLayouts() {
        // A layout the mapper does not map gives null. Once the view's tag names another layout,
        // asking for fragment_main must throw IllegalArgumentException.
        View view = open(VPNMainActivity.class).getLayoutInflater().inflate(R.layout.fragment_main, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertNull(mapper.b(null, view, R.layout.activity_done));
        view.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.b(null, view, R.layout.fragment_main));
    }

    @Test
    public void faqOpensFromMainAlsoAfterAnInterstitialAndLeadsToApn() {
        MainActivity main = open(MainActivity.class);
        // Takes out any activity started during setup, so that started then sees only what faqmore
        // starts.
        shadowOf(main).getNextStartedActivity();
        main.faqmore(null);
        assertEquals(FaqActivity.class.getName(), started(main));
        FaqActivity faq = open(FaqActivity.class);
        faq.findViewById(R.id.APNsettings).performClick();
        assertEquals(ApnActivity.class.getName(), started(faq));
        // With no ad set up, one back press finishes the FAQ screen.
        faq.onBackPressed();
        assertTrue(faq.isFinishing());

        // Again with h_2.fill set: faqmore still leads to FaqActivity, and afterwards
        // interstitialAd.a() reads true.
        h_2.fill = true;
        main = open(MainActivity.class);
        shadowOf(main).getNextStartedActivity();
        main.faqmore(null);
        assertEquals(FaqActivity.class.getName(), started(main));
        assertTrue(main.interstitialAd.a());
    }

    @Test
    public void faqBackShowsALoadedAdFirst() {
        // With h_2.fill set, the first back press keeps the screen open and rewardedAd.a() reads
        // true. After the flag is cleared, two more presses leave it finishing.
        h_2.fill = true;
        FaqActivity faq = open(FaqActivity.class);
        faq.onBackPressed();
        assertFalse(faq.isFinishing());
        assertTrue(faq.rewardedAd.a());
        h_2.fill = false;
        faq.onBackPressed();
        faq.onBackPressed();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void doneClosesItselfAfterTwoSeconds() {
        DoneActivity done = open(DoneActivity.class);
        // Not finishing after 1900 ms but finishing after 2000 ms puts the posted close between
        // those two points on the clock.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(done.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(done.isFinishing());
    }

    @Test
    public void snackbarShowsItsMessageAndActionThenDismisses() {
        Activity activity = open(ApnActivity.class);
        View anchor = activity.findViewById(android.R.id.content);
        List<String> heard = new ArrayList<>();
        // Records events in order, so the list compared below checks both their order and the
        // dismiss event code.
        BaseTransientBottomBar.f_2<Snackbar> callback = new BaseTransientBottomBar.f_2<Snackbar>() {
            @Override
            public void a(Snackbar bar, int event) {
                heard.add("dismissed " + event);
            }

            @Override
            public void b(Snackbar bar) {
                heard.add("shown");
            }
        };
        // -2 is Snackbar's indefinite length, so the bar stays until acted on. Clicking the action
        // runs the listener, then dismisses with event 1 (the action dismissal), after which the
        // message view has left the hierarchy.
        SnackbarUtils.show(anchor, "Saved", -2, "Undo", v -> heard.add("undo"), callback);
        TextView action = find(anchor, "Undo");
        assertTrue(find(anchor, "Saved").isShown() && action.isShown());
        action.performClick();
        assertEquals(List.of("shown", "undo", "dismissed 1"), heard);
        assertNull(find(anchor, "Saved"));

        // -1 is the short length. An empty action label leaves the action view hidden, and 1500 ms
        // of idle clock removes the bar.
        SnackbarUtils.show(anchor, "Short", -1, "", v -> heard.add("never"), null);
        assertTrue(find(anchor, "Short").isShown());
        assertFalse(((SnackbarContentLayout) find(anchor, "Short").getParent()).getActionView().isShown());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(find(anchor, "Short"));

        // An anchor View that belongs to no layout must make the helper throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> SnackbarUtils.show(new View(activity), "x", -1, null, null, null));
    }

    /**
     * findViewsWithText matches any view whose text contains the string, ignoring case. This
     * returns the first match or null, and the cast assumes that match is a TextView.
     */
    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    @Test
    public void deviceInfoAndServerEntry() {
        String info = new DeviceInfo(RuntimeEnvironment.getApplication()).toString();
        assertTrue(info, info.contains("App version: 1.0\n") && info.contains("Android SDK version: 35\n"));
        // An entry built from a label alone, or with an empty address, counts as incomplete. A
        // name with a host:port address does not.
        assertTrue(new ServerEntry("label").isIncomplete());
        assertTrue(new ServerEntry("name", "").isIncomplete());
        assertFalse(new ServerEntry("name", "host:1194").isIncomplete());
    }
}
