/*
 * Stand-in for the data binding component.
 */
package e.l;

public interface c {
}
