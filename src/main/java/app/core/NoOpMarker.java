/*
 * Offers a single shared instance of a BaseMarker subclass that declares nothing else.
 */
package app.core;

public final class NoOpMarker extends BaseMarker
{
	public static final NoOpMarker INSTANCE = new NoOpMarker();
}
