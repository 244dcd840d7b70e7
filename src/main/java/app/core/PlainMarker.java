package app.core;

import base.Marker;

/**
 * Has no members; only its Marker type carries meaning.
 */
public final class PlainMarker implements Marker {}
