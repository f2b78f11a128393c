/*
 * Stand-in for the material snackbar queue: one bar shows at a time (c, the next one d), and
 * each is dismissed (event 2, timeout) when its duration is up: -1 short, 0 long, -2 never,
 * otherwise milliseconds. a is the lock, b the main-thread handler that times them.
 */
package f.g.b.b.a0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class p {
    /** A queued bar: a show it, b dismiss it with an event. */
    public interface b {
        void a();

        void b(int event);
    }

    /** A record of the queue: its bar and duration. */
    public static class c {
        public final WeakReference<b> a;
        public int b;

        public c(int duration, b callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }

    private static p instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            synchronized (a) {
                // This handler dismisses whatever record the timeout message carries without
                // checking that it is still the bar showing or queued, unlike the Material
                // snackbar manager, which ignores a timeout for a record that is neither.
                a((c) message.obj, 2);
            }
            return true;
        }
    });
    public c c;
    public c d;

    public static synchronized p b() {
        if (instance == null) {
            instance = new p();
        }
        return instance;
    }

    public boolean c(b bar) {
        return c != null && c.a.get() == bar;
    }

    public boolean d(b bar) {
        return d != null && d.a.get() == bar;
    }

    /** Dismisses the record's bar; false when the bar is gone. */
    public boolean a(c record, int event) {
        b bar = record.a.get();
        if (bar == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        bar.b(event);
        return true;
    }

    /** Times the record's bar out after its duration. */
    public void g(c record) {
        b.removeCallbacksAndMessages(record);
        if (record.b != -2) {
            b.sendMessageDelayed(Message.obtain(b, 0, record), record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750);
        }
    }

    /** Shows the next bar, if any. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            b bar = c.a.get();
            if (bar == null) {
                c = null;
            } else {
                bar.a();
            }
        }
    }

    /** Dismisses a bar that is showing or queued. */
    public void e(b bar, int event) {
        synchronized (a) {
            if (c(bar)) {
                a(c, event);
            } else if (d(bar)) {
                a(d, event);
            }
        }
    }

    /** A bar was dismissed: the next one shows. */
    public void f(b bar) {
        synchronized (a) {
            if (c(bar)) {
                c = null;
                h();
            }
        }
    }

    /** A bar was shown: its time starts. */
    public void i(b bar) {
        synchronized (a) {
            if (c(bar)) {
                g(c);
            }
        }
    }
}
