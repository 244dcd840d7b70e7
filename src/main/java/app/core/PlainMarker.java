/*
 * Declares an empty marker class with no members.
 */
package app.core;


public final class PlainMarker implements Marker {}
