/*
 * Empty class with no fields, methods or declared constructor.
 */
package app.vpn.ui;

public class EmptyStub
{
}
