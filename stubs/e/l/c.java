package e.l;

/**
 * Stand-in for the data binding component.
 */
public interface c {
}
