/*
 * Stand-in for the ad service's reward item.
 */
package f.g.b.a.a.f0;

public class a {
}
