/*
 * Stand-in for the navigation library's controller. The host view's child pages are the
 * destinations, each known by its id and labelled by its tag; the first one is the start.
 * navigate shows one page, hides the others and tells the listeners.
 */
package androidx.navigation;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    /** Hears each change of destination. */
    public interface b {
        void a(NavController controller, View destination);
    }

    private final ViewGroup host;
    private final List<b> listeners = new ArrayList<>();
    private View current;

    public NavController(ViewGroup host) {
        this.host = host;
        navigate(host.getChildAt(0).getId());
    }

    /** Adds a listener, which hears the current destination at once. */
    public void a(b listener) {
        listeners.add(listener);
        listener.a(this, current);
    }

    /**
     * An unknown id hides every page and leaves current unchanged, whereas the library's navigate
     * throws IllegalArgumentException.
     */
    public void navigate(int destinationId) {
        for (int i = 0; i < host.getChildCount(); i++) {
            View page = host.getChildAt(i);
            page.setVisibility(page.getId() == destinationId ? View.VISIBLE : View.GONE);
            if (page.getId() == destinationId) {
                current = page;
            }
        }
        for (b listener : listeners) {
            listener.a(this, current);
        }
    }
}
