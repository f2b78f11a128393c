package f.g.b.a.a.y;

/**
 * Stand-in for the ad service's initialisation status.
 */
public class b {
}
