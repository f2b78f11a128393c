package com.ixvonor.dot;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import f.a.a.h_2;

public class PingSpeedTest extends AppTest {
    /**
     * Builds and sets up a fresh activity, then sets the input text and clicks add once per
     * target. Passing "" exercises the empty-input path, and passing no argument returns the
     * untouched screen.
     */
    private static PINGactivity ping(String... targets) {
        PINGactivity ping = Robolectric.buildActivity(PINGactivity.class).setup().get();
        for (String target : targets) {
            ping.targetInput.setText(target);
            ping.findViewById(R.id.add).performClick();
        }
        return ping;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pingShowsATimeForAnAnsweringHostAndNoAnswerForAnUnknownOne() throws Exception {
        PINGactivity ping = ping("127.0.0.1", "no-such-host.invalid");
        ping.findViewById(R.id.start).performClick();
        // Waiting for a newline before splitting guards the lines[1] lookup below. The asserts
        // expect one line per target, in the order the targets were added.
        until(() -> text(ping, R.id.results).contains("\n"));
        String[] lines = text(ping, R.id.results).split("\n");
        assertTrue(lines[0], lines[0].matches("127\\.0\\.0\\.1: \\d+ ms"));
        assertEquals("no-such-host.invalid: no answer", lines[1]);
    }

    @Test
    public void pingAddsNothingEmptyAndHoldsTwelveUntilOneIsDeleted() {
        PINGactivity ping = ping("");
        assertTrue(ping.pingTargets.isEmpty());
        assertEquals("Enter a host name or address", ShadowToast.getTextOfLatestToast());

        // After twelve adds the input must be disabled, which is how the cap on the list shows.
        for (int i = 0; i < 12; i++) {
            ping.targetInput.setText("host" + i);
            ping.findViewById(R.id.add).performClick();
        }
        assertFalse(ping.targetInput.isEnabled());
        ListView list = ping.findViewById(R.id.list);
        // A long press on position 3 (host3) brings up a dialog whose positive button deletes it.
        // Idling the main looper lets the deletion and the re-enabling of the input run before the
        // asserts.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 3, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(11, ping.pingTargets.size());
        assertFalse(ping.pingTargets.contains("host3"));
        assertTrue(ping.targetInput.isEnabled());
    }

    @Test
    public void pingStartShowsALoadedAdAndPingsWhenItCloses() {
        // h_2.fill is set before the screen is built. After start, the results show "Pinging…" and
        // rewardedAd.a() reads false.
        h_2.fill = true;
        PINGactivity ping = ping("127.0.0.1");
        ping.findViewById(R.id.start).performClick();
        assertFalse(ping.rewardedAd.a());
        assertEquals("Pinging…", text(ping, R.id.results));
    }

    @Test
    public void speedMeasuresTheConfiguredDownloadAndReportsAFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress. The
        // handler sends exactly 100000 zero bytes, and the result line must echo that count.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            exchange.sendResponseHeaders(200, 100000);
            exchange.getResponseBody().write(new byte[100000]);
            exchange.close();
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
        // Committed before the activity is built, so the URL is in place by the time start is
        // clicked.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("speed_url", address).commit();
        SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        try {
            speed.findViewById(R.id.start).performClick();
            // While measuring, the text ends in an ellipsis. The finished line must read like
            // "12.34 Mbps (100000 bytes)", with exactly two decimals.
            until(() -> !text(speed, R.id.results).endsWith("…"));
            assertTrue(text(speed, R.id.results), text(speed, R.id.results).matches("\\d+\\.\\d\\d Mbps \\(100000 bytes\\)"));
        } finally {
            server.stop(0);
        }
        // The server has been stopped, so this second start hits the same URL with nothing
        // listening and must report "Speed test failed".
        speed.findViewById(R.id.start).performClick();
        until(() -> !text(speed, R.id.results).endsWith("…"));
        assertTrue(text(speed, R.id.results), text(speed, R.id.results).startsWith("Speed test failed"));
    }
}
