/*
 * Stand-in for the ad service's initialisation status.
 */
package f.g.b.a.a.y;

public class b {
}
