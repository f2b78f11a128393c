/*
 * Stand-in for the ad service's initialisation listener.
 */
package f.g.b.a.a.y;

public interface c {
    void a(b status);
}
