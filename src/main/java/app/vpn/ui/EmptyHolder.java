/*
 * Final class with no state or behaviour beyond its no-argument constructor.
 */
package app.vpn.ui;

public final class EmptyHolder {

    public EmptyHolder() {
        super();
    }
}
