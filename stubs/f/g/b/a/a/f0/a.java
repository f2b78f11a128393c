package f.g.b.a.a.f0;

/**
 * Stand-in for the ad service's reward item.
 */
public class a {
}
