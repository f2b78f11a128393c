package f.g.b.a.a.y;

/**
 * Stand-in for the ad service's initialisation listener.
 */
public interface c {
    void a(b status);
}
